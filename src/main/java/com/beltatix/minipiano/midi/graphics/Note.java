/*
 * Holds one integer note index, set through the create factory.
 */
package com.beltatix.minipiano.midi.graphics;

public class Note {
	
	public int index;
	
	public static Note create(int index) {
		Note note = new Note();
		note.index = index;
		
		return note;
	}
}
