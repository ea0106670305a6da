// Stand-in for AndEngine's RatioResolutionPolicy: nothing is drawn here, so the surface fills its frame; touches still map to the camera.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
