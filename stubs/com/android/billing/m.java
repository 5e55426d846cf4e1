// Stand-in for the billing library's response dispatcher: holds the registered observer and carries the
// store's replies to it through the observer's handler.
package com.android.billing;

public class m
{
	static k observer;

	public static void a(k purchaseObserver)
	{
		observer = purchaseObserver;
	}

	public static void a(final e request, final h responseCode)
	{
		final k target = observer;
		target.handler.post(() -> target.a(request, responseCode));
	}

	public static void a(final g purchaseState, final String productId, final int quantity, final long orderId, final String purchaseTime)
	{
		final k target = observer;
		target.handler.post(() -> target.a(purchaseState, productId, quantity, orderId, purchaseTime));
	}

	public static void a(final boolean supported)
	{
		final k target = observer;
		target.handler.post(() -> target.a(supported));
	}
}
