/*
 * Shows the English-to-Sindhi word list and filters it by prefix as the user types. It follows the
 * same flow as the Arabic screen: the shared reader from GlobalVar, a full-list adapter on start,
 * a new adapter for each query, and a dialog on row tap that reads through the current adapter.
 * Unlike that screen, both the entry and the query are lowercased before matching, so the search
 * ignores case.
 */
package com.alroro.sindhidictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.ArrayList;

public class EngDictionaryActivity extends Activity {
	ListView list;
	DictionaryWordReader dictionaryReader;
	/**
	 * Swapped for a new instance on each search or reset; row clicks index into whichever instance
	 * is current.
	 */
	protected EngWordListArrayAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.engdictionary);
		GlobalVar gvar = (GlobalVar) getApplicationContext();
		dictionaryReader = gvar.getDictionaryReader();

		list = findViewById(R.id.wordlist);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long index) {
				onListItemClick(list, view, position, index);

			}
		});

		initWordList();

	}

	public void onListItemClick(ListView parent, View view, int position, long id) {
		Dialog d = new Dialog(this, R.style.CustomDialog);
		d.setContentView(R.layout.word);
		TextView wrd = d.findViewById(R.id.word);

		// The position is relative to the adapter on screen, so after a search it indexes the
		// filtered list.
		d.setTitle(adapter.getItem(position).getEnglish());
		TextView def = d.findViewById(R.id.definition);
		def.setText(adapter.getItem(position).getEnglish());
		wrd.setText(adapter.getItem(position).getSindhi());
		d.show();
	}

	public void initWordList() {

		// Null only before the first call, when the full list is built.
		if (adapter == null) {
			LoadCompleteWordList();
		}

		list.setClickable(true);
		list.setAdapter(adapter);
	}

	public void LoadCompleteWordList() {
		adapter = new EngWordListArrayAdapter(getApplicationContext(),R.layout.engdic_words_list_item,dictionaryReader.getDictionaryWords());
		list.setAdapter(adapter);
	}

	/**
	 * The query listener lowercases txt before the call, and each entry's English is lowercased
	 * before startsWith. With entries Apple, apricot, Bear and query "ap", the loop collects Apple
	 * and apricot, then Bear sets end and the loop breaks, so later entries are never checked. No
	 * match leaves an empty list.
	 */
	public void Search(String txt) {
		boolean start=false;
		boolean end=false;
		ArrayList<WordEntity> sortedArrayList = new ArrayList<WordEntity>();

		// The word list is sorted, so stop after the block of matches ends
		for (int ListCount = 0; ListCount < dictionaryReader.getDictionaryWords().size(); ListCount++) {

			if (dictionaryReader.getDictionaryWords().get(ListCount).getEnglish().toLowerCase().startsWith(txt)) { 
				start=true;
				sortedArrayList.add(dictionaryReader.getDictionaryWords().get(ListCount));

			} else if (start)
				end=true;
			
			if(start && end)
				break;
		}

		adapter = new EngWordListArrayAdapter(getApplicationContext(),R.layout.engdic_words_list_item,sortedArrayList);

		list.setAdapter(adapter);

	}

	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_main_actions, menu);
		
		// The SearchView and its listener are set up only from API 11; on older levels the menu
		// still inflates, but without live filtering.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			SearchView searchView = (SearchView) menu.findItem(R.id.search)
					.getActionView();
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			searchView.setIconifiedByDefault(false);
			SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
				public boolean onQueryTextChange(String newText) {
					if (TextUtils.isEmpty(newText) )
						LoadCompleteWordList();
					else
						Search(newText.toLowerCase());
					return true;
				}

				public boolean onQueryTextSubmit(String query) {
					// Returning true marks the submit as handled, so the SearchView does not fire
					// its default search intent.
					return true;
				}
			};
			searchView.setOnQueryTextListener(queryTextListener);
		}

		 menu.findItem(R.id.search).setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
	            @Override
	            public boolean onMenuItemActionExpand(MenuItem item) {
	                return true; // Return true to expand action view
	            }

	            @Override
	            public boolean onMenuItemActionCollapse(MenuItem item) {
	            	LoadCompleteWordList(); // Restore the full list when collapsed
	                return true; // Return true to collapse action view
	            }
	        });

		
		return true;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

}
