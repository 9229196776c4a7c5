/*
 * Thread that sizes and initializes the owner's buy screen, switches it to full-screen mode, then
 * makes it the current display.
 */
import javax.microedition.lcdui.Canvas;

class BuyScreenStarter extends Thread
{
	final gameCanvas owner;

	BuyScreenStarter(final gameCanvas owner)
	{
		this.owner = owner;
	}

	public void run()
	{
		owner.buyS.setScreenSize(owner.screenWidth, owner.screenHeight);
		owner.buyS.initScreen();	
		((Canvas) owner.buyS).setFullScreenMode(true);
		FlyBirdVIAP14.display.setCurrent(owner.buyS);		
	}
}
