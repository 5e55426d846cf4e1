// Stand-in for libGDX's Android backend: the engine's parts, a content view that hands each touch to the
// input processor, create(), then render() every 16 ms on the main looper. Nothing is drawn.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidApplication extends Activity
{
	public void initialize(final ApplicationListener listener, boolean useGL20)
	{
		Gdx.graphics = new Graphics();
		Gdx.input = new Input();
		Gdx.files = new Files();
		setContentView(new View(this)
		{
			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				InputProcessor processor = Gdx.input.getInputProcessor();
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN && processor != null)
				{
					processor.touchDown((int) event.getX(), (int) event.getY(), event.getPointerId(0), 0);
				}
				return true;
			}
		});
		listener.create();
		final Handler looper = new Handler(Looper.getMainLooper());
		looper.post(new Runnable()
		{
			long lastFrame = SystemClock.uptimeMillis();

			@Override
			public void run()
			{
				long now = SystemClock.uptimeMillis();
				Gdx.graphics.deltaTime = (now - lastFrame) / 1000f;
				lastFrame = now;
				listener.render();
				looper.postDelayed(this, 16);
			}
		});
	}
}
