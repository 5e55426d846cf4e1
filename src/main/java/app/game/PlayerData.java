/*
 * Holds the coin balance in a static field and copies it to or from the activity's private
 * preferences under the key "coins", with load giving 0 when nothing was saved.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

import raiden2013.main.ads.RaidenAndroid;

public class PlayerData
{
	public static int coins;

	static SharedPreferences preferences()
	{
		return RaidenAndroid.activity.getPreferences(Context.MODE_PRIVATE);
	}

	public static void load()
	{
		coins = preferences().getInt("coins", 0);
	}

	public static void save()
	{
		preferences().edit().putInt("coins", coins).commit();
	}
}
