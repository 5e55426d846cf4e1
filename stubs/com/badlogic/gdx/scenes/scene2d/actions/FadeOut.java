// Stand-in for libGDX's old FadeOut action: its duration only, as the renderer is not rebuilt.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class FadeOut extends Action
{
	public float duration;

	public static FadeOut $(float duration)
	{
		FadeOut action = new FadeOut();
		action.duration = duration;
		return action;
	}
}
