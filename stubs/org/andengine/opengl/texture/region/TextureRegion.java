/* Stand-in for AndEngine's TextureRegion (see README). */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

/**
 * Width and height are returned as given; AndEngine's TextureRegion applies its scale to them and
 * swaps them when the region is rotated.
 */
public class TextureRegion implements ITextureRegion {
	private final Texture mTexture;
	private final float mTextureX;
	private final float mTextureY;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final Texture pTexture, final float pTextureX, final float pTextureY,
			final float pWidth, final float pHeight) {
		this.mTexture = pTexture;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public Texture getTexture() {
		return this.mTexture;
	}

	@Override
	public float getTextureX() {
		return this.mTextureX;
	}

	@Override
	public float getTextureY() {
		return this.mTextureY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}
}
