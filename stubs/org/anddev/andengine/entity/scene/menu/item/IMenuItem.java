/* Stand-in for AndEngine GLES1's IMenuItem: a touchable item of a MenuScene, known by its id. */
package org.anddev.andengine.entity.scene.menu.item;

import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.entity.shape.Shape;

public interface IMenuItem extends ITouchArea {
	public int getID();

	public Shape getShape();
}
