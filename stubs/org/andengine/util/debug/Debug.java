/* Stand-in for AndEngine's Debug (see README): writes to the Android log under the tag AndEngine. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static final String TAG = "AndEngine";

	public static void d(final String pMessage) {
		Log.d(TAG, pMessage);
	}

	public static void e(final String pMessage) {
		Log.e(TAG, pMessage);
	}

	public static void e(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}

	public static void e(final String pTag, final String pMessage, final Throwable pThrowable) {
		Log.e(pTag, String.valueOf(pMessage), pThrowable);
	}
}
