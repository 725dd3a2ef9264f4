package com.beltatix.minipiano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SongPlayActivityTest {

	@Test
	public void startLoadsTheGameAndOpensTheSongList() {
		SongPlayActivity activity = Robolectric.buildActivity(SongPlayActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(84, activity.pianoKey.length);
		Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(SongSelectActivity.class.getName(), next.getComponent().getClassName());
		assertNotNull(activity.getEngine().getScene());
	}
}
