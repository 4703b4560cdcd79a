/*
 * Stand-in for AndEngine GLES1's RenderSurfaceView: the engine's own view. It draws nothing (no
 * renderer here); it keeps the camera's ratio through the resolution policy and hands its touches
 * to the engine.
 */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.anddev.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	private final Engine mEngine;

	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		this.mEngine = pEngine;
		this.setOnTouchListener(pEngine);
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final int[] size = this.mEngine.getEngineOptions().getResolutionPolicy().onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
		this.setMeasuredDimension(size[0], size[1]);
	}
}
