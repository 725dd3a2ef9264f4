package com.beltatix.andengine;

import org.andengine.util.color.Color;

public class ColorUtils {

	/** Return a Color for given hexadecimal color code (eg #7CFFCD) */
	public static Color Color(String color) {
		// Expects "#RRGGBB"; for example, "7C" gives 124, which becomes 124/255 ≈ 0.49.
		int r = Integer.valueOf(color.substring(1, 3), 16); 
        int g = Integer.valueOf(color.substring(3, 5), 16);
        int b = Integer.valueOf(color.substring(5, 7), 16);
		return new Color(r / 255f, g / 255f, b / 255f);
	}
}
