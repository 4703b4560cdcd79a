/*
 * Stand-in for AndEngine GLES1's PathModifier: moves the entity along the path's points at an even
 * speed over its duration, ending on the last point.
 */
package org.anddev.andengine.entity.modifier;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;

public class PathModifier extends DurationEntityModifier {

	public static class Path {

		private final ArrayList<float[]> mPoints;

		public Path(final int pLength) {
			this.mPoints = new ArrayList<float[]>(pLength);
		}

		public Path to(final float pX, final float pY) {
			this.mPoints.add(new float[] { pX, pY });
			return this;
		}

		private float getSegmentLength(final int pIndex) {
			final float[] from = this.mPoints.get(pIndex);
			final float[] to = this.mPoints.get(pIndex + 1);
			return (float) Math.hypot(to[0] - from[0], to[1] - from[1]);
		}
	}

	private final Path mPath;

	/**
	 * This stub takes any path, and a single point just places the entity there; AndEngine's
	 * PathModifier throws an IllegalArgumentException for fewer than two points.
	 */
	public PathModifier(final float pDuration, final Path pPath) {
		super(pDuration);
		this.mPath = pPath;
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentageDone) {
		final int segments = this.mPath.mPoints.size() - 1;
		float length = 0;
		for(int i = 0; i < segments; i++) {
			length += this.mPath.getSegmentLength(i);
		}
		float distance = length * pPercentageDone;
		for(int i = 0; i < segments; i++) {
			final float segmentLength = this.mPath.getSegmentLength(i);
			if(distance <= segmentLength && segmentLength > 0) {
				final float[] from = this.mPath.mPoints.get(i);
				final float[] to = this.mPath.mPoints.get(i + 1);
				final float part = distance / segmentLength;
				pEntity.setPosition(from[0] + (to[0] - from[0]) * part, from[1] + (to[1] - from[1]) * part);
				return;
			}
			distance -= segmentLength;
		}
		final float[] last = this.mPath.mPoints.get(segments);
		pEntity.setPosition(last[0], last[1]);
	}
}
