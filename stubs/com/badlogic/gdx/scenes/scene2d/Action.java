// Stand-in for libGDX's old scene2d Action.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action
{
}
