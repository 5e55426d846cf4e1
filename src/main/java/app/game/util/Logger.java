/*
 * Writes debug messages to Android's log, using the tag "app" when none is given.
 */
package app.game.util;

import android.util.Log;

public class Logger
{
	public static void log(String msg)
	{
		log("app", msg);
	}

	public static void log(String tag, String msg)
	{
		Log.d(tag, msg);
	}
}
