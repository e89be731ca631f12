package com.alroro.sindhidictionary;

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
		T activity = Robolectric.buildActivity(screen).setup().get();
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

	/** The text that the view with this id shows in each row of the list. */
	static List<String> column(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		for (int position = 0; position < list.getAdapter().getCount(); position++)
			texts.add(text(list.getAdapter().getView(position, null, list), id));
		return texts;
	}

	/** Taps the row and returns the dialog it shows. */
	static Dialog tap(ListView list, int position) {
		shadowOf(list).performItemClick(position);
		return ShadowDialog.getLatestDialog();
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
