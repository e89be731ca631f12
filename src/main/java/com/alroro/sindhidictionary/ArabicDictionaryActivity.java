/*
 * Shows the Arabic-to-Sindhi word list from the shared DictionaryWordReader and narrows it as the
 * user types in the action-bar search view. onCreate gets the reader from the GlobalVar
 * application object and installs the full-list adapter through initWordList. Each change to the
 * query then either rebuilds the full-list adapter or calls Search, which builds a new adapter
 * over only the matching entries. Tapping a row opens a dialog for that entry, read back through
 * whichever adapter is current.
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

public class ArabicDictionaryActivity extends Activity {
	ListView list;
	DictionaryWordReader dictionaryReader;
	/**
	 * Replaced rather than changed on every search or reset, so the click handler always indexes
	 * into the instance the list is showing.
	 */
	protected ArabicWordListArrayAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.engdictionary);
		GlobalVar gvar = (GlobalVar) getApplicationContext();
		dictionaryReader = gvar.getDictionaryReader();

		list = findViewById(R.id.wordlist);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long index) {
				// Forwards to onListItemClick with the activity's own list field rather than the
				// parent argument.
				onListItemClick(list, view, position, index);
			}
		});
		initWordList();

	}

	public void onListItemClick(ListView parent, View view, int position,
			long id) {
		Dialog d = new Dialog(this, R.style.CustomDialog);
		d.setContentView(R.layout.word);
		TextView wrd = d.findViewById(R.id.word);

		// The position is relative to the adapter on screen, so after a search it indexes the
		// filtered results, not the full dictionary.
		d.setTitle(adapter.getItem(position).getSindhi());
		TextView def = d.findViewById(R.id.definition);
		def.setText(adapter.getItem(position).getSindhi());
		wrd.setText(adapter.getItem(position).getArabic());
		d.show();
	}

	public void initWordList() {
		// Null only on the first call, when the full list is built; later calls reuse the current
		// adapter.
		if (adapter == null) {
			LoadCompleteWordList();
		}

		list.setClickable(true);
		list.setAdapter(adapter);
	}

	public void LoadCompleteWordList() {
		adapter = new ArabicWordListArrayAdapter(getApplicationContext(),
				R.layout.sddic_words_list_item,
				dictionaryReader.getArabicDictionaryWords());
		list.setAdapter(adapter);
	}

	/**
	 * Matching is a case-sensitive prefix test on the Arabic text. The loop skips entries until
	 * the first match, collects the consecutive matches, and stops at the first non-match after
	 * them. With entries ordered a, ba, bb, c and query "b", it collects ba and bb, then c sets
	 * end and the loop breaks, so entries after c are never checked. No match gives an empty list.
	 */
	public void Search(String txt) {
		boolean start = false;
		boolean end = false;
		ArrayList<ArabicWordEntity> sortedArrayList = new ArrayList<ArabicWordEntity>();

		// The word list is sorted, so stop after the block of matches ends
		for (int ListCount = 0; ListCount < dictionaryReader.getArabicDictionaryWords()
				.size(); ListCount++) {

			if (dictionaryReader.getArabicDictionaryWords().get(ListCount).getArabic()
					.startsWith(txt)) {
				start = true;
				sortedArrayList.add(dictionaryReader.getArabicDictionaryWords()
						.get(ListCount));

			} else if (start)
				end = true;

			if (start && end)
				break;
		}

		adapter = new ArabicWordListArrayAdapter(getApplicationContext(),
				R.layout.sddic_words_list_item, sortedArrayList);

		list.setAdapter(adapter);

	}

	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_main_actions, menu);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			SearchView searchView = (SearchView) menu.findItem(R.id.search)
					.getActionView();
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(getComponentName()));
			// Keeps the search field open instead of collapsing it to an icon.
			searchView.setIconifiedByDefault(false);

			SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
				public boolean onQueryTextChange(String newText) {
					// An empty query, including a cleared field, restores the whole list instead
					// of searching.
					if (TextUtils.isEmpty(newText))
						LoadCompleteWordList();
					else
						Search(newText);
					return true;
				}

				public boolean onQueryTextSubmit(String query) {
					// Returning true marks the submit as handled, so the SearchView does not fire
					// its default search intent; filtering happens only on text changes.
					return true;
				}
			};
			searchView.setOnQueryTextListener(queryTextListener);

		}

		menu.findItem(R.id.search).setOnActionExpandListener(
				new MenuItem.OnActionExpandListener() {
					@Override
					public boolean onMenuItemActionExpand(MenuItem item) {
						return true; // Return true to expand action view
					}

					@Override
					public boolean onMenuItemActionCollapse(MenuItem item) {
						LoadCompleteWordList(); // Restore the full list when
												// collapsed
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
