/*
 * Checks the song list screen that the game opens on launch: its rows, their New tag and Learn
 * button, row reuse, the Learn video link, and the results it returns on a tap or on Back. Rows
 * are built through the adapter via App.row, just as the list would build them.
 */
package com.beltatix.minipiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongSelectActivityTest {
	private App app;

	@Before
	public void launch() throws Exception {
		app = App.launch();
	}

	@Test
	public void listShowsTheSongsInTitleOrderWithTitleAndArtist() {
		assertEquals(39, app.listView().getCount());
		// Starting from the empty string and requiring compareTo below 0 makes the titles strictly
		// ascending, so a duplicate title fails as well.
		String previous = "";
		for (int i = 0; i < 39; i++) {
			View row = app.row(i);
			String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
			assertTrue(previous.compareTo(title) < 0);
			assertEquals(SongList.SONGS.get(i).title, title);
			assertEquals(SongList.SONGS.get(i).artist, ((TextView) row.findViewById(R.id.artist)).getText().toString());
			previous = title;
		}
	}

	@Test
	public void newTagAndLearnButtonShowOnlyWhereTheSongHasThem() {
		int newSongs = 0;
		int videos = 0;
		for (int i = 0; i < 39; i++) {
			View row = app.row(i);
			boolean isNew = row.findViewById(R.id.tag_new).getVisibility() == View.VISIBLE;
			boolean learn = row.findViewById(R.id.btn_learn).getVisibility() == View.VISIBLE;
			// Visibility must follow the data both ways: a tag or button shown without its flag
			// fails, just as a missing one does.
			assertEquals(SongList.SONGS.get(i).isNew, isNew);
			assertEquals(SongList.SONGS.get(i).videoUrl != null, learn);
			newSongs += isNew ? 1 : 0;
			videos += learn ? 1 : 0;
		}
		assertEquals(4, newSongs);
		assertEquals(7, videos);
	}

	@Test
	public void aRecycledRowDropsThePreviousSongsTagAndButton() {
		View row = app.row(5);
		// Forcing Learn visible on a recycled row shows that getView resets both views for song 0:
		// the tag to INVISIBLE and the Learn button to GONE.
		row.findViewById(R.id.btn_learn).setVisibility(View.VISIBLE);
		app.listView().getAdapter().getView(0, row, app.listView());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.tag_new).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.btn_learn).getVisibility());
	}

	@Test
	public void learnOpensTheSongsVideo() {
		assertTrue(app.row(3).findViewById(R.id.btn_learn).performClick());
		Intent video = shadowOf(app.songList).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		assertEquals(Uri.parse("https://www.youtube.com/watch?v=rTSk-9u9YHA"), video.getData());
	}

	@Test
	public void tappingARowChoosesItAndReturnsToTheGame() {
		SongSelectActivity list = app.songList;
		app.listView().performItemClick(app.row(7), 7, 7);
		// The choice lands in the static selectedSong, which App.launch resets before each launch.
		assertEquals(7, SongSelectActivity.selectedSong);
		assertTrue(list.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
	}

	@Test
	public void backCancelsAndTheGameFinishesToo() {
		SongSelectActivity list = app.songList;
		app.back();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
		assertTrue(list.isFinishing());
		// Cancelling the list finishes the game activity as well, which closes the app.
		assertTrue(app.play.isFinishing());
	}
}
