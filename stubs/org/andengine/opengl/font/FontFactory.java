/* Stand-in for AndEngine's FontFactory (see README): reads a TrueType font from the assets. */
package org.andengine.opengl.font;

import java.io.InputStream;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;

/**
 * Texture size, colour and managers are ignored here; AndEngine's factory uses them to build the
 * font's glyph texture.
 */
public class FontFactory {
	public static Font createFromAsset(final FontManager pFontManager, final TextureManager pTextureManager,
			final int pTextureWidth, final int pTextureHeight, final AssetManager pAssetManager, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			return new Font(java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in).deriveFont(pSize), pAntiAlias);
		} catch (final Exception e) {
			throw new IllegalArgumentException("Could not load font " + pAssetPath, e);
		}
	}
}
