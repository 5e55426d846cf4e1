/*
 * Static settings and flags shared by screens; tests reset storeMode and exitRequested before each
 * run.
 */
package app.game;

public class Global
{
	public static int storeMode = 2;
	public static String assetVariant = "en/";
	public static boolean exitRequested;
}
