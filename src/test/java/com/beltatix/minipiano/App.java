package com.beltatix.minipiano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app under Robolectric as a user would: launch, the song list, taps and back. */
public class App {
	public SongPlayActivity play;
	public SongSelectActivity songList;

	/** Launches the activity that the manifest names as the launcher, as Android would, in a fresh process. */
	public static App launch() throws Exception {
		SongSelectActivity.selectedSong = SongSelectActivity.NO_SONG_SELECTED;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		App app = new App();
		app.play = (SongPlayActivity) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		app.advance(100);
		app.openSongList();
		return app;
	}

	/** Lets the engine run for the given time. */
	public void advance(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void openSongList() {
		ShadowActivity.IntentForResult next;
		while ((next = shadowOf(play).getNextStartedActivityForResult()) != null) {
			if (new Intent(play, SongSelectActivity.class).filterEquals(next.intent)) {
				songList = Robolectric.buildActivity(SongSelectActivity.class, next.intent).setup().get();
			}
		}
	}

	public ListView listView() {
		return songList.findViewById(R.id.song_list_view);
	}

	/** The row view of a song, as the list shows it. */
	public View row(int position) {
		return listView().getAdapter().getView(position, null, listView());
	}

	/** Taps a row of the song list and waits until the chosen song is loaded, or the list opens again. */
	public void choose(int position) throws InterruptedException {
		listView().performItemClick(row(position), position, position);
		returnToPlay();
		View progress = play.findViewById(R.id.progress);
		long deadline = System.currentTimeMillis() + 10000;
		do {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		} while (progress.getVisibility() != View.GONE && System.currentTimeMillis() < deadline);
		advance(100);
		openSongList();
	}

	/** Presses Back on the song list. */
	public void back() {
		songList.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		returnToPlay();
	}

	private void returnToPlay() {
		ShadowActivity list = shadowOf(songList);
		if (songList.isFinishing()) {
			shadowOf(play).receiveResult(songList.getIntent(), list.getResultCode(), list.getResultIntent());
			songList = null;
		}
	}

	/** Touches the game screen at a point in camera coordinates (800x480), down then up. */
	public void tap(float x, float y) {
		View surface = play.findViewById(R.id.render_surface);
		float viewX = x * surface.getWidth() / PianoActivity.CAMERA_WIDTH;
		float viewY = y * surface.getHeight() / PianoActivity.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
		surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
		advance(300);
		openSongList();
	}

	/** Taps the game screen away from the load-song button. */
	public void tapScene() {
		tap(400, 300);
	}

	/** Taps the load-song button at the top left. */
	public void tapLoadSong() {
		tap(20, 20);
	}

	/** The keys marked in their pressed colour, by index. */
	public List<Integer> markedKeys() {
		List<Integer> marked = new ArrayList<Integer>();
		for (PianoKey key : play.pianoKey) {
			if (key.sprite.getColor().equals(key.colorPressed)) {
				marked.add(key.index);
			}
		}
		return marked;
	}

	/** The scene's children in attach order: playbar, notes, hider, keyboard, title, load-song button. */
	public Entity sceneChild(int index) {
		return play.getEngine().getScene().getChildByIndex(index);
	}

	public String title() {
		return ((Text) sceneChild(4)).getText().toString();
	}

	/** Notes played since the last call, as the sound stand-in logs them. */
	public List<String> played() {
		List<String> played = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Sound")) {
			played.add(item.msg);
		}
		ShadowLog.clear();
		return played;
	}
}
