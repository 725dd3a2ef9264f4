/*
 * Runs the app under Robolectric as a scripted walk-through rather than a check. After launch, and
 * after each step named in the steps property, it prints the logs, the game scene and, when it is
 * open, the song list. Steps go through App, the same driver the tests use, and a step meant for
 * the other screen is reported and skipped.
 */
package com.beltatix.minipiano;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and prints what the screen shows after each step:
 * mvn -q test -Dtest=StartApp [-Dsteps="choose 3,tap,tap,songs,choose 5,learn 0,back"]
 * Steps: choose N (tap row N of the song list), learn N (tap its Learn button), back, tap (the
 * game screen), songs (the load-song button).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		App app = App.launch();
		show(app, "start");
		String steps = System.getProperty("steps", "");
		// An empty property means no steps; splitting an empty string would instead yield one
		// empty step.
		for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
			String[] words = step.trim().split(" ");
			boolean listStep = words[0].equals("choose") || words[0].equals("learn") || words[0].equals("back");
			// List steps need the song list open and the others need it closed. Once the game has
			// finished, no step applies.
			if (listStep == (app.songList == null) || app.play.isFinishing()) {
				System.out.println("== " + step.trim() + ": not on this screen");
				continue;
			}
			if (words[0].equals("choose")) {
				app.choose(Integer.parseInt(words[1]));
			} else if (words[0].equals("learn")) {
				app.row(Integer.parseInt(words[1])).findViewById(R.id.btn_learn).performClick();
				System.out.println("opened: " + shadowOf(app.songList).getNextStartedActivity());
			} else if (words[0].equals("back")) {
				app.back();
			} else if (words[0].equals("tap")) {
				app.tapScene();
			} else if (words[0].equals("songs")) {
				app.tapLoadSong();
			}
			show(app, step.trim());
		}
	}

	private static void show(App app, String step) {
		System.out.println("== after " + step);
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Only engine, sound and standard-error logs are printed. Clearing them afterwards
			// means each step shows only its own.
			if (item.tag.equals("AndEngine") || item.tag.equals("Sound") || item.tag.equals("System.err")) {
				System.out.println("log " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
			}
		}
		ShadowLog.clear();
		if (app.play.isFinishing()) {
			System.out.println("SongPlayActivity finished: the app is closed");
			return;
		}
		Scene scene = app.play.getEngine().getScene();
		// Any requested orientation other than landscape prints as portrait, including an unset
		// one.
		System.out.println("SongPlayActivity, " + (app.play.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "portrait")
				+ ", progress " + (app.play.findViewById(R.id.progress).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		for (int i = 0; i < scene.getChildCount(); i++) {
			System.out.println("  " + describe(scene.getChildByIndex(i)));
		}
		System.out.println("  marked keys: " + app.markedKeys());
		if (app.songList != null) {
			System.out.println("on top: " + app.songList.getTitle() + " (" + app.listView().getCount() + " songs):");
			for (int i = 0; i < app.listView().getCount(); i++) {
				View row = app.row(i);
				System.out.println(String.format("  %2d %s - %s%s%s", i, text(row, R.id.title), text(row, R.id.artist),
						row.findViewById(R.id.tag_new).getVisibility() == View.VISIBLE ? " [NEW]" : "",
						row.findViewById(R.id.btn_learn).getVisibility() == View.VISIBLE ? " [Learn]" : ""));
			}
		}
	}

	private static String describe(Entity entity) {
		// Anonymous entities print their superclass name, since their own simple name is empty.
		Class<?> type = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass() : entity.getClass();
		String text = type.getSimpleName() + " at (" + entity.getX() + ", " + entity.getY() + ")";
		if (entity instanceof RectangularShape) {
			text += " size " + ((RectangularShape) entity).getWidth() + "x" + ((RectangularShape) entity).getHeight();
		}
		if (entity instanceof Text) {
			text += " \"" + ((Text) entity).getText() + "\" alpha " + entity.getAlpha();
		}
		// Children are described recursively, but only the first three at each level, so long note
		// lists stay short.
		if (entity.getChildCount() > 0) {
			text += " alpha " + entity.getAlpha() + " with " + entity.getChildCount() + " children:";
			for (int i = 0; i < entity.getChildCount() && i < 3; i++) {
				text += " [" + describe(entity.getChildByIndex(i)) + "]";
			}
		}
		return text;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
