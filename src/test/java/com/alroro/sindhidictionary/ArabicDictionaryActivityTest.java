package com.alroro.sindhidictionary;

import static com.alroro.sindhidictionary.DictionaryScreens.column;
import static com.alroro.sindhidictionary.DictionaryScreens.search;
import static com.alroro.sindhidictionary.DictionaryScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArabicDictionaryActivityTest {
	private ArabicDictionaryActivity screen;
	private ListView list;

	@Before
	public void open() {
		screen = DictionaryScreens.open(ArabicDictionaryActivity.class);
		list = screen.findViewById(R.id.wordlist);
	}

	@Test
	public void listsEveryArabicWord() {
		assertEquals(Arrays.asList("أب", "أم", "باب", "بيت", "شمس", "قلم", "قمر", "كتاب", "ليل", "ماء", "ولد", "يوم"),
				column(list, R.id.sdword));
	}

	@Test
	public void searchNarrowsByPrefixAndClearingOrCollapsingRestoresAll() {
		MenuItem item = search(screen, "ق");
		assertEquals(Arrays.asList("قلم", "قمر"), column(list, R.id.sdword));
		((SearchView) item.getActionView()).setQuery("", false);
		assertEquals(12, list.getAdapter().getCount());
		((SearchView) item.getActionView()).setQuery("ب", false);
		item.collapseActionView();
		assertEquals(12, list.getAdapter().getCount());
	}

	@Test
	public void tappingAWordShowsItsEntry() {
		search(screen, "ق");
		Dialog entry = DictionaryScreens.tap(list, 1);
		assertTrue(entry.isShowing());
		assertEquals("چنڊ", text(entry.getWindow().getDecorView(), android.R.id.title));
		assertEquals("چنڊ", text(entry.getWindow().getDecorView(), R.id.definition));
		assertEquals("قمر", text(entry.getWindow().getDecorView(), R.id.word));
	}
}
