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
public class SindhiDictionaryActivityTest {
	private SindhiDictionaryActivity screen;
	private ListView list;

	@Before
	public void open() {
		screen = DictionaryScreens.open(SindhiDictionaryActivity.class);
		list = screen.findViewById(R.id.wordlist);
	}

	@Test
	public void listsEveryWordWithItsSecondForm() {
		assertEquals(Arrays.asList("رات", "ماءُ", "وڻ", "ڀاءُ", "ڀيڻ", "ڇوڪرو", "ڇوڪري", "ڪتاب", "ڪتو", "گهوڙو"),
				column(list, R.id.sdword));
		assertEquals(Arrays.asList("راتيون", "مائرون", "وڻ", "ڀائر", "ڀينرون", "ڇوڪرا", "ڇوڪريون", "ڪتاب", "ڪتا",
				"گهوڙا"), column(list, R.id.sddictionarytype));
	}

	@Test
	public void searchNarrowsByPrefixAndClearingOrCollapsingRestoresAll() {
		MenuItem item = search(screen, "ڀ");
		assertEquals(Arrays.asList("ڀاءُ", "ڀيڻ"), column(list, R.id.sdword));
		((SearchView) item.getActionView()).setQuery("", false);
		assertEquals(10, list.getAdapter().getCount());
		((SearchView) item.getActionView()).setQuery("ڪت", false);
		item.collapseActionView();
		assertEquals(10, list.getAdapter().getCount());
	}

	@Test
	public void tappingAWordShowsItsEntry() {
		search(screen, "ڀ");
		Dialog entry = DictionaryScreens.tap(list, 1);
		assertTrue(entry.isShowing());
		assertEquals("ڀيڻ", text(entry.getWindow().getDecorView(), android.R.id.title));
		assertEquals("ڀينرون", text(entry.getWindow().getDecorView(), R.id.word));
		assertEquals("ساڳئي ماءُ پيءُ جي ڌيءَ", text(entry.getWindow().getDecorView(), R.id.definition));
	}
}
