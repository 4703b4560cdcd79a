/*
 * Stand-in for AndEngine GLES1's Box2D extension PhysicsConnector: copies its body's position (in
 * metres, its centre) and rotation to its shape, as its two flags say.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.Shape;

public class PhysicsConnector {

	private final Shape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(final Shape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mShape = pShape;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	public Shape getShape() {
		return this.mShape;
	}

	public Body getBody() {
		return this.mBody;
	}

	void onUpdate() {
		if(this.mUpdatePosition) {
			final Vector2 position = this.mBody.getPosition();
			final float ratio = PhysicsFactory.PIXEL_TO_METER_RATIO;
			this.mShape.setPosition(position.x * ratio - this.mShape.getWidth() / 2, position.y * ratio - this.mShape.getHeight() / 2);
		}
		if(this.mUpdateRotation) {
			this.mShape.setRotation(MathUtils.radiansToDegrees * this.mBody.getAngle());
		}
	}
}
