/*
 * Shows a centred animated sprite and a wait message on a black canvas. start launches a thread
 * that repaints every 100 ms, and each paint draws the current frame and then advances it. stop
 * clears the thread field, which ends the loop at its next check.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The first screen: the progress frames turn over "Please Wait,.." from start() to stop().
 * getScreenW and getScreenH stay 0 until the canvas has been painted once.
 */
public class startingProgressBar extends Canvas implements Runnable
{
	private static String progress = "/progressBarImages/";
	Sprite progressBarSprite;
	int screenW = 0, screenH = 0;
	private Thread animation;

	public startingProgressBar()
	{
		initScreen();
	}

	public void initScreen()
	{
		try
		{
			// Frames are cut at 50 by 50, which the centring and the text offset in paint rely on.
			progressBarSprite = new Sprite(Image.createImage(progress + "progress1.png"), 50, 50);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void start()
	{
		animation = new Thread(this);
		animation.start();
	}

	public void stop()
	{
		animation = null;
	}

	public void run()
	{
		Thread me = Thread.currentThread();
		// Comparing the field with the current thread lets a later start replace this thread: the
		// old loop sees a different thread and ends, as it does after stop sets the field to null.
		while (animation == me)
		{
			repaint();
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	public int getScreenW()
	{
		return screenW;
	}

	public int getScreenH()
	{
		return screenH;
	}

	protected void paint(Graphics g)
	{
		screenW = getWidth();
		screenH = getHeight();
		g.setColor(0x000000);
		g.fillRect(0, 0, screenW, screenH);
		progressBarSprite.setPosition(screenW / 2 - 25, screenH / 2 - 25);
		progressBarSprite.paint(g);
		progressBarSprite.nextFrame();
		g.setColor(0xffffff);
		// The text sits 55 px below the sprite's top, which is 5 px below its 50 px frame.
		g.drawString("Please Wait,..", screenW / 2, progressBarSprite.getY() + 55, Graphics.HCENTER | Graphics.TOP);
	}
}
