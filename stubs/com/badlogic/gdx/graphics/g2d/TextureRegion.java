// Stand-in for libGDX's TextureRegion: a rectangle of an atlas page; no texture is loaded.
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion
{
	int regionX, regionY, regionWidth, regionHeight;

	TextureRegion()
	{
	}

	public TextureRegion(TextureRegion region, int x, int y, int width, int height)
	{
		regionX = region.regionX + x;
		regionY = region.regionY + y;
		regionWidth = width;
		regionHeight = height;
	}

	public int getRegionWidth()
	{
		return regionWidth;
	}

	public int getRegionHeight()
	{
		return regionHeight;
	}
}
