/*
 * Shows the application's Sindhi word list, filters it by prefix as the user types, and opens a
 * dialog for a tapped entry. LoadCompleteWordList and Search each replace the adapter field. The
 * click handler reads from whichever adapter is current, so a tapped position indexes the list on
 * screen.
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

public class SindhiDictionaryActivity extends Activity {

    ListView list;
    protected SindhiWordListArrayAdapter adapter;
    DictionaryWordReader dictionaryReader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.engdictionary);
        GlobalVar gvar = (GlobalVar) getApplicationContext();
        dictionaryReader = gvar.getDictionaryReader();
        list = findViewById(R.id.wordlist);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long index) {
                onListItemClick(list, view, position, index);

            }
        });

        initWordList();
    }

    public void onListItemClick(ListView parent, View view, int position,
            long id) {
        // Builds a new dialog for each tap, filling the title from getSindhi, the word view from
        // getSindhi2 and the definition view from getMeaning.
        Dialog d = new Dialog(SindhiDictionaryActivity.this,
                R.style.CustomDialog);

        d.setContentView(R.layout.word);
        TextView wrd = d.findViewById(R.id.word);
        d.setTitle(adapter.getItem(position).getSindhi());
        TextView def = d.findViewById(R.id.definition);
        def.setText(adapter.getItem(position).getMeaning());
        wrd.setText(adapter.getItem(position).getSindhi2());
        d.show();
    }

    public void initWordList() {
        // Loads the full list only on first use; an adapter already set is reused.
        if (adapter == null)
            LoadCompleteWordList();
        list.setClickable(true);
        list.setAdapter(adapter);
    }

    public void LoadCompleteWordList() {
        // Wraps the reader's full word list; it is reloaded when the query is cleared or the
        // search item collapses.
        adapter = new SindhiWordListArrayAdapter(getApplicationContext(),
                R.layout.sddic_words_list_item,
                dictionaryReader.getSindhiDictionaryWords());
        list.setAdapter(adapter);
    }

    public void Search(String txt) {
        boolean start = false;
        boolean end = false;

        int ListCount = 0;

        ArrayList<SindhiWordEntity> sortedArrayList = new ArrayList<SindhiWordEntity>();

        // Keeps only the first contiguous run of entries whose Sindhi text starts with txt,
        // because the loop breaks at the first miss after a hit. With "ab", "ac", "b", "ad" and
        // txt "a", the result is "ab", "ac", and "ad" is never reached.
        while (ListCount < dictionaryReader.getSindhiDictionaryWords().size()) {

            // if match found.. Till match found is true loop will continue.... as
            // soon as match is not
            // found then it will be set to true and check for true then exit the
            // loop
            if (dictionaryReader.getSindhiDictionaryWords().get(ListCount)
                    .getSindhi().startsWith(txt)) {
                start = true;
                sortedArrayList.add(dictionaryReader.getSindhiDictionaryWords().get(ListCount));
            } else if (start) {
                end = true;
            }
            if (start && end) {
                break;
            }
            ListCount++;
        }

        // Later taps index into this filtered list; when nothing matches, the list is empty.
        adapter = new SindhiWordListArrayAdapter(getApplicationContext(),
                R.layout.sddic_words_list_item, sortedArrayList);
        list.setAdapter(adapter);

    }

    @SuppressLint("NewApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main_actions, menu);
        // The SearchView and its text listener are wired only from Honeycomb on; older devices get
        // just the collapse handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            SearchView searchView = (SearchView) menu.findItem(R.id.search)
                    .getActionView();
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getComponentName()));
            searchView.setIconifiedByDefault(false);

            SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String newText) {
                    // An empty query restores the whole list rather than calling Search, where the
                    // empty prefix would match every entry.
                    if (TextUtils.isEmpty(newText)) {
                        LoadCompleteWordList();
                    } else {

                        Search(newText);
                    }
                    return true;
                }

                public boolean onQueryTextSubmit(String query) {
                    // Returning true marks the submit as handled, so the SearchView skips its
                    // default search action; filtering already happens as the text changes.
                    return true;
                }
            };
            searchView.setOnQueryTextListener(queryTextListener);
        }
        menu.findItem(R.id.search).setOnActionExpandListener(
                new MenuItem.OnActionExpandListener() {
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;
                    }

                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Collapsing the search item resets the list to all words.
                        LoadCompleteWordList();
                        return true;
                    }
                });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
