package com.beltatix.andengine.ads;

import com.beltatix.andengine.AdGameActivity;

/**
 * AdGameActivity for the games of this app. The resources hold no interstitial unit id, so
 * interstitials stay off.
 */
public abstract class BannerActivity extends AdGameActivity {

	@Override
	public String interstitialId() {
		return null;
	}
}
