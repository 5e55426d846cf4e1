/*
 * A touchable price image on the shop stage; a touch passes owner.pack60 to purchasePack, which
 * shows the waiting overlay and passes product id "gold_004" on.
 */
package app.ui.shop;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

class Buy60Button extends Image
{
	final ShopScreen owner;
	
	Buy60Button(ShopScreen owner, TextureRegion region, Scaling scaling, int alignment, String name)
	{
		super(region, scaling, alignment, name);
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		owner.purchasePack(owner.pack60);
		// Returning false leaves the rest of this touch unclaimed, so the button reacts once per
		// press.
		return false;
	}
}
