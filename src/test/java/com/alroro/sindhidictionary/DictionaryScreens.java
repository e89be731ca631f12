/*
 * Shared steps for the three dictionary screens' tests. open starts a screen and runs its pending
 * main-thread work, search drives the action bar's SearchView, and the assert helpers read rows
 * back through column and text. Rows are always read from the list's current adapter, so they
 * reflect whatever filtering the last query caused.
 */
package com.alroro.sindhidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the dictionary screens' tests do to a screen: open it, search, read and tap its list. */
class DictionaryScreens {

	static <T extends Activity> T open(Class<T> screen) {
		// setup() takes the activity through create, start and resume and makes it visible.
		T activity = Robolectric.buildActivity(screen).setup().get();
		// Advances the paused main looper by one second and runs work the screen posted while
		// starting, before any test reads it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	/** Expands the action bar's search and types text into its SearchView. */
	static MenuItem search(Activity screen, String text) {
		MenuItem search = Launcher.actionBarMenu(screen).findItem(R.id.search);
		search.expandActionView();
		((SearchView) search.getActionView()).setQuery(text, false);
		return search;
	}

	/** Searches for prefix, then checks the matches, and that clearing and collapsing restore all. */
	static void assertSearch(Activity screen, int id, String prefix, List<String> matches, int all) {
		ListView list = screen.findViewById(R.id.wordlist);
		MenuItem item = search(screen, prefix);
		assertEquals(matches, column(list, id));
		((SearchView) item.getActionView()).setQuery("", false);
		assertEquals(all, list.getAdapter().getCount());
		((SearchView) item.getActionView()).setQuery(prefix, false);
		item.collapseActionView();
		assertEquals(all, list.getAdapter().getCount());
	}

	/** Taps the row and checks the dialog's title, word and definition. */
	static void assertEntry(ListView list, int position, String title, String word, String definition) {
		shadowOf(list).performItemClick(position);
		Dialog entry = ShadowDialog.getLatestDialog();
		assertTrue(entry.isShowing());
		assertEquals(title, text(entry.getWindow().getDecorView(), android.R.id.title));
		assertEquals(word, text(entry.getWindow().getDecorView(), R.id.word));
		assertEquals(definition, text(entry.getWindow().getDecorView(), R.id.definition));
	}

	/** The text that the view with this id shows in each row of the list. */
	static List<String> column(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		// getView is called with no recycled view, so each row is built fresh from the adapter; an
		// empty adapter gives an empty list.
		for (int position = 0; position < list.getAdapter().getCount(); position++)
			texts.add(text(list.getAdapter().getView(position, null, list), id));
		return texts;
	}

	static String text(View view, int id) {
		// Throws if the view holds no TextView with this id.
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
