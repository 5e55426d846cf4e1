/*
 * Opens the shop from the menu before each test. Store replies are fed through the billing
 * dispatcher m, whose calls reach the shop only when a frame runs the main looper. shown runs that
 * frame before it reads a NumberActor's value, and logged searches Robolectric's captured log for
 * text that the shop wrote.
 */
package app.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.Global;
import app.game.NumberActor;
import app.game.PlayerData;

import com.android.billing.e;
import com.android.billing.g;
import com.android.billing.h;
import com.android.billing.m;
import com.tapjoy.d;
import com.waps.AppConnect;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ShopTest extends RunningGame
{
	ShopScreen shop;

	@Before
	public void openShop()
	{
		// Aims at the Shop button, which is placed from y = 280.
		touch(240, 320);
		shop = menu().shop;
	}

	int shown(String name)
	{
		// Runs the frame first, so that replies posted to the handler are delivered and the
		// numbers are updated.
		frame();
		return ((NumberActor) shop.shopStage.findActor(name)).value;
	}

	boolean logged(String text)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
		{
			if (item.msg.contains(text))
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void eachPriceButtonRequestsItsProductAndTheFailWindowReturnsToTheShop()
	{
		// Each price button's y is paired in order with its product id. The billing stub answers
		// every request with RESULT_ERROR, so touches stay on the waiting stage until a frame
		// delivers the error and the fail stage takes over. (100, 280) then leads back to the
		// shop.
		float[] buttonY = {600, 480, 360, 240};
		String[] products = {"gold_001", "gold_002", "gold_004", "gold_005"};
		for (int i = 0; i < 4; i++)
		{
			touch(240, buttonY[i]);
			assertSame(shop.waitingStage, touches());
			frame();
			assertTrue(logged(products[i] + ": RESULT_ERROR"));
			assertSame(shop.failStage, touches());
			touch(100, 280);
			assertSame(shop.shopStage, touches());
		}
		assertEquals(0, PlayerData.coins);
	}

	// The stand-in answers each request with a failure; the test's own reply follows it, as the store's would.
	@Test
	public void purchasedPackIsCreditedSavedAndConfirmed()
	{
		touch(240, 360);
		m.a(g.PURCHASED, "gold_004", 1, 1L, "0");
		// A balance of 0 becomes 60, so one gold_004 pack is worth 60 coins.
		assertEquals(60, shown("numCoin"));
		assertSame(shop.confirmStage, touches());
		// Reloading after zeroing the field proves that the credit was saved.
		PlayerData.coins = 0;
		PlayerData.load();
		assertEquals(60, PlayerData.coins);
		touch(100, 280);
		assertSame(shop.shopStage, touches());
	}

	@Test
	public void storeRepliesThatCreditNothing()
	{
		touch(240, 600);
		// A user cancel leads straight back to the shop, unlike RESULT_ERROR, which shows the fail
		// stage.
		m.a(new e("gold_001"), h.RESULT_USER_CANCELED);
		frame();
		assertSame(shop.shopStage, touches());

		// An unknown product id is only logged, and a CANCELED state credits nothing, so the
		// balance stays 0.
		m.a(g.PURCHASED, "gold_003", 1, 1L, "0");
		m.a(g.CANCELED, "gold_001", 1, 1L, "0");
		assertEquals(0, shown("numCoin"));
		assertTrue(logged("unknown itemId: gold_003"));
		assertSame(shop.shopStage, touches());
	}

	@Test
	public void freeCoinButtonOpensTheOfferWallOfTheStoreMode()
	{
		// Counts are read first, because these offer-wall objects are static and keep their counts
		// from earlier tests.
		int tapjoy = d.a().offerWallsShown;
		touch(240, 145);
		assertEquals(tapjoy + 1, d.a().offerWallsShown);

		// In mode 1 the free-coin button opens the Waps wall instead. The shop is closed and
		// reopened before the tap, and Tapjoy's count does not change.
		Global.storeMode = 1;
		touch(420, 40);
		touch(240, 320);
		int waps = AppConnect.getInstance(app).offersShown;
		touch(240, 145);
		assertEquals(waps + 1, AppConnect.getInstance(app).offersShown);
		assertEquals(tapjoy + 1, d.a().offerWallsShown);
	}

	@Test
	public void quantityStaysWithinItsBounds()
	{
		// At 1, minus (155, 670) keeps 1 and plus (325, 670) gives 2; at 9999, plus leaves 9999.
		touch(155, 670);
		assertEquals(1, shown("numQuantity"));
		touch(325, 670);
		assertEquals(2, shown("numQuantity"));
		shop.model.quantity = 9999;
		touch(325, 670);
		assertEquals(9999, shown("numQuantity"));
	}

	@Test
	public void backClosesTheShop()
	{
		touch(420, 40);
		assertNull(menu().shop);
		assertSame(menu().menuStage, touches());
	}

	@Test
	public void billingSupportIsCheckedAndItsReplyLogged()
	{
		// Opening the shop runs the support check, which the stub fails, so the shop has already
		// logged this. A later support reply is logged only after a frame delivers it.
		assertTrue(logged("DIALOG_CANNOT_CONNECT_ID"));
		m.a(true);
		frame();
		assertTrue(logged("supported: true"));
	}
}
