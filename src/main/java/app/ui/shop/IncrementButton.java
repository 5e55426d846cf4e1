/*
 * The plus button of the shop's quantity picker; a touch raises ShopModel.quantity by one, and
 * drawStage shows the new value in the next frame.
 */
package app.ui.shop;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

class IncrementButton extends Image
{
	final ShopModel owner;
	
	IncrementButton(ShopModel owner, TextureRegion region, Scaling scaling, int alignment, String name)
	{
		super(region, scaling, alignment, name);
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		// The cap is 9999, the largest four-digit number: at 9999 a touch does nothing, at 9998 it
		// becomes 9999.
		if(owner.quantity < 9999)
		{
			owner.quantity++;
		}
		return false;
	}
}
