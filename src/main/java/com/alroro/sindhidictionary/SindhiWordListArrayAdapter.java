/*
 * Turns a list of SindhiWordEntity into rows showing each entry's two Sindhi strings, reusing
 * recycled row views.
 */
package com.alroro.sindhidictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SindhiWordListArrayAdapter extends ArrayAdapter<SindhiWordEntity> {

	private ArrayList<SindhiWordEntity> data;
	private Context ctx;

	public SindhiWordListArrayAdapter(Context context, int textViewResourceId,
			ArrayList<SindhiWordEntity> data) {
		super(context, textViewResourceId, data);
		ctx = context;
		// getView reads entries from this field, the same list given to the superclass, whose
		// count sets how many rows are requested.
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {

			LayoutInflater vi;
			vi = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflates the fixed row layout, not the resource id passed to the constructor, and
			// only when there is no recycled view.
			v = vi.inflate(R.layout.sddic_words_list_item, null);

		}
		SindhiWordEntity word = data.get(position);

		if (word != null) {
			TextView sindhi = v.findViewById(R.id.sdword);
			TextView sindhi2 = v
					.findViewById(R.id.sddictionarytype);
			sindhi.setText(word.getSindhi());
			sindhi2.setText(word.getSindhi2());
		}

		return v;
	}

}
