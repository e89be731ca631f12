/*
 * Robolectric checks of the launcher screen. start builds MainActivity from the package's launch
 * intent, and each test presses a button or an action-bar menu item and looks at what follows. The
 * dictionary buttons are checked through the next activity the app asked to start, without running
 * that activity.
 */
package com.alroro.sindhidictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Application app;
	private Intent launch;
	private MainActivity main;

	@Before
	public void start() {
		app = RuntimeEnvironment.getApplication();
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void startsTheLauncherScreenWithGlobalVar() {
		assertTrue(app instanceof GlobalVar);
		// The package's launch intent must name MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(main.getApplicationContext() instanceof GlobalVar);
	}

	@Test
	public void englishToSindhiOpensTheEnglishDictionary() {
		assertOpens(R.id.btnAllSurahs, "English to Sindhi", EngDictionaryActivity.class);
	}

	@Test
	public void sindhiToSindhiOpensTheSindhiDictionary() {
		assertOpens(R.id.btnLastRead, "Sindhi to Sindhi", SindhiDictionaryActivity.class);
	}

	@Test
	public void arabicToSindhiOpensTheArabicDictionary() {
		assertOpens(R.id.btnSettings, "Arabic to Sindhi", ArabicDictionaryActivity.class);
	}

	@Test
	public void aboutShowsTheAboutUsDialog() {
		// performIdentifierAction runs the menu item as a tap on it would.
		Launcher.actionBarMenu(main).performIdentifierAction(R.id.action_about, 0);
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("About Us", ((TextView) about.findViewById(android.R.id.title)).getText().toString());
	}

	@Test
	public void exitFinishesTheMainScreen() {
		Launcher.actionBarMenu(main).performIdentifierAction(R.id.action_exit, 0);
		// isFinishing is true once finish() has been called; the activity is not destroyed here.
		assertTrue(main.isFinishing());
	}

	/**
	 * Checks the button's label before clicking, so a label and its target screen are verified
	 * together.
	 */
	private void assertOpens(int button, String text, Class<?> screen) {
		Button pressed = main.findViewById(button);
		assertEquals(text, pressed.getText().toString());
		pressed.performClick();
		// getNextStartedActivity reports the intent the click asked for without starting it; a
		// null there would mean the click started nothing.
		assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
