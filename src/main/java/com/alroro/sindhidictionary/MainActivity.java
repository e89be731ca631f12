/*
 * Home screen with three buttons, each starting one dictionary activity; it also handles the About
 * and Exit options.
 */
package com.alroro.sindhidictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MainActivity extends Activity {

	Button btnEngSindhDictionary;
	Button btnSindhiSindhiDictionary;
	Button btnArabicSindhiDictionary;
	Context context;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		context = this;

		// The ids don't match their use: btnAllSurahs opens the English dictionary, btnLastRead
		// the Sindhi one and btnSettings the Arabic one.
		btnEngSindhDictionary = findViewById(R.id.btnAllSurahs);
		btnSindhiSindhiDictionary = findViewById(R.id.btnLastRead);
		btnArabicSindhiDictionary = findViewById(R.id.btnSettings);

		// Each listener only builds an explicit Intent for its activity class and starts it; that
		// activity then loads its data through GlobalVar.
		btnEngSindhDictionary.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent engDictionaryIntent = new Intent(getApplicationContext(),
						EngDictionaryActivity.class);
				startActivity(engDictionaryIntent);
			}
		});
		
		btnSindhiSindhiDictionary.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent sindhiDictionaryIntent = new Intent(
								getApplicationContext(),
								SindhiDictionaryActivity.class);
						startActivity(sindhiDictionaryIntent);
					}
				});
		
		btnArabicSindhiDictionary.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent arabicDictionaryIntent = new Intent(
						getApplicationContext(),
						ArabicDictionaryActivity.class);
				startActivity(arabicDictionaryIntent);
			}
		});

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Shows the About layout in a plain dialog; handling then falls through to super, whose
		// result is returned.
		if (item.getItemId() == R.id.action_about) {
			Dialog d = new Dialog(this);
			d.setContentView(R.layout.about);
			d.setTitle("About Us");
			d.show();

		}

		// finish closes only this activity; any other activities in the task are left as they are.
		if (item.getItemId() == R.id.action_exit) {
			this.finish();

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Returning true makes the inflated options menu visible.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.options_menu, menu);

		return true;
	}

}
