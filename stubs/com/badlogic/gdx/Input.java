// Stand-in for libGDX's Input: holds the processor that AndroidApplication hands the touches to.
package com.badlogic.gdx;

public class Input
{
	InputProcessor processor;

	public void setInputProcessor(InputProcessor processor)
	{
		this.processor = processor;
	}

	public InputProcessor getInputProcessor()
	{
		return processor;
	}
}
