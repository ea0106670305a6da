// Stand-in for the AdMob SDK's AdRequest.
package com.google.ads;

public class AdRequest {
	public AdRequest addTestDevice(String pTestDevice) {
		return this;
	}
}
