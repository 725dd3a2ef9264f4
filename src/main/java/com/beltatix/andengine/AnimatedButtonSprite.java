/*
 * A button sprite that scales itself to 110% when a touch goes down and back to 100% on every
 * other touch action, such as move or up, before the base button handles the event.
 */
package com.beltatix.andengine;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedButtonSprite extends ButtonSprite {

	public AnimatedButtonSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			ITextureRegion pPressedTextureRegion,
			ITextureRegion pDisabledTextureRegion,
			VertexBufferObjectManager vbo ) {
		super(pX, pY, pTextureRegion, pPressedTextureRegion,
				pDisabledTextureRegion, vbo );
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			setScale(1.1f);
		} else {
			setScale(1.0f);
		}
		// Returning the base result keeps ButtonSprite's own state handling and its return value
		// unchanged.
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
				pTouchAreaLocalY);
	}

}
