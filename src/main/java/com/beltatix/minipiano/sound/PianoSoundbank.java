/*
 * Describes the piano sound set: note indices 3 through 83, covered by six ogg samples, each
 * shifted by rate around its own reference index.
 */
package com.beltatix.minipiano.sound;

import java.util.ArrayList;

public class PianoSoundbank extends Soundbank {

	@Override
	public int startIndex() {
		return 3;
	}

	@Override
	public int endIndex() {
		return 83;
	}

	@Override
	public ArrayList<SoundRange> createSoundRangeList() {
		// SoundPlayer fills slots in list order, so ranges must ascend without gaps; here 21 + 5 ×
		// 12 = 81 = 83 − 3 + 1 slots.
		ArrayList<SoundRange> list = new ArrayList<SoundRange>();

		list.add(SoundRange.create("a1m.ogg", 13, 3, 23));
		list.add(SoundRange.create("a2m.ogg", 25, 24, 35));
		list.add(SoundRange.create("a3m.ogg", 37, 36, 47));
		list.add(SoundRange.create("a4m.ogg", 49, 48, 59));
		list.add(SoundRange.create("a5m.ogg", 61, 60, 71));
		list.add(SoundRange.create("a6m.ogg", 73, 72, 83));

		return list;
	}
}
