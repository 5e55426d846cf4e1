// Stand-in for libGDX's Graphics: the time between two frames of AndroidApplication.
package com.badlogic.gdx;

public class Graphics
{
	public float deltaTime;

	public float getDeltaTime()
	{
		return deltaTime;
	}
}
