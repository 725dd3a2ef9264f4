/* Stand-in for AndEngine's FontManager (see README): nothing is uploaded here, so it holds nothing. */
package org.andengine.opengl.font;

public class FontManager {
}
