package com.alroro.sindhidictionary;

import android.app.Application;

public class GlobalVar extends Application {
	private DictionaryWordReader qr;

	public void setQr(DictionaryWordReader qr) {
		this.qr = qr;
	}

	/**
	 * The reader is created on first access and shared by all screens, so assets are read once per
	 * process.
	 */
	public DictionaryWordReader getQr() {
		if (this.qr == null) {
			this.qr = new DictionaryWordReader(getBaseContext());
		}
		return this.qr;
	}
}
