/*
 * Robolectric checks of the Arabic-to-Sindhi screen. Each test opens the screen afresh through
 * DictionaryScreens, then reads the rows of its word list, searches from the action bar, or taps a
 * row to read the entry dialog.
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
		// Twelve words, the full size of the shipped Arabic list, in the order the list keeps
		// them.
		assertEquals(Arrays.asList("أب", "أم", "باب", "بيت", "شمس", "قلم", "قمر", "كتاب", "ليل", "ماء", "ولد", "يوم"),
				column(list, R.id.sdword));
	}

	@Test
	public void searchNarrowsByPrefixAndClearingOrCollapsingRestoresAll() {
		assertSearch(screen, R.id.sdword, "ق", Arrays.asList("قلم", "قمر"), 12);
	}

	@Test
	public void tappingAWordShowsItsEntry() {
		search(screen, "ق");
		// After searching "ق", only قلم and قمر remain, so position 1 is قمر.
		assertEntry(list, 1, "چنڊ", "قمر", "چنڊ");
	}

	@Test
	public void searchKeepsOnlyTheFirstRunOfMatches() {
		((GlobalVar) screen.getApplicationContext()).getDictionaryReader().getArabicDictionaryWords()
				.add(new ArabicWordEntity("قلب\tدل"));
		search(screen, "ق");
		assertEquals(Arrays.asList("قلم", "قمر"), column(list, R.id.sdword));
	}
}
