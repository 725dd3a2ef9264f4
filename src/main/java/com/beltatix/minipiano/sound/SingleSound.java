/*
 * Pairs a loaded sample with the playback rate that shifts it to one note; create leaves id unset.
 */
package com.beltatix.minipiano.sound;

import org.andengine.audio.sound.Sound;

public class SingleSound {
	
	public Sound sound;
	public float pitch;
	public int id;
	
	public static SingleSound create(Sound sound, float pitch) {
		SingleSound ss = new SingleSound();
		ss.sound = sound;
		ss.pitch = pitch;
		
		return ss;
	}
}
