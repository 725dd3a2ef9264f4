/* Stand-in for AndEngine's FillResolutionPolicy (see README): the camera is stretched over the whole surface. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
