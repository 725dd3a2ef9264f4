/* Stand-in for the MIDI reader's MidiEvent (see README): an event of a track at its tick. */
package com.leff.midi.event;

public class MidiEvent {
	private final long mTick;

	public MidiEvent(final long pTick) {
		this.mTick = pTick;
	}

	public long getTick() {
		return this.mTick;
	}
}
