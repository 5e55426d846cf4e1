package app.ui.shop;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.ViewGroup;

import app.game.Global;
import app.game.ui.main.MainScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import raiden2013.main.ads.RaidenAndroid;

// The program as it starts: RaidenAndroid built by Robolectric, touched through its content view.
@RunWith(RobolectricTestRunner.class)
public abstract class RunningGame
{
	RaidenAndroid app;

	@Before
	public void start()
	{
		Global.storeMode = 2;
		Global.exitRequested = false;
		app = Robolectric.buildActivity(RaidenAndroid.class).setup().get();
	}

	// A touch at a point of the 480x800 stage (y up).
	void touch(float x, float y)
	{
		ViewGroup content = app.findViewById(android.R.id.content);
		content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 800 - y, 0));
	}

	void frame()
	{
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	InputProcessor touches()
	{
		return Gdx.input.getInputProcessor();
	}

	MainScreen menu()
	{
		return (MainScreen) app.screen;
	}
}
