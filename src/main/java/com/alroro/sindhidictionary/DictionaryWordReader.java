/*
 * Loads three dictionaries from UTF-8 asset files into in-memory lists, one entity per line, and
 * hands these lists to the activities. The constructor runs initDictionaryWords, which clears each
 * list and calls its loader in this order: English, Arabic, then Sindhi. Each loader returns true
 * at once when its list already holds entries, so clearing first is what makes a rerun read the
 * files again. Exceptions are caught inside the constructor, so construction completes even when a
 * load fails.
 */
package com.alroro.sindhidictionary;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class DictionaryWordReader {

	private ArrayList<WordEntity> wordEntities = new ArrayList<WordEntity>();
	private ArrayList<SindhiWordEntity> SindhiwordEntities = new ArrayList<SindhiWordEntity>();
	private ArrayList<ArabicWordEntity> SindhiArabicwordEntities = new ArrayList<ArabicWordEntity>();

	public DictionaryWordReader(Context ctx) {
		try {
			initDictionaryWords(ctx);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The index is 1-based: idx 1 returns the first entry, and idx 0 or any value past the size
	 * throws IndexOutOfBoundsException.
	 */
	public WordEntity getWordEntity(int idx) {
		return wordEntities.get(idx - 1);
	}

	/**
	 * Returns the internal list itself, so a caller that changes it changes the reader's data.
	 */
	public ArrayList<WordEntity> getDictionaryWords() {
		return wordEntities;
	}

	public SindhiWordEntity getSindhiWordEntity(int idx) {
		return SindhiwordEntities.get(idx - 1);
	}

	public ArrayList<SindhiWordEntity> getSindhiDictionaryWords() {
		return SindhiwordEntities;
	}

	public ArabicWordEntity getArabicWordEntity(int idx) {
		return SindhiArabicwordEntities.get(idx - 1);
	}

	public ArrayList<ArabicWordEntity> getArabicDictionaryWords() {
		return SindhiArabicwordEntities;
	}

	private void initDictionaryWords(Context ctx) throws IOException,XmlPullParserException {
		try {
			
			if (wordEntities.size() > 0)
				wordEntities.clear();
			LoadEnglishDictionary(ctx);

			if (SindhiArabicwordEntities.size() > 0)
				SindhiArabicwordEntities.clear();
			LoadArabicSindhiDictionary(ctx);

			if (SindhiwordEntities.size() > 0)
				SindhiwordEntities.clear();
			LoadSindhiToSindhiDictionary(ctx);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public Boolean LoadEnglishDictionary(Context ctx) {

		// A list that is already loaded is kept, so a repeat call does no work and returns true.
		if (wordEntities.isEmpty() == false)
			return true;

		wordEntities = new ArrayList<WordEntity>();

		InputStream inputStream = null;

		try {
			inputStream = ctx.getAssets().open("sindhidictionary.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			String word = null;
			// Each line, empty ones included, becomes one entity, so the file's line order is the
			// list order that the activities' prefix search relies on.
			while ((word = reader.readLine()) != null) {
				wordEntities.add(new WordEntity(word));
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				return false;
			}
		}

		return true;

	}

	public Boolean LoadSindhiToSindhiDictionary(Context ctx) {

		if (SindhiwordEntities.isEmpty() == false)
			return true;

		SindhiwordEntities = new ArrayList<SindhiWordEntity>();

		InputStream inputStream = null;

		try {
			inputStream = ctx.getAssets().open("sindhitsindhi.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			String word = null;
			while ((word = reader.readLine()) != null) {
				SindhiwordEntities.add(new SindhiWordEntity(word));
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				return false;
			}
		}

		return true;
	}

	// Arabic to Sindhi
	public Boolean LoadArabicSindhiDictionary(Context ctx) {

		if (SindhiArabicwordEntities.isEmpty() == false)
			return true;

		SindhiArabicwordEntities = new ArrayList<ArabicWordEntity>();
		InputStream inputStream = null;

		try {
			inputStream = ctx.getAssets().open("arabicdictionary.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream, "UTF-8"));
			String word = null;
			while ((word = reader.readLine()) != null) {
				SindhiArabicwordEntities.add(new ArabicWordEntity(word));
			}
		} catch (Exception ex) {
			return false;
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				return false;
			}
		}
		return true;
	}

}
