/*
 * Draws an integer as a row of digit images cut from one horizontal strip, starting at the actor's
 * x and y. value must be zero or more, because each character indexes digitRegions by its distance
 * from '0', and a minus sign has no image.
 */
package app.game;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class NumberActor extends Actor
{
	final TextureRegion[] digitRegions = new TextureRegion[10];
	public int value;

	// strip: the digits 0 to 9 in a row; digits: how many places the number has room for.
	public NumberActor(AtlasRegion strip, int digits, String name)
	{
		super(name);
		// Integer division, so a 305-pixel strip gives 30-pixel digits and its last 5 pixels are
		// never used.
		int digitWidth = strip.getRegionWidth() / 10;
		for (int i = 0; i < 10; i++)
		{
			digitRegions[i] = new TextureRegion(strip, i * digitWidth, 0, digitWidth, strip.getRegionHeight());
		}
		// Room for `digits` places only; a longer value draws past this width, so digits 2 with
		// value 123 draws three places.
		width = digits * digitWidth;
		height = strip.getRegionHeight();
	}

	public void setValue(int value)
	{
		this.value = value;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha)
	{
		String text = String.valueOf(value);
		for (int i = 0; i < text.length(); i++)
		{
			TextureRegion digit = digitRegions[text.charAt(i) - '0'];
			batch.draw(digit, x + i * digit.getRegionWidth(), y);
		}
	}
}
