/*
 * Receives billing callbacks for ShopScreen and turns them into shop state changes and coin
 * credits. The request-response callback returns to the shop on a user cancel, shows the fail
 * overlay on any other non-OK code, and only logs on OK, so the waiting overlay stays up. The
 * purchase-state callback, on PURCHASED, maps the product id back to a pack size, adds it to
 * PlayerData.coins, saves, and shows the confirm overlay. The constructor hands
 * RaidenAndroid.activity and the given handler to the superclass.
 */
package app.ui.shop;

import android.os.Handler;
import android.util.Log;

import app.game.PlayerData;
import app.game.util.Logger;

import com.android.billing.e;
import com.android.billing.g;
import com.android.billing.h;
import com.android.billing.k;

import raiden2013.main.ads.RaidenAndroid;

public class PurchaseObserver extends k
{
	final ShopScreen owner;

	public PurchaseObserver(ShopScreen owner, Handler handler)
	{
		super(RaidenAndroid.activity, handler);
		this.owner = owner;
	}

	// Response to a purchase request sent to the billing server.
	@Override
	public void a(e purchaseRequest, h responseCode)
	{
		Log.d("Dungeons", purchaseRequest.c + ": " + responseCode);
		if (responseCode == h.RESULT_OK)
		{
			Logger.log("Dungeons", "purchase was successfully sent to server");
		}
		else if (responseCode == h.RESULT_USER_CANCELED)
		{
			Logger.log("Dungeons", "user canceled purchase");
			owner.setState(owner.STATE_SHOP);
		}
		else
		{
			Logger.log("Dungeons", "purchase failed");
			owner.setState(owner.STATE_FAIL);
		}
	}

	// Purchase state change; a completed purchase credits the coin pack of the purchased product.
	@Override
	public void a(g purchaseState, String productId, int quantity, long orderId, String purchaseTime)
	{
		Logger.log("Dungeons", "onPurchaseStateChange() itemId: " + productId + " " + purchaseState);

		// Any state other than PURCHASED is only logged, and the shop state is left as it is.
		if (purchaseState == g.PURCHASED)
		{
			// For example, "gold_002" yields owner.pack25, so 40 coins become 65 before
			// PlayerData.save runs.
			int packCoins = packSize(productId);
			if (packCoins > 0)
			{
				PlayerData.coins += packCoins;
				PlayerData.save();
				Logger.log("11111111111111111111111111111111111111111111");
				owner.setState(owner.STATE_CONFIRM);
			}
			else
			{
				Logger.log("Dungeons", "unknown itemId: " + productId);
			}
		}
	}

	/**
	 * The inverse of the switch in ShopScreen.purchasePack: each of the four product ids maps to
	 * its pack's coin count, and any other id, or null, gives 0, which the caller logs as unknown
	 * without crediting coins.
	 */
	private int packSize(String productId)
	{
		if ("gold_001".equals(productId))
		{
			return owner.pack10;
		}
		if ("gold_002".equals(productId))
		{
			return owner.pack25;
		}
		if ("gold_004".equals(productId))
		{
			return owner.pack60;
		}
		if ("gold_005".equals(productId))
		{
			return owner.pack100;
		}
		return 0;
	}
	
	// Reports whether in-app billing is supported.
	@Override
	public void a(boolean supported)
	{
		Logger.log("Dungeons", "supported: " + supported);
	}

}
