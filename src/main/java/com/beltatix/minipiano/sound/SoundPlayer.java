/*
 * Loads a Soundbank's samples through AndEngine and plays a note by setting its sample's rate,
 * then playing it. loadSoundbank must run before play or stop, because it creates the sounds
 * array, one slot per index from startIndex to endIndex, in range-list order.
 */
package com.beltatix.minipiano.sound;

import java.io.IOException;
import java.util.ArrayList;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;

public class SoundPlayer {

	private BaseGameActivity game;

	private SingleSound[] sounds;

	public SoundPlayer(BaseGameActivity game) {
		this.game = game;
	}

	public void loadSoundbank(Soundbank soundbank) throws IOException {
		// One slot per index, for example 83 − 3 + 1 = 81 for the piano.
		sounds = new SingleSound[soundbank.endIndex() - soundbank.startIndex() + 1];
		
		int indexCounter = 0;
		ArrayList<SoundRange> rangeList = soundbank.soundRangeList;
		
		for(int r = 0, s = rangeList.size(); r < s; r++) {
			SoundRange range = rangeList.get(r);
			// All slots of a range share this Sound, so play resets its rate each time.
			Sound soundFromAsset = SoundFactory.createSoundFromAsset(game.getSoundManager(), game, range.soundName);
			
			for(int i = range.from; i <= range.to; i++) {
				// Offset 12 means i equals position, which gives pitch 1.0; for a2m.ogg at 25, i =
				// 24 gives offset 11, or 0.94387454. Valid offsets run from 0 to 23.
				int midiOffset = i - range.position + 12;
				if(midiOffset < 0) {
					Debug.e("Wrong interval specified at config #" + r + "!");
				}
				sounds[indexCounter] = SingleSound.create(soundFromAsset, pitch[midiOffset]);
				indexCounter++;
			}
		}
	}

	/**
	 * midiIndex is used directly as a slot, so slot 0 holds the bank's startIndex note.
	 */
	public void play(int midiIndex) {
		sounds[midiIndex].sound.setRate(sounds[midiIndex].pitch);
		sounds[midiIndex].sound.play();
	}
	
	/**
	 * Stops every loaded sound, whatever the argument.
	 */
	public void stop(int index) {
		for(SingleSound s : sounds) {
			s.sound.stop();
		}
	}

	/**
	 * Playback rates for −12 to +11 semitones, in equal-tempered steps of about 1.0595, with entry
	 * 12 at 1.0.
	 */
	public static final float[] pitch = new float[] {		
				0.5f, 					/* octave (-1) */				0.5297309f,
				0.5612309f,				0.59460366f, 				0.62996f,
				0.66742f, 				0.70710725f,				0.7491527f, 
				0.7937f, 				0.84089637f,				0.89089817f, 		
				0.94387454f, 							 				/* octave */				
				1.0f, 					1.0594636f,					1.1224618f,		
				1.1892073f, 			1.2599218f,					1.33484f,  		
				1.4142127f, 			1.4983072f,					1.5874019f,  		
				1.6817927f, 			1.7817981f,					1.8877455f 
			};

}
