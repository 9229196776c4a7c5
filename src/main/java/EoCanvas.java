/*
 * Base canvas for a game loop that subclasses fill in by overriding doMovements, doDraw and
 * handleUserEvents. The first paint starts a background thread that calls doMovements and asks for
 * a repaint about every 66 ms. Pointer and key callbacks write into one shared UserEvent and pass
 * it to handleUserEvents. Pausing is a flag that the loop checks under the canvas monitor; resume
 * and exit wake the loop with notifyAll. A width switch between 240 and 320, measured against
 * screenWidth, pauses the loop and paints a notice until that width returns.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class EoCanvas extends Canvas
{
	

	boolean isPlay=false;
	public boolean isPaused=false;
	public boolean isExit=false;
	public final int SHOW=0;
	public final int HIDE=1;
	public int notifyStatus;
	public int screenWidth= 0;
	public int screenHeight=0;
	
	public boolean soundEnable=false;
	
	boolean isRunning;
	private boolean firstPaint =false;
	private boolean  drawSizeChanged = false;
	
	public compPostion cp;
	public AudioPlayer falling = null, positive = null, positive1= null, negative = null;
	
	public EoCanvas()
	{	
		super();
		
		event=new UserEvent();
	}
	
	public void setSoundEnable(boolean soundStatus) {
		soundEnable = soundStatus;
	}
	
	public void initScreenSize(int screenW, int screenH) {
		cp = new compPostion(screenW, screenH);
	}
	
	
	/**
	 * Needs setSoundEnable(true) first, or all four players stay null. Each player is built from a
	 * resource path and given runAudioAction(0) straight away.
	 */
	public void initSoundPlayer() {				
		if (soundEnable) {
			positive = new AudioPlayer("cupo", 0, "/sound/cup.mp3", "audio/mp3");			
			positive.runAudioAction(0);
			
			positive1 = new AudioPlayer("coin", 0, "/sound/positive.mp3", "audio/mp3");			
			positive1.runAudioAction(0);
			
			negative = new AudioPlayer("key", 0, "/sound/negative.mp3", "audio/mp3");			
			negative.runAudioAction(0);
			
			falling = new AudioPlayer("hurdle", 0, "/sound/fall.mp3", "audio/mp3");			
			falling.runAudioAction(0);
			
			
			
		}
	}
	
	/**
	 * Uses cp, so initScreenSize must have run first.
	 */
	public Image resizeImage(String  name,Image srcImage,int dstW,int dstH){
		return cp.resize(srcImage,dstW,dstH, true, false);
	}
	
	
	
	/**
	 * Clearing isPlay first makes resume take the branch that starts a new loop thread. paint
	 * calls this only once, guarded by firstPaint.
	 */
	public void initGame()
	{	
		isExit=false;
		isPlay=false;
		isPaused=false;
		resume();
	}	
	/**
	 * If a loop is already running, this only clears the pause and wakes the waiting thread;
	 * otherwise it marks the loop as playing and starts it.
	 */
	private void resume()
	{
		if(isPlay)
		{
			isPaused=false;
			synchronized(this)
			{
				notifyAll();
			}
		}
		else
		{
			isPlay=true;
			Thread t=new Thread(){
				public void run(){
					gameMainRun();
				}
			};
			t.start();
		}
	}
	
	final void gameMainRun()
	{		
		int cpuThrottle=0;
		while(isPlay)
		{			
			// Blocks on this canvas's monitor until resume() or exit() calls notifyAll. isPaused is
			// read under the monitor, so a notifyAll between the read and the wait is not missed.
			synchronized (this){
				if(isPaused){
					try{
						wait();
					}catch (InterruptedException e) {
					}
				}
			}
			cpuThrottle =(int)System.currentTimeMillis();
			doMovements();
			this.repaint();
			cpuThrottle = (int)System.currentTimeMillis() - cpuThrottle;	
			// Pads each frame to about 66 ms, roughly 15 frames per second. If doMovements and the
			// repaint request take 20 ms, the thread sleeps 46 ms; if they take 70 ms, it does not
			// sleep.
			cpuThrottle = 66 - cpuThrottle;
			if (cpuThrottle > 0)			
				try{
					Thread.sleep(cpuThrottle);
				}catch (InterruptedException e) {
				}
		}
	}
	
	public void doMovements(){
		// move code should be here for child classess
	}
	public void pauseGame(){
		isPaused=true;
	}
	public void resumeGame(){
		resume();
	}
	public void doDraw(Graphics g){
		//drawing code should be here
	}
	
	/**
	 * The notice is painted after doDraw so it covers the game picture. The loop starts only after
	 * this first paint, so the first frame is drawn before any doMovements call.
	 */
	protected void paint(Graphics g){
		doDraw(g);
		if (drawSizeChanged) landScapeMsg(g);
		if(!firstPaint) {
			firstPaint =true;
			initGame();
		}		
	}
	public void  doPaint(){		
		this.repaint();
	}
	
	public void sizeChanged(int width,int Height){
		
		// Size changes before the first paint or while hidden are ignored. screenWidth keeps the
		// starting width: a switch away from it shows the notice, a switch back clears it.
		if(!firstPaint){
			return;
		}
		
		if(notifyStatus == HIDE) return;		
		if(width== 320 && screenWidth== 240){
			drawSizeChanged = true;		
			// The loop stops repainting while paused, so one repaint is requested here to put the
			// notice on screen.
			if(!isPaused)
			{
				isPaused=true;			
				this.repaint();				
			}		
		}
		else if(width== 240 && screenWidth== 320){
			drawSizeChanged = true;
			if(!isPaused)
			{
				isPaused=true;			
				this.repaint();				
			}		
		}
		else if(width== screenWidth && drawSizeChanged){
			// Back to the starting width: the notice goes and the loop runs again.
			drawSizeChanged = false;
			resumeGame();
		}
		
	}
	/**
	 * Fills a fixed 640 by 360 area in black and draws a grey box with a red border holding two
	 * lines of text, whatever the actual screen size.
	 */
	public void landScapeMsg(Graphics g){
		g.setColor(0x0);
		g.fillRect(0, 0, 640, 360);
		
		g.setColor(0xd6d6d6);
		g.fillRect(15, 150, 610, 70);
		
		g.setColor(0xff0000);
		g.drawRect(15, 150, 610, 70);
		
		g.setColor(0x3920f3);
		g.drawString("Portrait Mode is not Supported.",  25, 160, Graphics.TOP|Graphics.LEFT);
		g.drawString("Please Switch to LandScape.", 25, 185, Graphics.TOP|Graphics.LEFT);
		
	}

	public UserEvent event;
	
	/**
	 * One instance is reused for every input callback. Pointer callbacks leave keyCode and
	 * keyValue untouched and key callbacks leave x and y untouched, so any field that does not
	 * match getAction holds a value from an earlier event.
	 */
	public class UserEvent
	{
		int x=0;
		int y=0;
		int keyCode=0;
		String keyValue="";
		int action=0;
		
		public static final int actionDown=0;
		public static final int actionUp=1;
		public static final int actionMove=2;
		
		public static final int keyDown=3;
		public static final int keyUp=4;
		public static final int keyRepeated=5;
		private void setAction(int action) {
			this.action = action;
		}
		public int getAction() {
			return action;
		}
		private void setX(int x) {
			this.x = x;
		}
		public int getX() {
			return x;
		}
		private void setY(int y) {
			this.y = y;
		}
		public int getY() {
			return y;
		}
		private void setKeyCode(int code)
		{
			this.keyCode=code;
		}
		public int getKeyCode()
		{
			return this.keyCode;
		}
		private void setKeyValue(String value)
		{
			this.keyValue=value;
		}
		public String getKeyValue()
		{
			return this.keyValue;
		}
	}
	
	
	public void handleUserEvents(UserEvent event){
	//this method should handle the user events
		
	}
	
	protected void pointerPressed(int x, int y)
	{
		event.setX(x);
		event.setY(y);
		event.setAction(UserEvent.actionDown);
		handleUserEvents(event);
	}
	protected void pointerDragged(int x, int y)
	{
		event.setX(x);
		event.setY(y);
		event.setAction(UserEvent.actionMove);
		handleUserEvents(event);
	}
	protected void pointerReleased(int x, int y)
	{
		event.setX(x);
		event.setY(y);
		event.setAction(UserEvent.actionUp);
		handleUserEvents(event);
	}
	protected void keyPressed(int key)
	{
		// keyCode holds the MIDP game action for the key, such as UP or FIRE, or 0 when the key
		// has none, not the raw key code. keyValue holds the key's display name.
		int keyCode=this.getGameAction(key);
		String KeyValue=this.getKeyName(key);
		event.setKeyCode(keyCode);
		event.setKeyValue(KeyValue);
		event.setAction(UserEvent.keyDown);
		handleUserEvents(event);
	}

	protected void keyReleased(int key)
	{
		int keyCode=this.getGameAction(key);
		String KeyValue=this.getKeyName(key);
		event.setKeyCode(keyCode);
		event.setKeyValue(KeyValue);
		event.setAction(UserEvent.keyUp);
		handleUserEvents(event);
	}
	protected void keyRepeated(int key)
	{
		int keyCode=this.getGameAction(key);
		String KeyValue=this.getKeyName(key);
		event.setKeyCode(keyCode);
		event.setKeyValue(KeyValue);
		event.setAction(UserEvent.keyRepeated);
		handleUserEvents(event);
	}

	public void hidenotify()
	{
		
	}
	/**
	 * Platform visibility callbacks are passed on to the public hooks hidenotify and shownotify,
	 * which subclasses override.
	 */
	protected void hideNotify()
	{
		hidenotify();
	}
	public void shownotify()
	{
		
	}
	protected void showNotify()
	{
		shownotify();
	}
	/**
	 * Clearing isPlay and isPaused before notifyAll lets a waiting loop wake and leave its while
	 * loop after the current frame. The method then sleeps in 10 ms steps for as long as isRunning
	 * stays true.
	 */
	public void exit()
	{
		isExit = true;
		isPaused=false;
		isPlay=false;
		synchronized(this)
		{
			notifyAll();
		}
		while(isRunning)
		{
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}
	
}
