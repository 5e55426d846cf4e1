// Stand-in for libGDX's InputProcessor: only the touch that the code handles.
package com.badlogic.gdx;

public interface InputProcessor
{
	boolean touchDown(int x, int y, int pointer, int button);
}
