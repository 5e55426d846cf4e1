package app.game;

public class SaveGame
{
	// The progress that this code holds is the player's data.
	public static void save()
	{
		PlayerData.save();
	}
}
