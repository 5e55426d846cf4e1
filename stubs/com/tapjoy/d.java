// Stand-in for the Tapjoy ad SDK: the offer wall is not rebuilt; a request is logged and counted.
package com.tapjoy;

import android.util.Log;

public class d
{
	static d instance;
	public int offerWallsShown;

	public static d a()
	{
		if (instance == null)
		{
			instance = new d();
		}
		return instance;
	}

	public void b()
	{
		offerWallsShown++;
		Log.d("Tapjoy", "showOffers");
	}
}
