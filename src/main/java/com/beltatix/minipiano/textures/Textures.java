/*
 * Integer ids for six textures, numbered 0 to 5.
 */
package com.beltatix.minipiano.textures;

public interface Textures {
	final static int KEY_BLACK_ID 	= 0;
	final static int KEY_WHITE_ID 	= 1;
	final static int LEFT_ID 		= 2;
	final static int LOAD_SONG_ID 	= 3;
	final static int NOTE_ID 		= 4;
	final static int RIGHT_ID 		= 5;
}
