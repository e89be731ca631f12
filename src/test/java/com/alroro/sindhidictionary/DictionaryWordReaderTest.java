/*
 * Checks that the application object builds one DictionaryWordReader holding the three shipped
 * word lists, read by one-based position: entry 1 is a list's first word and entry size() is its
 * last.
 */
package com.alroro.sindhidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DictionaryWordReaderTest {

	@Test
	public void globalVarLoadsEachShippedListOnceWithOneBasedIndexes() {
		GlobalVar app = (GlobalVar) RuntimeEnvironment.getApplication();
		DictionaryWordReader reader = app.getDictionaryReader();
		// assertSame proves a second call hands back the same reader rather than a reloaded one.
		assertSame(reader, app.getDictionaryReader());

		assertEquals(11, reader.getDictionaryWords().size());
		// getWordEntity(1) is the first English entry, anemia; its type 3 is labelled Hematology
		// on the English screen.
		assertEntry("anemia", 3, "رت جي گهٽتائي", reader.getWordEntity(1));
		assertEntry("trade", 1, "واپار", reader.getWordEntity(11));

		assertEquals(10, reader.getSindhiDictionaryWords().size());
		assertEntry("رات", "راتيون", "ڏينهن کان پوءِ اونداهيءَ جو وقت", reader.getSindhiWordEntity(1));
		assertEntry("گهوڙو", "گهوڙا", "هڪ جانور جنهن تي سواري ڪئي ويندي آهي", reader.getSindhiWordEntity(10));

		assertEquals(12, reader.getArabicDictionaryWords().size());
		assertEquals("أب پيءُ", reader.getArabicWordEntity(1).getArabic() + " " + reader.getArabicWordEntity(1).getSindhi());
		assertEquals("يوم ڏينهن", reader.getArabicWordEntity(12).getArabic() + " " + reader.getArabicWordEntity(12).getSindhi());
	}

	/**
	 * Joins the three fields into one string so that a failure shows all of them at once.
	 */
	private static void assertEntry(String english, int type, String sindhi, WordEntity entry) {
		assertEquals(english + " " + type + " " + sindhi, entry.getEnglish() + " " + entry.getType() + " " + entry.getSindhi());
	}

	private static void assertEntry(String sindhi, String sindhi2, String meaning, SindhiWordEntity entry) {
		assertEquals(sindhi + " " + sindhi2 + " " + meaning,
				entry.getSindhi() + " " + entry.getSindhi2() + " " + entry.getMeaning());
	}
}
