/*
 * Shows the main menu: a background and two centred buttons on a 480x800 stage. Play replaces the
 * activity's screen with a new Game. Shop builds a ShopScreen, and while shop is non-null it takes
 * over both rendering and input. closeShop disposes the shop, clears the field and calls show so
 * that menuStage gets touches again.
 */
package app.game.ui.main;

import app.game.AssetPaths;
import app.game.Game;
import app.game.Global;
import app.ui.shop.ShopScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import raiden2013.main.ads.RaidenAndroid;

public class MainScreen implements Screen
{
	final RaidenAndroid context;
	public Stage menuStage;
	public ShopScreen shop;

	public MainScreen(final RaidenAndroid context)
	{
		this.context = context;
		menuStage = new Stage(480.0F, 800.0F, true);

		TextureAtlas loadingAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + "loading"), Gdx.files.internal(AssetPaths.atlasDir));
		menuStage.addActor(new Image(loadingAtlas.findRegion("loadingBg"), Scaling.none, 1, "imgBg"));

		TextureAtlas buttonAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant + "button"), Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant));
		Image btnPlay = new Image(buttonAtlas.findRegion("buttonPlay"), Scaling.none, 1, "btnPlay")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				context.setScreen(new Game(context));
				return false;
			}
		};
		// Centred on x = 240, so a 200-pixel-wide button starts at x = 140.
		btnPlay.x = 240 - btnPlay.getPrefWidth() / 2;
		btnPlay.y = 400;
		menuStage.addActor(btnPlay);

		Image btnShop = new Image(buttonAtlas.findRegion("buttonShop"), Scaling.none, 1, "btnShop")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				openShop();
				return false;
			}
		};
		btnShop.x = 240 - btnShop.getPrefWidth() / 2;
		btnShop.y = 280;
		menuStage.addActor(btnShop);
	}

	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(menuStage);
	}

	@Override
	public void render(float delta)
	{
		// While a shop is open, the menu is neither drawn nor acted.
		if (shop != null)
		{
			shop.render();
			return;
		}
		menuStage.draw();
		menuStage.act(delta);
	}

	public void openShop()
	{
		// The shop is given this screen so that its back button can call closeShop on it.
		shop = new ShopScreen(this);
		Gdx.input.setInputProcessor(shop.shopStage);
	}

	public void closeShop()
	{
		// Call only while a shop is open, because shop is used here without a null check.
		shop.dispose();
		shop = null;
		// Reuses show to hand touches back to menuStage, which the shop's stage had taken.
		show();
	}
}
