package com.beltatix.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ActivityUtils {

	/** Open the url in the app that views it (browser, video or market app). */
	public static void goToUrl(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** Start activityClass, whose result comes back to activity's onActivityResult with requestCode. */
	public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode) {
		activity.startActivityForResult(new Intent(activity, activityClass), requestCode);
	}
}
