package com.alroro.sindhidictionary;

import android.app.Application;

/**
 * Application object that holds the single DictionaryWordReader the dictionary activities share by
 * casting getApplicationContext.
 */
public class GlobalVar extends Application {
	private DictionaryWordReader dictionaryReader;

	public void setDictionaryReader(DictionaryWordReader dictionaryReader) {
		this.dictionaryReader = dictionaryReader;
	}

	public DictionaryWordReader getDictionaryReader() {
		// The reader is created on first request when none was set, so the asset files are read
		// only once.
		if (this.dictionaryReader == null) {
			this.dictionaryReader = new DictionaryWordReader(getBaseContext());
		}
		return this.dictionaryReader;
	}
}
