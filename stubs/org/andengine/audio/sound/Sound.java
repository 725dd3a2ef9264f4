/*
 * Stand-in for AndEngine's Sound (see README): a sample from the assets. It plays no audio; each
 * play is logged under the tag Sound with the sample and the rate it plays at.
 */
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	public static final String TAG = "Sound";

	private final String mAssetPath;
	private float mRate = 1;

	public Sound(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public void setRate(final float pRate) {
		this.mRate = pRate;
	}

	public void play() {
		Log.i(TAG, "play " + this.mAssetPath + " at rate " + this.mRate);
	}

	public void stop() {
		Log.i(TAG, "stop " + this.mAssetPath);
	}
}
