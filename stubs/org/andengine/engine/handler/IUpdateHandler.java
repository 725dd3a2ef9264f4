/* Stand-in for AndEngine's IUpdateHandler (see README): called on each engine update. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
