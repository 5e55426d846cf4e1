/*
 * An image button on the fail card. A touch calls goToMenu on the owning ShopStages; PlayTest
 * shows this stops all sounds and opens the game-over screen.
 */
package app.ui.shop;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

class OkFailButton extends Image
{
	final ShopStages owner;
	
	OkFailButton(ShopStages owner, TextureRegion region, Scaling scaling, int alignment, String name)
	{
		super(region, scaling, alignment, name);
		this.owner = owner;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer)
	{
		owner.goToMenu();
		return false;
	}
}
