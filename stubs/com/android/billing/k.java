// Stand-in for the billing library's purchase observer: its callbacks run through its handler.
package com.android.billing;

import android.app.Activity;
import android.os.Handler;

public abstract class k
{
	final Activity activity;
	final Handler handler;

	public k(Activity activity, Handler handler)
	{
		this.activity = activity;
		this.handler = handler;
	}

	public abstract void a(e request, h responseCode);

	public abstract void a(g purchaseState, String productId, int quantity, long orderId, String purchaseTime);

	public abstract void a(boolean supported);
}
