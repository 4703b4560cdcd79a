/* Stand-in for AndEngine GLES1's RatioResolutionPolicy: the largest size of the given ratio that fits. */
package org.anddev.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

public class RatioResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}

	/**
	 * Spec modes are ignored here; AndEngine throws unless both are EXACTLY.
	 */
	public int[] onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final int specWidth = MeasureSpec.getSize(pWidthMeasureSpec);
		final int specHeight = MeasureSpec.getSize(pHeightMeasureSpec);
		if(specWidth / this.mRatio <= specHeight) {
			return new int[] { specWidth, Math.round(specWidth / this.mRatio) };
		}
		return new int[] { Math.round(specHeight * this.mRatio), specHeight };
	}
}
