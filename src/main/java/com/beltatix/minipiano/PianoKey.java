/*
 * Holds a key's sprite, index and two colors. Each animate call fades the sprite from the pressed
 * color back to the normal one.
 */
package com.beltatix.minipiano;

import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;

public class PianoKey {

    public Color colorPressed;
    public Color colorNormal = Color.WHITE;

    public boolean isTouched = false;
    public int index;
    public Sprite sprite;

    private PianoKey() {}

    public static PianoKey create(int index, Sprite sprite, Color colorPressed) {
        PianoKey pk = new PianoKey();
        pk.index = index;
        pk.sprite = sprite;
        pk.colorPressed = colorPressed;
        pk.colorNormal = Color.WHITE;
        return pk;
    }

    /**
     * Unlike the three-argument form, this tints the sprite right away, so black keys start drawn
     * in their normal color.
     */
    public static PianoKey create(int index, Sprite sprite, Color colorPressed, Color colorNormal) {
        PianoKey pk = create(index, sprite, colorPressed);
        pk.colorNormal = colorNormal;
        pk.sprite.setColor(pk.colorNormal);
        return pk;
    }

    /**
     * Each call adds a new quarter-second color fade to the sprite.
     */
    public void animate() {
        sprite.registerEntityModifier(new ColorModifier(.25f, colorPressed, colorNormal));
    }
}
