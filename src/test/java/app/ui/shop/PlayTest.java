/*
 * Starts each test from the menu, taps Play and runs one frame, so the new Game shows its act
 * card. The tests then follow each act-card button: OK starts play and saves, Cancel leads through
 * the fail card to the game-over screen, and the game-over buttons lead back to a fresh game or to
 * the menu.
 */
package app.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.View;

import app.game.Game;
import app.game.Global;
import app.game.PlayerData;
import app.game.ui.gameover.GameOverScreen;
import app.game.ui.main.MainScreen;
import app.game.util.Sound;

import org.junit.Before;
import org.junit.Test;

public class PlayTest extends RunningGame
{
	Game game;

	@Before
	public void play()
	{
		// Aims at the Play button, which is placed from y = 400.
		touch(240, 440);
		// The frame lets the posted ad-visibility change and one render run.
		frame();
		game = (Game) app.screen;
	}

	@Test
	public void playOpensTheActCardWithoutAds()
	{
		assertSame(game.stages.shopStage, touches());
		assertEquals(View.GONE, app.adView.getVisibility());
	}

	@Test
	public void okSavesAndPlaysWithAds()
	{
		PlayerData.coins = 5;
		// Touches OK on the act card; the frame lets the posted showAds(true) apply.
		touch(65, 40);
		frame();
		assertTrue(Global.exitRequested);
		assertEquals(0, game.state);
		assertNull(touches());
		assertEquals(View.VISIBLE, app.adView.getVisibility());
		// Clearing the field and then loading it proves that 5 reached the preferences and was not
		// only kept in memory.
		PlayerData.coins = 0;
		PlayerData.load();
		assertEquals(5, PlayerData.coins);
	}

	@Test
	public void waitingCardTakesInputAndDraws()
	{
		// A waiting card must still take touches and render without failing.
		game.stages.setState(game.stages.STATE_WAITING);
		assertNotNull(touches());
		game.render(0);
	}

	GameOverScreen gameOver()
	{
		// (415, 40) is Cancel on the act card; (65, 40) is OK on the fail card. Both screen
		// switches happen inside the touch, so no frame is needed.
		touch(415, 40);
		assertSame(game.stages.failStage, touches());
		touch(65, 40);
		return (GameOverScreen) app.screen;
	}

	@Test
	public void cancelLeadsThroughTheFailCardToGameOver()
	{
		// This player is registered but never started; the path to game over must stop it and
		// empty the list.
		Sound.playing.add(new MediaPlayer());
		GameOverScreen screen = gameOver();
		assertTrue(Sound.playing.isEmpty());
		assertSame(screen.stage, touches());
	}

	@Test
	public void gameOverOkStartsAFreshGameAndCancelShowsTheMenu()
	{
		gameOver();
		// (65, 40) falls on the game-over OK button, which is placed at x 5, y 10.
		touch(65, 40);
		Game fresh = (Game) app.screen;
		assertNotSame(game, fresh);
		assertSame(fresh.stages.shopStage, touches());

		game = fresh;
		gameOver();
		// (415, 40) falls on the right-aligned game-over Cancel button, which shows the menu.
		touch(415, 40);
		assertSame(((MainScreen) app.screen).menuStage, touches());
	}
}
