// Stand-in for libGDX's old scene2d Actor: public bounds, a name, a touch and a draw.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Actor
{
	public float x, y, width, height;
	public final String name;

	public Actor(String name)
	{
		this.name = name;
	}

	public boolean touchDown(float x, float y, int pointer)
	{
		return false;
	}

	public abstract void draw(SpriteBatch batch, float parentAlpha);
}
