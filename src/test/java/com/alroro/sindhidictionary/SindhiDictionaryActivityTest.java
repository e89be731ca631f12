/*
 * Robolectric checks of the Sindhi-to-Sindhi screen. Each row shows a word and, in the
 * sddictionarytype view, its second form; the tests search and tap the screen the same way as on
 * the other dictionary screens.
 */
package com.alroro.sindhidictionary;

import static com.alroro.sindhidictionary.DictionaryScreens.assertEntry;
import static com.alroro.sindhidictionary.DictionaryScreens.assertSearch;
import static com.alroro.sindhidictionary.DictionaryScreens.column;
import static com.alroro.sindhidictionary.DictionaryScreens.search;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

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
		// Where a word's second form is the same word, as with وڻ and ڪتاب, the row repeats it.
		assertEquals(Arrays.asList("راتيون", "مائرون", "وڻ", "ڀائر", "ڀينرون", "ڇوڪرا", "ڇوڪريون", "ڪتاب", "ڪتا",
				"گهوڙا"), column(list, R.id.sddictionarytype));
	}

	@Test
	public void searchNarrowsByPrefixAndClearingOrCollapsingRestoresAll() {
		assertSearch(screen, R.id.sdword, "ڀ", Arrays.asList("ڀاءُ", "ڀيڻ"), 10);
	}

	@Test
	public void tappingAWordShowsItsEntry() {
		search(screen, "ڀ");
		// Position 1 among the "ڀ" matches is ڀيڻ. The dialog shows it as the title, its second
		// form as the word and its meaning as the definition.
		assertEntry(list, 1, "ڀيڻ", "ڀينرون", "ساڳئي ماءُ پيءُ جي ڌيءَ");
	}

	@Test
	public void searchKeepsOnlyTheFirstRunOfMatches() {
		((GlobalVar) screen.getApplicationContext()).getDictionaryReader().getSindhiDictionaryWords()
				.add(new SindhiWordEntity("ڀت\tڀتيون\tڪمري جي ديوار"));
		search(screen, "ڀ");
		assertEquals(Arrays.asList("ڀاءُ", "ڀيڻ"), column(list, R.id.sdword));
	}
}
