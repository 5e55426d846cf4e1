// Stand-in for libGDX's old scene2d Image: an actor the size of its region.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Scaling;

public class Image extends Actor
{
	final TextureRegion region;

	/**
	 * Scaling and align are ignored; libGDX's Image applies them when drawing.
	 */
	public Image(TextureRegion region, Scaling scaling, int align, String name)
	{
		super(name);
		this.region = region;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public float getPrefWidth()
	{
		return region.getRegionWidth();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		batch.draw(region, x, y);
	}
}
