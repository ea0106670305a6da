// Stand-in for AndEngine's FPSLogger.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
	/**
	 * Never logs, unlike AndEngine's.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
	}
}
