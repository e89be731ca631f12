/*
 * Renders each WordEntity as a row with its English text and a label for the dictionary it came
 * from, chosen by the entry's type code.
 */
package com.alroro.sindhidictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class EngWordListArrayAdapter extends ArrayAdapter<WordEntity> {	
	private Context ctx;
	private ArrayList<WordEntity> data;
	
    public EngWordListArrayAdapter(Context context, int textViewResourceId, ArrayList<WordEntity> data) {
	    super(context, textViewResourceId, data);
	    this.ctx = context;
	    this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
       
        // Inflates only when no recycled row is supplied; otherwise the reused row's views are
        // overwritten below.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.engdic_words_list_item, null);
        }

        WordEntity word = data.get(position);
        
        if (word != null) {
            TextView english = v.findViewById(R.id.englishword);
            TextView dictionarytype = v.findViewById(R.id.dictionarytype);
            english.setText(word.getEnglish());
            
            // Types 1, 2 and 3 map to the Commerce, Print and Hematology labels. For any other
            // type the label is left as the inflated or reused row already had it.
            if(word.getType()==1)
            	dictionarytype.setText("Commerce Dictionary");
            
            if(word.getType()==2)
            	dictionarytype.setText("Print Dictionary");
            
            if(word.getType()==3)
            	dictionarytype.setText("Hematology Dictionary");
        }
        return v;
    } 
    
}
