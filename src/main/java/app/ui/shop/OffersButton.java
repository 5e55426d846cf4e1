/*
 * A free-coin image that ShopScreen adds when Global.storeMode is 1; a touch asks the AppConnect
 * instance for RaidenAndroid.activity to show its offers, and the owning model is not read.
 */
package app.ui.shop;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.waps.AppConnect;

import raiden2013.main.ads.RaidenAndroid;

class OffersButton extends Image
{
	final ShopModel owner;
	
	OffersButton(ShopModel owner, TextureRegion region, Scaling scaling, int alignment, String name)
	{
		super(region, scaling, alignment, name);
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		// The same activity goes to both getInstance and showOffers.
		AppConnect.getInstance(RaidenAndroid.activity).showOffers(RaidenAndroid.activity);
		return false;
	}
}
