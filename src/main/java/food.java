/*
 * Collectible item that follows a Randompath the same way an enemy bird does, but its sprite is
 * hidden while idle and shown only while moving. doMovement waits a tick delay in IDLE, then
 * follows the path until X reaches endX. collideWith flags a hit, which moves the item to FALLING
 * on the next tick, and the tick after that hides and resets it. kindName selects a special rule
 * in collideWith.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class food 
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
	boolean frameMove = false ;
	private int count ;
	String str = "";
	
	/**
	 * enemySprite must already be assigned, because it is hidden here. style selects the
	 * Randompath path style.
	 */
	public void init(int seed,int speedLevel,int style,String kindName)
	{
		// System time milli second since 01-01-1970
		RandSeed = (int) System.currentTimeMillis() + seed;
		rand = new Randompath(RandSeed) ;
		enemySprite.setVisible(false);
		rand.initRand(screenWidth, screenHeight, startX, startY, endX, endY, frameRate, RandSeed,style);
		rand.SetSpeedLevel(speedLevel,"VER");
		X = startX ;
		Y = startY ;
		str = kindName ;
	}	
	public void setStyle(int st)
	{
		rand.pathStyle = st ;
	}
	public void Start()
	{
		Start = true ;
	}
	public void frameMove(boolean fr)
	{
		frameMove = fr ;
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
	/**
	 * Unlike enemyBird, each launch rewinds X and Y to the start point and uses no launch height.
	 */
	public void doMovement(int cnt)
	{
			switch(STATE)
			{
			case IDLE:
				count = count + 1 ; 
				if(Start && cnt <= count)
				{
					STATE = MOVE ;
					X = startX ;
					Y = startY ;
					enemySprite.setVisible(true);
					rand.Start();
					rand.getRandomPath(0, 0);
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
				}
				
				else
				{
					if(X <= endX)
					{
						STATE = IDLE ;
						rand.Stop() ;
						enemySprite.setVisible(false);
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
			// One tick after a hit, the item is hidden and reset. reset clears Start, so Start
			// must be called again before it reappears.
			case FALLING:
				enemySprite.setVisible(false);
				reset();		
			break;
			}		
	}
	public void setScreenSize(int width_ , int height_)
	{
		screenWidth  = width_ ;
		screenHeight = height_;
	}
	/**
	 * Also stops the path and rewinds its position to the start point.
	 */
	public void reset()
	{
		STATE = IDLE ;
		X = startX ;
		Y = startY ;
		Start = false ;
		rand.Stop();
		rand.setXYVal(startX,startY);
		count = 0  ;
	}
	/**
	 * Returns false while falling, or for "insct" items while the hero is in BONUS. A hit counts
	 * only on bounding boxes, only if this sprite is visible and only while the hero is not
	 * falling. It sets collideState for doMovement.
	 */
	public boolean collideWith(Sprite sp) {
		if(STATE == FALLING || (str == "insct" && FlyBirdVIAP14.mc.gc.hero.STATE==FlyBirdVIAP14.mc.gc.hero.BONUS))
			return false;
		if (enemySprite.collidesWith(sp, false) && enemySprite.isVisible() && FlyBirdVIAP14.mc.gc.hero.STATE!=FlyBirdVIAP14.mc.gc.hero.FALLING) {
			collideState = true;
			return true;
		}
		return false;
	}
	public void nullImage()
	{
		if(enemySprite != null)
		 enemySprite = null ;
		if(rand != null)
		 rand = null ;
	}	
}
