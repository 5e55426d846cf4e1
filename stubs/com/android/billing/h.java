// Stand-in for the billing library's response codes.
package com.android.billing;

public enum h
{
	RESULT_OK, RESULT_USER_CANCELED, RESULT_ERROR
}
