/* Stand-in for the MIDI reader's NoteOn (see README): a note-on message; velocity 0 releases the note. */
package com.leff.midi.event;

public class NoteOn extends MidiEvent {
	private final int mNoteValue;
	private final int mVelocity;

	public NoteOn(final long pTick, final int pNoteValue, final int pVelocity) {
		super(pTick);
		this.mNoteValue = pNoteValue;
		this.mVelocity = pVelocity;
	}

	public int getNoteValue() {
		return this.mNoteValue;
	}

	public int getVelocity() {
		return this.mVelocity;
	}
}
