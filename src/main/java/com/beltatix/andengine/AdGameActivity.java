package com.beltatix.andengine;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.beltatix.app.ActivityUtils;

/**
 * Pre-configured LayoutGameActivity with AdMob functionalities.
 */
public abstract class AdGameActivity extends SimpleLayoutGameActivity {
	private static final String URL_MARKET = "market://search?q=pub:ExamplePublisher";

	/** The ad dismiss handler. */
	private AdDismissHandler adDismissHandler;

	public interface AdDismissHandler {

		void onAdDismissed();
	}

	/**
	 * Return null to turn interstitials off; showInterstitial then calls the handler at once.
	 */
	public abstract String interstitialId();

	/** Interstitial */
	private InterstitialAd interstitial;

	/** Listener to catch interstitial close event. */
	private AdListener adListener = new AdListener() {
		@Override
		public void onAdClosed() {
			adDismissHandler.onAdDismissed();
		};

	};

	@Override
	protected void onSetContentView() {
		super.onSetContentView();

		// setup ads.
		loadInterstitial();
	}

	/** Start loading interstitial ad. */
	private void loadInterstitial() {
		// With no ad unit id, interstitial stays null, which the other methods check for.
		if (interstitialId() == null) {
			return;
		}
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(interstitialId());
		interstitial.setAdListener(adListener);

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
	}
	
	/**
	 * Go to the publisher web site.
	 */
	public void goToWeb(){
		ActivityUtils.goToUrl(this, "http://publisher.example/?utm_source=monster-fish&utm_medium=app&utm_campaign=app" );
	}
	
	/**
	 * Go to the publisher market page.
	 */
	public void goToMarket(){
		ActivityUtils.goToUrl(this, URL_MARKET);
	}
	
	public void refreshIntersitialAd() {

		// The reload is posted to the UI thread so it can be requested from other threads, such as
		// the engine's update thread.
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// no interstitial exists when no ad unit id is configured
				if (interstitial != null) {
					interstitial.loadAd(new AdRequest.Builder().build());
				}

			}
		});
	}
	
	/**
	 * Show interstitial.
	 */
	public void showInterstitial( AdDismissHandler adDismissHandler ) {
		// When no ad is loaded, the handler runs at once, so the caller never waits on an ad.
		this.adDismissHandler = adDismissHandler;
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			this.adDismissHandler.onAdDismissed();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

}
