/*
 * Renders each ArabicWordEntity as a row showing only its Arabic text, reusing recycled row views
 * when the list supplies them.
 */
package com.alroro.sindhidictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ArabicWordListArrayAdapter extends ArrayAdapter<ArabicWordEntity> {	
	private Context ctx;
	private ArrayList<ArabicWordEntity> data;
	
    public ArabicWordListArrayAdapter(Context context, int textViewResourceId, ArrayList<ArabicWordEntity> data) {
	    super(context, textViewResourceId, data);
	    this.ctx = context;
	    this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Inflates the row layout only when no recycled view is given; a reused view has its text
        // overwritten below.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.sddic_words_list_item, null);
        }

        // Reads from the list passed at construction, the same list handed to the superclass, so
        // the position matches getItem.
        ArabicWordEntity word = data.get(position);

        if (word != null) {
            TextView arabic = v.findViewById(R.id.sdword);
            arabic.setText(word.getArabic());
        }
        return v;
    }
}
