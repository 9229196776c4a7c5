/*
 * Enemy bird that flies along a Randompath. init seeds the path from the clock, and doMovement is
 * a per-tick state machine: in IDLE it waits a given number of ticks, then in MOVE it copies path
 * positions into X and Y until X reaches endX, and it starts again. A collision during MOVE
 * switches to FALLING, which doMovement leaves unchanged. doPaint draws the sprite at X,Y.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class enemyBird 
{
	int frameRate = 30;
	int RandSeed = 123 ; 
	int startX , startY , endX ,endY ;
	Sprite enemySprite;	
	Randompath rand ; 
	int X , Y , W , H ;
	int STATE = 0 ; // 0 -> Stop, 1-> movement , 2-> Falling 
	final int IDLE  = 0 ;
	final int MOVE  = 1 ;
	final int FALLING  = 2 ;
	
	private int screenWidth,screenHeight;
	boolean collideState = false ;
	boolean Start = false ;
	int count = 0  ;
	boolean frameMove = false ;

	/**
	 * Screen size and the start and end coordinates must be set first, because initRand reads
	 * them. Adding seed to the clock gives birds created in the same millisecond different paths.
	 */
	public void init(int seed,int speedLevel)
	{
		// System time milli second since 01-01-1970
		RandSeed = (int) System.currentTimeMillis() + seed;
		rand = new Randompath(RandSeed) ;
		rand.initRand(screenWidth, screenHeight, startX, startY, endX, endY, frameRate, RandSeed,5);
		rand.SetSpeedLevel(speedLevel,"VER");
		X = startX ;
		Y = startY ;
	}
	public void Start()
	{
		Start = true ;
	}
	public void Stop()
	{
		Start = false ;
		STATE = IDLE ;
	}
	public void doPaint(Graphics g)
	{
        enemySprite.setPosition(X, Y);
        enemySprite.paint(g);
        if(frameMove)
        	enemySprite.nextFrame();
	}
	public void setStartY(int y)
	{
		rand.startY = y ;
	}
	public void frameMove(boolean fr)
	{
		frameMove = fr ;
	}
	public void setSpeed(int speed)
	{
		rand.SetSpeedLevel(speed,"VER");
	}
	/**
	 * cnt is the wait in ticks, counted even before Start. With cnt 3 and Start already set,
	 * launch happens on the third IDLE tick. Launch height y is raised to at least startY.
	 */
	public void doMovement(int cnt,int y)
	{
			switch(STATE)
			{
			case IDLE:
				count = count + 1 ; 
				if(Start && cnt <= count)
				{
					STATE = MOVE ;
					rand.Start();
					rand.getRandomPath(0, 0);
					if(y <= startY)
						y = startY ;
					rand.setYVal(y);
					count = 0 ;
				}else
				{
					STATE = IDLE ;
				}
			break;
			case MOVE:	
				if(collideState)
				{
					STATE = FALLING ;
					collideState = false ;
				}else
				{
					// The bird flies toward smaller X, and reaching endX sends it back to idle at
					// the start.
					if(X <= endX)
					{
						STATE = IDLE ;
						rand.Stop() ;
						X = startX ;
						Y = startY ;
						count = 0 ;
					}
					else
					{
						STATE = MOVE ;
						X = rand.getXVal();
						Y = rand.getYVal();
						rand.getRandomPath(0, 0);
					}
				}		
			break;	

			}		
	}
	public void setScreenSize(int width_ , int height_)
	{
		screenWidth  = width_ ;
		screenHeight = height_;
	}
	public void reset()
	{
		STATE = IDLE ;
		X = startX ;
		Y = startY ;
		Start = false ;
		count = 0  ;

	}
	public void nullImage()
	{
		if(enemySprite != null)
		 enemySprite = null ;
		if(rand != null)
		 rand = null ;
	}	
}
