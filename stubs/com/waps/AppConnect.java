// Stand-in for the Waps ad SDK: the offer wall is not rebuilt; a request is logged and counted.
package com.waps;

import android.content.Context;
import android.util.Log;

public class AppConnect
{
	static AppConnect instance;
	public int offersShown;

	public static AppConnect getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new AppConnect();
		}
		return instance;
	}

	public void showOffers(Context context)
	{
		offersShown++;
		Log.d("AppConnect", "showOffers");
	}
}
