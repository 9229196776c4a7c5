/*
 * Moves one box sprite across the screen horizontally along a Randompath and reports when it
 * touches the hero or a finger. The box goes through IDLE, then MOVING, then either BLAST (eaten
 * by the hero) or back to IDLE with isHero set (touched by a finger). The caller sets the sprites,
 * hcpW and hcpH, calls setScreenSize and initSquareBox, and then Start(offset). After that it
 * calls doMovements and doPaint once per frame. chkCollision only raises flags, and
 * runStateMachine acts on them on its next call.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class SquareBox
{

	/**
	 * frameRate and RandSeed are handed to Randompath.initRand.
	 */
	int frameRate = 30;
	int RandSeed  = 123;
	int RandSeedOffset;

	int X, Y, W, H, Xoff, Yoff;
	int startX = 0, endX = 0, startY = 0, endY = 0;
	int Dir = 0;
	public final int LEFTDIR = 1;
	public final int RIGHTDIR = 0;

	public final int IDLE = 0;
	public final int MOVING = 1;
	public final int BLAST = 2;

	public final int BOX_CP = 0; // collision point check against the hero
	public final int BOX_BODY = 1; // body check against the finger

	int STATE = IDLE;
	int randDur = 0, rVal = 0;
	int framecnt = 0;

	int targetX = 20, targetY = 100;

	String boxName, pathStyle;

	Random rand = null;
	Randompath randpath = null;

	boolean BoxSpriteVisible = false;
	Sprite  BoxSprite;
	Sprite  HeroCollisionPointSprite;
	Sprite  HideSprite;

	boolean collisionWithHeroAsFood = false;
	boolean collisionWithFinger     = false;

	int hcpX, hcpY, hcpW, hcpH, hcpXoff, hcpYoff;

	private int MaxDur = 5, MinDur = 1;

	/**
	 * These are static, so setScreenSize on any box sets the size for every box.
	 */
	private static int screenWidth;
	private static int screenHeight;
	int  startOff;
	boolean startRunning = false;
	boolean isHero = false;
	gameCanvas gc;

	public SquareBox(String boxname, String style)
	{
		boxName = boxname;
		pathStyle = style;
	}

	public void setScreenSize(int width, int height)
	{
		screenWidth = width;
		screenHeight = height;
	}

	public boolean isHero()
	{
		return(isHero);
	}

	/**
	 * BoxSprite must already be set because its size is read here. The 25 ms sleep before reading
	 * the clock gives boxes initialised one after another different seeds, on top of seedOffset.
	 * rand is created only once per instance.
	 */
	public void initSquareBox(int seedOffset)
	{
		System.out.println("Step-1");
		RandSeedOffset = seedOffset;
		try { Thread.sleep(25); } catch (Exception ee) {}
		System.out.println("Step-2");
		RandSeed = (int) System.currentTimeMillis() + RandSeedOffset;
		randpath = new Randompath(RandSeed);
		randpath.initRand(screenWidth, screenHeight, startX, startY, endX, endY, frameRate, RandSeed, randpath.HORZ_TRACK_TARGET);
		System.out.println("Step-3");
		if (rand == null) {
			rand = new Random(RandSeed);
		}

		randpath.SetSpeedLevel(5, "HOR");

		System.out.println("Step-4");
		W = BoxSprite.getWidth();
		H = BoxSprite.getHeight();
		// W and H give the bounds for the finger test, and Xoff and Yoff are half of each.
		Xoff = W/2;
		Yoff = H/2;

		System.out.println("Step-5");
		BoxSprite.setVisible(false);
		BoxSpriteVisible = false;
		startRunning = false;
		STATE = IDLE;
		initXY();

		System.out.println("Step-6");
	}

	public void SetSpeed(int speed)
	{
		randpath.SetSpeedLevel(speed, "HOR");
	}

	public void Start(int off)
	{
		startOff = off;
		startRunning = true;
	}

	public void Stop()
	{
		startRunning = false;
		BoxSprite.setVisible(false);
		HideSprite.setVisible(false);
	}

	/**
	 * nextInt(MaxDur-MinDur+1) returns 0 to 4, which becomes 100 to 500 px of run-off. For
	 * example, 2 gives 300, so startX is -300 and endX is screenWidth+300. The row is startOff
	 * tenths of the height, so startOff 3 on a 320 px high screen gives startY 96. A coin flip
	 * decides the side: 0 starts at endX moving left, and 1 starts at startX moving right.
	 */
	public void initXY()
	{
		rand.setSeed( (int)System.currentTimeMillis() + RandSeed);
		rVal = (rand.nextInt(MaxDur-MinDur+1)); rVal = (rVal+MinDur)*100;
		startX = -rVal;
		endX   = screenWidth + rVal;

		rVal = startOff;
		rVal = rVal*(screenHeight/10);

		startY = rVal;
		endY   = screenHeight+(screenHeight/10);

		rVal = rand.nextInt(2);

		if (rVal==0) {
			randpath.Dir = randpath.LeftDir;
			X = endX;
			Y = startY;
		} else {
			randpath.Dir = randpath.RightDir;
			X = startX;
			Y = startY;
		}

		randpath.setXVal(X); randpath.setYVal(Y);
		randpath.initRand(startX, startY, endX, endY);
		randpath.setSeed((int) System.currentTimeMillis());

		// These offsets centre the hcpW by hcpH collision rectangle inside the sprite.
		hcpXoff = ((Layer)BoxSprite).getWidth()/2 - hcpW/2;;
		hcpYoff = ((Layer)BoxSprite).getHeight()/2 - hcpH/2;

		// Clearing the flags, including isHero, lets a reused box start each run fresh.
		collisionWithHeroAsFood = false;
		collisionWithFinger = false;
		isHero = false;
	}

	public void doMovements()
	{
		runStateMachine();
	}

	public void SetX(int x)
	{
		X = x;
	}

	public void SetY(int y)
	{
		Y = y;
	}

	public boolean getVisibility()
	{
		return(BoxSpriteVisible);
	}

	public void runStateMachine()
	{
		switch (STATE) {
		case IDLE:
			if (!startRunning) {
				STATE = IDLE;
				BoxSprite.setVisible(false);
				break;
			}
			// Every run gets a new seed, side and row, using the startOff given by the latest
			// Start.
			initXY();
			randpath.Start();
			randpath.getRandomPath(targetX, targetY);
			X = randpath.X;
			Y = randpath.Y;
			hcpX = X + hcpXoff;
			hcpY = Y + hcpYoff;
			Dir = randpath.Dir;
			STATE = MOVING;
			BoxSprite.setVisible(true);
			break;
		case MOVING:
			if (!startRunning) {
				STATE = IDLE;
				BoxSprite.setVisible(false);
				break;
			}
			// A hero hit takes precedence over a finger hit flagged in the same frame.
			if (collisionWithHeroAsFood) {
				BoxSprite.setVisible(false);
				HideSprite.setVisible(true);
				HideSprite.setFrame(0);
				randpath.Stop();
				framecnt = 0;
				STATE = BLAST;
				break;
			}
			if (collisionWithFinger) {
				collisionWithFinger = false;
				BoxSprite.setVisible(false);
				// After a finger hit the box stays IDLE until Start is called again, and isHero
				// stays true until the next initXY.
				isHero = true;
				randpath.Stop();
				startRunning = false;
				STATE = IDLE;
				break;
			}
			STATE = MOVING;
			randpath.getRandomPath(targetX, targetY);
			X = randpath.X;
			Y = randpath.Y;
			Dir = randpath.Dir;

			hcpX = X + hcpXoff;
			hcpY = Y + hcpYoff;

			break;
		case BLAST:
			if (!startRunning) {
				STATE = IDLE;
				framecnt = 0;
				HideSprite.setVisible(false);
				HideSprite.setFrame(0);
				break;
			}
			// The blast state lasts 18 counted steps plus one more. The box is then parked at -400
			// so its stale collision point cannot overlap anything.
			if (framecnt<18) {
				framecnt++;
				STATE = BLAST;
				break;
			}

			X = -400; Y = -400;
			hcpX = X + hcpXoff;
			hcpY = Y + hcpYoff;
			startRunning = false;
			HideSprite.setVisible(false);
			STATE = IDLE;
			break;
		}
	}

	public void setTargetXY(int x, int y)
	{
		targetX = x;
		targetY = y;
	}

	public void doPaint(Graphics g)
	{
		if (!startRunning) return;

		if (STATE==BLAST) {
			paintSprite(g, HideSprite, X, Y);
			// framecnt is advanced by runStateMachine, so the blast animation changes frame on
			// every second step and frame 0 is held at the start.
			if ((framecnt%2)==0) {
				if (framecnt==0) { // Don't change to next frame at 0
				} else {
					HideSprite.nextFrame();
				}
			}
		}
		else if  (STATE==MOVING) {
			paintSprite(g, BoxSprite, X, Y);
			BoxSprite.nextFrame();
		}
	}

	private void paintSprite(Graphics g, Sprite sprite, int x, int y)
	{
		sprite.setPosition(x,y);
		sprite.paint(g);
	}

	/**
	 * Returns true only for the frame in which a hit is first flagged, because the flag blocks
	 * further checks until initXY clears it.
	 */
	public boolean chkCollision(int id, int tx, int ty, int tw, int th)
	{
		boolean ret = false;

		switch (id) {
		case BOX_CP: // Colldetect(Hero, Enemy)
			int herox = tx; int heroy = ty; int herow = tw; int heroh = th;
			if ((STATE == IDLE) || (STATE==BLAST) || collisionWithHeroAsFood) {
				break;
			}
			if (randpath.State == randpath.IDLE_STATE) {break;}
			if (isHero)  {break;}

			// Check if Enemy_CP in inside the Hero
			if (( hcpX >= herox) && (hcpX <= (herox+herow)) &&
					(hcpY >= heroy)  && (hcpY <= (heroy+heroh)) ) {
				collisionWithHeroAsFood = true;
				ret = true;
				break;
			}
			// Check if the bottom-right corner of the Enemy_CP is inside the Hero
			if (( (hcpX + hcpW) >= herox) && ((hcpX+hcpW) <= (herox+herow)) &&
					((hcpY+hcpH) >= heroy)  && ((hcpY+hcpH) <= (heroy+heroh)) ) {
				collisionWithHeroAsFood = true;
				ret = true;
			}
			break;
		case BOX_BODY: // Colldetect(Finger, Enemy)
			int fx = tx; int fy = ty; int fw = tw; int fh = th;
			if ((STATE == IDLE) || (STATE==BLAST) || collisionWithFinger) {
				break;
			}
			if (randpath.State == randpath.IDLE_STATE) {break;}
			// The finger is treated as a single point tested against the sprite's bounds, with the
			// edges counting as inside.
			if ((fx>=X) && (fx<=(X+W)) && (fy>=Y) && (fy<=(Y+H)) ) {
				collisionWithFinger = true;
				ret = true;
			}
			break;
		}
		return(ret);
	}

}
