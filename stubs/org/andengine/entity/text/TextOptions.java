/* Stand-in for AndEngine's TextOptions (see README): the Text here is one line, so its alignment changes nothing. */
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
