// Stand-in for the store's billing service. No store is on this machine: the support check reaches none,
// and every purchase request is answered, through the observer's handler, with a failure code.
package com.android.billing;

import android.content.Context;

public class BillingService
{
	Context context;

	public void a(Context context)
	{
		this.context = context;
	}

	public boolean a()
	{
		return false;
	}

	public boolean a(String productId, String payload)
	{
		m.a(new e(productId), h.RESULT_ERROR);
		return false;
	}
}
