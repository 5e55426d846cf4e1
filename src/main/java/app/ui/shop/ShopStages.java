/*
 * A second set of four 480x800 stages tied to a Game: the shop stage shows the act image with OK
 * and cancel buttons, the confirm and fail stages each hold one button, and the waiting stage
 * stays empty. setState routes input to one stage, and draw shows only the current stage, except
 * STATE_WAITING, which draws the waiting stage over the shop stage. Each button receives this, so
 * it can reach game, setState, goToMenu, resumeGame and dispose.
 */
package app.ui.shop;

import app.game.AssetPaths;
import app.game.Game;
import app.game.Global;
import app.game.SaveGame;
import app.game.ui.gameover.GameOverScreen;
import app.game.util.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.FadeOut;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

public class ShopStages
{
	TextureAtlas buttonAtlas;
	TextureAtlas actAtlas;

	public Stage shopStage;
	public Stage confirmStage;
	public Stage failStage;
	public Stage waitingStage;
	public Game game;

	public final byte STATE_SHOP = 0;
	public final byte STATE_CONFIRM = 1;
	public final byte STATE_FAIL = 2;
	public final byte STATE_WAITING = 3;
	
	/**
	 * Starts at 0, STATE_SHOP, so draw shows the shop stage until setState changes it.
	 */
	public byte state;

	public ShopStages(Game parent)
	{
		game = parent;
		buildStages();
	}
	
	/**
	 * Records the state and routes Gdx input to the matching stage; a value outside 0 to 3 is
	 * stored but keeps the old input processor, and draw then shows nothing.
	 */
	final void setState(byte state)
	{
		this.state = state;
		
		switch(state)
		{
		case STATE_SHOP:
			Gdx.input.setInputProcessor(shopStage);
			break;
			
		case STATE_CONFIRM:
			Gdx.input.setInputProcessor(confirmStage);
			break;
			
		case STATE_FAIL:
			Gdx.input.setInputProcessor(failStage);
			break;
			
		case STATE_WAITING:
			Gdx.input.setInputProcessor(waitingStage);
			break;
		}
	}
	
	private void buildStages()
	{
	    float width = 480.0F;
	    float height = 800.0F;
	    
		// All four stages exist before any actor is added; waitingStage receives no actors at all.
		shopStage = new Stage(width, height, true);
		confirmStage = new Stage(width, height, true);
		failStage = new Stage(width, height, true);
		waitingStage = new Stage(width, height, true);

		actAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + "act"), Gdx.files.internal(AssetPaths.atlasDir));
		TextureAtlas.AtlasRegion actRegion = actAtlas.findRegion("act");


		Image imgAct = new Image(actRegion, Scaling.none, 1, "act");
		imgAct.x = 0;
		imgAct.y = 0;
		shopStage.addActor(imgAct);
		
		buttonAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant + "button"), Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant));

		TextureAtlas.AtlasRegion btnOkRegion = buttonAtlas.findRegion("buttonOk");
		TextureAtlas.AtlasRegion btnCancelRegion = buttonAtlas.findRegion("buttonCancel");

		Image btnOk = new OkButton(this, btnOkRegion, Scaling.none, 1, "btnCancel");
		btnOk.x = 5;
		btnOk.y = 10;
		shopStage.addActor(btnOk);
		
		Image btnCancel = new CancelActButton(this, btnCancelRegion, Scaling.none, 1, "btnCancel");
		// Mirrors the OK button's 5-pixel left margin: a preferred width of 100 gives x = 480 -
		// 100 - 5 = 375.
		btnCancel.x = width - btnCancel.getPrefWidth() - 5;
		btnCancel.y = 10;
		shopStage.addActor(btnCancel);
		
		// The confirm stage's only button shows the OK region but is a CancelButton, which
		// disposes this object when touched.
		Image confirmBtnCancel = new CancelButton(this, btnOkRegion, Scaling.none, 1, "btnCancel");
		confirmBtnCancel.x = 5;
		confirmBtnCancel.y = 10;
		confirmStage.addActor(confirmBtnCancel);
		
		Image failBtnOk = new OkFailButton(this, btnOkRegion, Scaling.none, 1, "btnCancel");
		failBtnOk.x = 5;
		failBtnOk.y = 10;
		failStage.addActor(failBtnOk);
		
	}
	
	/**
	 * Stops all sounds before swapping screens, then shows a GameOverScreen built around a new
	 * Game, with a 0.3-second FadeOut.
	 */
	final void goToMenu()
	{
		Sound.stopAll();
		game.setScreen(new GameOverScreen(game.getContext(), new Game(game.getContext())), FadeOut.$(.3f));
	}
	
	/**
	 * Sets Global.exitRequested and saves before setting the game state to 0 and turning ad
	 * visibility on.
	 */
	final void resumeGame()
	{
		Global.exitRequested = true;
		SaveGame.save();
		game.setState((byte) 0);
		game.updateAdVisibility(true);
	}
	
	/**
	 * Each branch draws before act, so a frame shows the positions from the previous act.
	 */
	public void draw()
	{
		switch(state)
		{
		case STATE_SHOP:
			shopStage.draw();
			shopStage.act(Gdx.graphics.getDeltaTime());
			break;
			
		case STATE_CONFIRM:
			confirmStage.draw();
			confirmStage.act(Gdx.graphics.getDeltaTime());
			break;
			
		case STATE_FAIL:
			failStage.draw();
			failStage.act(Gdx.graphics.getDeltaTime());
			break;
			
		case STATE_WAITING:
			// The shop stage is drawn beneath the waiting stage, which has no actors and so adds
			// nothing on top of it.
			shopStage.draw();
			shopStage.act(Gdx.graphics.getDeltaTime());
			waitingStage.draw();
			waitingStage.act(Gdx.graphics.getDeltaTime());
			break;

		}
	}

	public void showMenu()
	{
		goToMenu();
	}
	
	/**
	 * Releases both atlases and all four stages; CancelButton calls this, so nothing may draw or
	 * route input to these stages afterwards.
	 */
	public void dispose()
	{
		buttonAtlas.dispose();
		actAtlas.dispose();
		shopStage.dispose();
		confirmStage.dispose();
		failStage.dispose();
		waitingStage.dispose();
	}
}
