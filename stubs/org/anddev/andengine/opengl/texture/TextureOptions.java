/* Stand-in for AndEngine GLES1's TextureOptions: how a texture is filtered, which only a renderer would read. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
