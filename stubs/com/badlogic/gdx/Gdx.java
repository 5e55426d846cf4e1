// Stand-in for libGDX's Gdx (the old API is not served): the engine's parts, set by AndroidApplication.
package com.badlogic.gdx;

public class Gdx
{
	public static Graphics graphics;
	public static Input input;
	public static Files files;
}
