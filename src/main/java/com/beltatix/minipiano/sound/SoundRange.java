/*
 * Maps a sample to the inclusive index span from–to it plays, where position is the index played
 * at normal rate.
 */
package com.beltatix.minipiano.sound;

public class SoundRange {
	
	public int from, to;
	public String soundName;
	public int position;
	
	public static SoundRange create(String soundName, int position, int from, int to) {
		SoundRange sr = new SoundRange();
		sr.soundName = soundName;
		sr.position = position;
		sr.from = from;
		sr.to = to;
		
		return sr;
	}
}
