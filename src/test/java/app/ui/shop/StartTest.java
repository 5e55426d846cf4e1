/*
 * Saves 42 coins, starts a new activity so that create loads them, and checks that the menu takes
 * touches. It then checks that the shop, opened with a tap and one frame, shows 42 in numCoin.
 */
package app.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.game.NumberActor;
import app.game.PlayerData;

import org.junit.Test;

public class StartTest extends RunningGame
{
	@Test
	public void menuShowsAndShopOpensWithTheSavedBalance()
	{
		PlayerData.coins = 42;
		PlayerData.save();
		PlayerData.coins = 0;
		start();
		assertSame(menu().menuStage, touches());

		touch(240, 320);
		frame();
		ShopScreen shop = menu().shop;
		assertSame(shop.shopStage, touches());
		assertEquals(42, ((NumberActor) shop.shopStage.findActor("numCoin")).value);
	}
}
