/* Stand-in for AdMob's AdRequest (see README): a request for an ad, with nothing set on it. */
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
