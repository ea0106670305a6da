// Stand-in for the AdMob SDK's AdView: a plain, empty View; no ad is asked for.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity pActivity, AdSize pAdSize, String pAdUnitId) {
		super(pActivity);
	}

	public void loadAd(AdRequest pAdRequest) {
	}

	/** A smart banner: the full width, 50 dp high. */
	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(pWidthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
	}
}
