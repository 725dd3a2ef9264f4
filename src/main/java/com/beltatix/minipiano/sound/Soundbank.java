/*
 * Base for sound sets; the constructor calls the subclass's createSoundRangeList before subclass
 * fields are initialized.
 */
package com.beltatix.minipiano.sound;

import java.util.ArrayList;

public abstract class Soundbank {
	
	public ArrayList<SoundRange> soundRangeList;
	
	public Soundbank() {
		soundRangeList = createSoundRangeList();
	}
	
	public abstract int startIndex();
	public abstract int endIndex();
	public abstract ArrayList<SoundRange> createSoundRangeList();
}
