/*
 * A shared list of media players; stopAll stops each one, then empties the list.
 */
package app.game.util;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class Sound
{
	public static final List<MediaPlayer> playing = new ArrayList<MediaPlayer>();

	public static void stopAll()
	{
		for (MediaPlayer player : playing)
		{
			player.stop();
		}
		playing.clear();
	}
}
