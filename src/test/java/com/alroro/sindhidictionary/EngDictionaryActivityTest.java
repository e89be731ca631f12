/*
 * Robolectric checks of the English-to-Sindhi screen. Its rows pair each English word with the
 * label of its dictionary type, search matches a prefix regardless of case, and tapping a row
 * opens that word's entry.
 */
package com.alroro.sindhidictionary;

import static com.alroro.sindhidictionary.DictionaryScreens.assertEntry;
import static com.alroro.sindhidictionary.DictionaryScreens.assertSearch;
import static com.alroro.sindhidictionary.DictionaryScreens.column;
import static com.alroro.sindhidictionary.DictionaryScreens.search;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngDictionaryActivityTest {
	private EngDictionaryActivity screen;
	private ListView list;

	@Before
	public void open() {
		screen = DictionaryScreens.open(EngDictionaryActivity.class);
		list = screen.findViewById(R.id.wordlist);
	}

	@Test
	public void listsEveryWordWithItsDictionary() {
		assertEquals(Arrays.asList("anemia", "bank", "blood", "book", "cell", "ink", "paper", "price", "print",
				"profit", "trade"), column(list, R.id.englishword));
		// Labels follow each word's type: 1 is Commerce, 2 is Print and 3 is Hematology, as the
		// last test here checks directly.
		assertEquals(Arrays.asList("Hematology Dictionary", "Commerce Dictionary", "Hematology Dictionary",
				"Print Dictionary", "Hematology Dictionary", "Print Dictionary", "Print Dictionary",
				"Commerce Dictionary", "Print Dictionary", "Commerce Dictionary", "Commerce Dictionary"),
				column(list, R.id.dictionarytype));
	}

	@Test
	public void searchNarrowsByPrefixAndClearingOrCollapsingRestoresAll() {
		// Searching with upper-case "B" still keeps the lower-case words, so matching ignores
		// case.
		assertSearch(screen, R.id.englishword, "B", Arrays.asList("bank", "blood", "book"), 11);
	}

	@Test
	public void tappingAWordShowsItsEntry() {
		search(screen, "bo");
		// "bo" leaves only book, so it is row 0.
		assertEntry(list, 0, "book", "ڪتاب", "book");
	}

	@Test
	public void searchKeepsTheFirstRunOfMatchesAndIgnoresTheEntriesCase() {
		ArrayList<WordEntity> words = ((GlobalVar) screen.getApplicationContext()).getDictionaryReader().getDictionaryWords();
		// Bag goes in at index 1, between anemia and bank, so it joins the run of b words; bed
		// goes at the end, after trade, and is expected to be dropped.
		words.add(1, new WordEntity("Bag\t1\tٿيلهو"));
		words.add(new WordEntity("bed\t1\tکٽ"));
		search(screen, "b");
		assertEquals(Arrays.asList("Bag", "bank", "blood", "book"), column(list, R.id.englishword));
	}

	@Test
	public void onlyTypesOneToThreeGetADictionaryLabel() {
		// A fresh adapter over five entries reaches types 4 and 0, which the shipped words never
		// use; both are expected to get an empty label.
		list.setAdapter(new EngWordListArrayAdapter(screen, R.layout.engdic_words_list_item,
				new ArrayList<WordEntity>(Arrays.asList(new WordEntity("a\t1\tx"), new WordEntity("b\t2\tx"),
						new WordEntity("c\t3\tx"), new WordEntity("d\t4\tx"), new WordEntity("e\t0\tx")))));
		assertEquals(Arrays.asList("Commerce Dictionary", "Print Dictionary", "Hematology Dictionary", "", ""),
				column(list, R.id.dictionarytype));
	}
}
