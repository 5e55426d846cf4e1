// Stand-in for the billing library's purchase request.
package com.android.billing;

public class e
{
	public final String c;

	public e(String productId)
	{
		c = productId;
	}
}
