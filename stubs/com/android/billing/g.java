// Stand-in for the billing library's purchase states.
package com.android.billing;

public enum g
{
	PURCHASED, CANCELED
}
