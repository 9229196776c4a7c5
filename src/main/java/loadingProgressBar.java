/**
 * The loading screen between the menu and the help or game screens.
 */
public class loadingProgressBar extends startingProgressBar
{
	public void setScreenSize(int screenW, int screenH)
	{
		this.screenW = screenW;
		this.screenH = screenH;
	}

	public void nullObjects()
	{
		stop();
		progressBarSprite = null;
	}
}
