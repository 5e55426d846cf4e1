/*
 * Folder prefixes that screens join with atlas and language names to reach internal files.
 */
package app.game;

public class AssetPaths
{
	public static final String atlasDir = "data/atlas/";
	public static final String numbersDir = "data/numbers/";
}
