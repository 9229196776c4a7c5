import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * One sound effect. runAudioAction: 0 readies the player, 1 plays it from its start, 4 stops and
 * frees it. Where the phone makes no player for the content type, every action does nothing.
 */
public class AudioPlayer
{
	String name;
	int loopCount;
	Player player;

	public AudioPlayer(String name, int loopCount, String resource, String contentType)
	{
		this.name = name;
		this.loopCount = loopCount;
		try
		{
			InputStream is = getClass().getResourceAsStream(resource);
			player = Manager.createPlayer(is, contentType);
		}
		catch (Exception e)
		{
			System.out.println("No player for " + name + ": " + e);
		}
	}

	public void runAudioAction(int action)
	{
		if (player == null)
			return;
		try
		{
			switch (action)
			{
			case 0:
				player.realize();
				if (loopCount != 0)
					player.setLoopCount(loopCount);
				player.prefetch();
				break;
			case 1:
				player.stop();
				player.setMediaTime(0);
				player.start();
				break;
			case 4:
				player.stop();
				player.close();
				player = null;
				break;
			}
		}
		catch (Exception e)
		{
			System.out.println("Sound " + name + ": " + e);
		}
	}

	public void nullObjects()
	{
		player = null;
		name = null;
	}
}
