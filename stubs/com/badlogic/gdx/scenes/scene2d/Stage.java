// Stand-in for libGDX's old scene2d Stage: its actors in order, drawn bottom to top; a touch (y down, on a
// screen of the stage's size) goes in stage units to the top-most actor under it. No actions are run.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Stage implements InputProcessor
{
	final float width, height;
	final List<Actor> actors = new ArrayList<>();
	final SpriteBatch batch = new SpriteBatch();

	public Stage(float width, float height, boolean stretch)
	{
		this.width = width;
		this.height = height;
	}

	public float width()
	{
		return width;
	}

	public float height()
	{
		return height;
	}

	public void addActor(Actor actor)
	{
		actors.add(actor);
	}

	public Actor findActor(String name)
	{
		for (Actor actor : actors)
		{
			if (actor.name.equals(name))
			{
				return actor;
			}
		}
		return null;
	}

	public void draw()
	{
		for (Actor actor : actors)
		{
			actor.draw(batch, 1);
		}
	}

	public void act(float delta)
	{
	}

	public void dispose()
	{
		actors.clear();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button)
	{
		float x = screenX, y = height - screenY;
		for (int i = actors.size() - 1; i >= 0; i--)
		{
			Actor actor = actors.get(i);
			if (x >= actor.x && x < actor.x + actor.width && y >= actor.y && y < actor.y + actor.height)
			{
				return actor.touchDown(x - actor.x, y - actor.y, pointer);
			}
		}
		return false;
	}
}
