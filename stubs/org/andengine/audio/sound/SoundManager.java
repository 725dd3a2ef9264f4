/* Stand-in for AndEngine's SoundManager (see README): no audio is played here, so it holds nothing. */
package org.andengine.audio.sound;

public class SoundManager {
}
