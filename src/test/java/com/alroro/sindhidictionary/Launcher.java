/*
 * Drives the app by hand under Robolectric. main runs run() as a JUnit test, which starts the
 * launch activity and then reads one command per line. Each command acts on the top screen or its
 * shown dialog, and settle then starts, closes and prints screens. screens is the stack of live
 * activities, and its top is always the one acted on; the loop ends when the stack empties or
 * input ends. Each screen shown is printed as its visible texts and saved as a numbered PNG.
 */
package com.alroro.sindhidictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start. Robolectric stands in for the phone: it boots the app from its manifest and
 * launches the launcher screen; each line typed on standard input (tap TEXT, menu TITLE, type
 * TEXT, back) acts on the screen, which is then printed and saved as a PNG picture. Not a test:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
	/**
	 * Controllers of the open screens, top first; start pushes and settle pops, so every lifecycle
	 * call goes through a controller.
	 */
	private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
	/**
	 * Counts saved pictures, so the files are named screen1.png, screen2.png and so on.
	 */
	private int pictures;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure failure : result.getFailures())
			failure.getException().printStackTrace();
		// The exit code is 0 only if run() finished without a failure.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!screens.isEmpty() && (line = in.readLine()) != null) {
			// Splits at the first space only: "type red book" gives the command type and the text
			// "red book", while a bare "back" gives empty text.
			String[] command = line.trim().split(" ", 2);
			String text = command.length > 1 ? command[1] : "";
			Activity top = screens.peek().get();
			// Looked up before the command runs, so tap goes to a shown dialog rather than the
			// screen under it.
			Dialog dialog = shownDialog();
			View decor = top.getWindow().getDecorView();
			Menu menu = actionBarMenu(top);
			if (command[0].equals("tap")) {
				tap(dialog != null ? dialog.getWindow().getDecorView() : decor, text);
			} else if (command[0].equals("menu")) {
				// Every item whose title matches exactly is performed; an unknown title does
				// nothing.
				for (int i = 0; i < menu.size(); i++)
					if (menu.getItem(i).getTitle().toString().equals(text))
						menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
			} else if (command[0].equals("type")) {
				// Only a SearchView already shown counts, which is why the search menu item has to
				// be expanded first.
				View field = find(decor, v -> v instanceof SearchView && v.isShown());
				if (field == null)
					System.out.println("No search field shows: menu Search first");
				else
					((SearchView) field).setQuery(text, false);
			} else if (command[0].equals("back")) {
				// back closes the innermost thing first: a shown dialog, then an expanded search,
				// and only then the screen itself.
				if (dialog != null)
					dialog.dismiss();
				else if (menu.findItem(R.id.search) != null && menu.findItem(R.id.search).isActionViewExpanded())
					menu.findItem(R.id.search).collapseActionView();
				else
					top.finish();
			} else {
				System.out.println("Commands: tap TEXT, menu TITLE, type TEXT, back");
			}
			// Runs after every line, unknown commands included, so each command reprints the
			// screen.
			settle(app);
		}
		System.out.println("The app has closed.");
	}

	private void start(Intent intent) throws ClassNotFoundException {
		// The current top is paused first, as it would be when a new activity covers it.
		if (!screens.isEmpty())
			screens.peek().pause();
		screens.push(Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Starts what the app asked for, closes the screens that finished, then shows the top one. */
	private void settle(Application app) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Takes only one started activity per command, from the intents the app asked Robolectric
		// to start.
		Intent next = shadowOf(app).getNextStartedActivity();
		if (next != null)
			start(next);
		// Only the top screen is checked. A finishing screen is taken through pause, stop and
		// destroy, and the one under it is resumed.
		if (screens.peek().get().isFinishing()) {
			screens.pop().pause().stop().destroy();
			if (screens.isEmpty())
				return;
			screens.peek().resume();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		show();
	}

	private void tap(View root, String text) {
		View shown = find(root, v -> v.isShown() && v instanceof TextView
				&& ((TextView) v).getText().toString().equals(text));
		if (shown == null) {
			System.out.println("Nothing shows " + text);
			return;
		}
		// Walks up from the matching text to the row that is a direct child of a ListView, so
		// tapping text inside a list row clicks the list item rather than the TextView.
		for (View row = shown; row.getParent() instanceof View; row = (View) row.getParent()) {
			if (row.getParent() instanceof ListView) {
				ListView list = (ListView) row.getParent();
				int position = list.getPositionForView(row);
				list.performItemClick(row, position, list.getItemIdAtPosition(position));
				return;
			}
		}
		// Outside a list, the matching view itself is clicked, such as a button showing that text.
		shown.performClick();
	}

	private void show() throws Exception {
		Activity top = screens.peek().get();
		View decor = top.getWindow().getDecorView();
		System.out.println("== " + top.getTitle());
		print(decor);
		// The bitmap takes the decor view's laid-out size.
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(picture);
		decor.draw(canvas);
		Dialog dialog = shownDialog();
		if (dialog != null) {
			View window = dialog.getWindow().getDecorView();
			System.out.println("-- dialog");
			print(window);
			// Dims the whole screen with translucent black before the dialog is drawn over it.
			canvas.drawColor(0x99000000);
			// Centres the dialog: a 480-pixel-wide screen and a 400-pixel-wide dialog give a
			// 40-pixel shift.
			canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
			window.draw(canvas);
		}
		File file = new File("target/screens/screen" + (++pictures) + ".png");
		// Creates target/screens on first use.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("(picture: " + file.getAbsolutePath() + ")");
	}

	private static void print(View view) {
		// Skips an invisible or gone view along with all its children; empty texts are not
		// printed.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}

	/** The screen's options menu, as the action bar holds it once the main looper has idled. */
	static Menu actionBarMenu(Activity activity) {
		return ((ActionMenuView) find(activity.getWindow().getDecorView(), v -> v instanceof ActionMenuView)).getMenu();
	}

	/**
	 * Searches depth-first, parent before children, and returns the first view that matches, or
	 * null when none does.
	 */
	static View find(View view, Predicate<View> wanted) {
		if (wanted.test(view))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), wanted);
				if (found != null)
					return found;
			}
		return null;
	}

	private static Dialog shownDialog() {
		// The latest dialog may already have been dismissed; only one that is still showing
		// counts.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}
}
