/* Stand-in for AdMob's AdListener (see README): hears what becomes of an ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
