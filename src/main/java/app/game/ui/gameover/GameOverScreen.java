/*
 * Builds the game-over screen on a 480x800 stage: a background image, then an OK and a Cancel
 * button drawn from the language's button atlas. OK switches the activity back to the Game it was
 * given, and Cancel builds a new MainScreen. show hands touches to the stage, and render draws it
 * before acting it.
 */
package app.game.ui.gameover;

import app.game.AssetPaths;
import app.game.Game;
import app.game.Global;
import app.game.ui.main.MainScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import raiden2013.main.ads.RaidenAndroid;

public class GameOverScreen implements Screen
{
	public Stage stage;

	public GameOverScreen(final RaidenAndroid context, final Game game)
	{
		stage = new Stage(480.0F, 800.0F, true);

		// The pack file "data/atlas/gameover" names its page images, which are looked up in
		// data/atlas/.
		TextureAtlas gameOverAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + "gameover"), Gdx.files.internal(AssetPaths.atlasDir));
		stage.addActor(new Image(gameOverAtlas.findRegion("gameOver"), Scaling.none, 1, "gameOver"));

		// With assetVariant "en/", this reads the pack file data/atlas/en/button and its pages
		// from data/atlas/en/.
		TextureAtlas buttonAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant + "button"), Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant));
		Image btnOk = new Image(buttonAtlas.findRegion("buttonOk"), Scaling.none, 1, "btnOk")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				context.setScreen(game);
				return false;
			}
		};
		// OK sits in the bottom-left corner, 5 pixels in and 10 pixels up.
		btnOk.x = 5;
		btnOk.y = 10;
		stage.addActor(btnOk);

		Image btnCancel = new Image(buttonAtlas.findRegion("buttonCancel"), Scaling.none, 1, "btnCancel")
		{
			@Override
			public boolean touchDown(float x, float y, int pointer)
			{
				context.setScreen(new MainScreen(context));
				return false;
			}
		};
		// Right-aligned with a 5-pixel margin, so a 100-pixel-wide image lands at x = 480 - 100 -
		// 5 = 375.
		btnCancel.x = 480.0F - btnCancel.getPrefWidth() - 5;
		btnCancel.y = 10;
		stage.addActor(btnCancel);
	}

	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta)
	{
		stage.draw();
		stage.act(delta);
	}
}
