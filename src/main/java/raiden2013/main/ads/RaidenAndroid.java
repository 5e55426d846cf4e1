/*
 * An Android activity that is also the engine's application listener. onCreate publishes the
 * activity and a main-thread handler in static fields, starts the engine, and then adds a 50-pixel
 * banner view. create loads the player's data and shows the main menu. From then on, render passes
 * each frame's time to the current screen, and setScreen swaps screens. showAds changes the
 * banner's visibility by posting to the handler.
 */
package raiden2013.main.ads;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import app.game.PlayerData;
import app.game.ui.main.MainScreen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;

public class RaidenAndroid extends AndroidApplication implements ApplicationListener
{
	public static RaidenAndroid activity;
	public static Handler dialogHandler;
	public View adView;
	public Screen screen;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set before initialize, because create, which reads preferences through this field when
		// it loads PlayerData, can run during initialize.
		activity = this;
		// Created on the main thread, so the Runnable that showAds posts changes the banner view
		// on that thread.
		dialogHandler = new Handler();
		initialize(this, false);
		// The ad banner: the ad service is not rebuilt, a plain view stands in for it.
		adView = new View(this);
		adView.setBackgroundColor(Color.DKGRAY);
		addContentView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, 50));
	}

	@Override
	public void create()
	{
		PlayerData.load();
		setScreen(new MainScreen(this));
	}

	@Override
	public void render()
	{
		// create sets screen before the first frame; a null screen here would fail.
		screen.render(Gdx.graphics.getDeltaTime());
	}

	public void setScreen(Screen screen)
	{
		this.screen = screen;
		// show runs on every switch, so a Game that is shown again builds new stages and takes
		// input again.
		screen.show();
	}

	public void showAds(final boolean show)
	{
		dialogHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// GONE, unlike INVISIBLE, also gives up the banner's 50 pixels of layout height.
				adView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}
}
