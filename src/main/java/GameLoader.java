/**
 * Thread that sleeps about 300 ms, then has the owner load, write the level, drop objects and
 * players and exit; it shows the main screen unless levelStatus holds in the free version, then
 * clears the progress flag.
 */
class GameLoader extends Thread
{
	final gameCanvas owner;

	GameLoader(final gameCanvas owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		for (int cnt = 0; cnt < 10; cnt++)
		{
			try
			{
				Thread.sleep(30);
			}
			catch(InterruptedException e)
			{
			}
		}

		owner.load();

		owner.writeLevel() ;
		owner.nullObjects();
		owner.nullPlayers();
		owner.exit();
		if(owner.levelStatus && FlyBirdVIAP14.freeVersion)
		{
		}else
		{
			FlyBirdVIAP14.display.setCurrent(FlyBirdVIAP14.mc);
		}

		owner.progressThreadCompleted = false;
	}
}
