// Stand-in for libGDX's SpriteBatch: the renderer is not rebuilt, so it draws nothing.
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch
{
	public void draw(TextureRegion region, float x, float y)
	{
	}
}
