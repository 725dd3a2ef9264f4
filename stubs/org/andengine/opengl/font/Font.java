/*
 * Stand-in for AndEngine's Font (see README): a TrueType font at a size, measured with the JDK's
 * font code, as Robolectric's Paint does not measure text. Nothing is drawn.
 */
package org.andengine.opengl.font;

import java.awt.font.FontRenderContext;

public class Font {
	private final java.awt.Font mFont;
	private final FontRenderContext mFontRenderContext;

	public Font(final java.awt.Font pFont, final boolean pAntiAlias) {
		this.mFont = pFont;
		this.mFontRenderContext = new FontRenderContext(null, pAntiAlias, true);
	}

	/** Nothing is drawn here, so there is no glyph texture to upload. */
	public void load() {
	}

	public float getLineHeight() {
		return this.mFont.getLineMetrics("", this.mFontRenderContext).getHeight();
	}

	public float measureText(final String pText) {
		return (float) this.mFont.getStringBounds(pText, this.mFontRenderContext).getWidth();
	}
}
