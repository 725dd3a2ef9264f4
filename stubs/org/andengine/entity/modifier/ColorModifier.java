/* Stand-in for AndEngine's ColorModifier (see README). */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

public class ColorModifier extends DurationEntityModifier {
	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(final float pDuration, final Color pFromColor, final Color pToColor) {
		super(pDuration);
		this.mFromColor = pFromColor;
		this.mToColor = pToColor;
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentageDone) {
		// Alpha is blended here too. AndEngine's ColorModifier sets only red, green and blue and
		// keeps the entity's alpha.
		pEntity.setColor(new Color(
				between(this.mFromColor.getRed(), this.mToColor.getRed(), pPercentageDone),
				between(this.mFromColor.getGreen(), this.mToColor.getGreen(), pPercentageDone),
				between(this.mFromColor.getBlue(), this.mToColor.getBlue(), pPercentageDone),
				between(this.mFromColor.getAlpha(), this.mToColor.getAlpha(), pPercentageDone)));
	}
}
