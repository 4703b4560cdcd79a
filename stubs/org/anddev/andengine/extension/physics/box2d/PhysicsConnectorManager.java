/* Stand-in for AndEngine GLES1's Box2D extension PhysicsConnectorManager: the connectors of a PhysicsWorld. */
package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

/**
 * Lacks findBodyByShape, which AndEngine's class has.
 */
public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {

	private static final long serialVersionUID = 1L;

	void onUpdate() {
		for(final PhysicsConnector physicsConnector : this) {
			physicsConnector.onUpdate();
		}
	}

	public PhysicsConnector findPhysicsConnectorByShape(final Shape pShape) {
		for(final PhysicsConnector physicsConnector : this) {
			if(physicsConnector.getShape() == pShape) {
				return physicsConnector;
			}
		}
		return null;
	}
}
