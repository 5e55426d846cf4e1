/*
 * An image button on the act card. A touch moves the owning ShopStages to its STATE_FAIL state,
 * which PlayTest shows brings up the fail card's stage.
 */
package app.ui.shop;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

class CancelActButton extends Image
{
	final ShopStages owner;
	
	CancelActButton(ShopStages owner, TextureRegion region, Scaling scaling, int alignment, String name)
	{
		super(region, scaling, alignment, name);
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		owner.setState(owner.STATE_FAIL);
		return false;
	}
}
