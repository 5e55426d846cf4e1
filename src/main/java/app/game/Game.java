package app.game;

import app.ui.shop.ShopStages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Action;

import raiden2013.main.ads.RaidenAndroid;

public class Game implements Screen
{
	final RaidenAndroid context;
	public ShopStages stages;
	// 0 is play, which this code doesn't hold; any other state shows the act card.
	public byte state = 1;

	public Game(RaidenAndroid context)
	{
		this.context = context;
	}

	public RaidenAndroid getContext()
	{
		return context;
	}

	@Override
	public void show()
	{
		stages = new ShopStages(this);
		Gdx.input.setInputProcessor(stages.shopStage);
		updateAdVisibility(false);
	}

	@Override
	public void render(float delta)
	{
		if (state != 0)
		{
			stages.draw();
		}
	}

	public void setState(byte state)
	{
		this.state = state;
		if (state == 0)
		{
			Gdx.input.setInputProcessor(null);
		}
	}

	public void updateAdVisibility(boolean show)
	{
		context.showAds(show);
	}

	// The fade is the renderer's, which is not rebuilt.
	public void setScreen(Screen screen, Action transition)
	{
		context.setScreen(screen);
	}
}
