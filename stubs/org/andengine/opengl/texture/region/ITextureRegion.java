/* Stand-in for AndEngine's ITextureRegion (see README): a rectangle of a texture. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public interface ITextureRegion {
	Texture getTexture();

	float getTextureX();

	float getTextureY();

	float getWidth();

	float getHeight();
}
