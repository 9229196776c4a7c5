/*
 * Produces a per-frame screen position (X, Y) for a moving object, following one of many path
 * styles chosen by pathStyle. A caller sets bounds and frame rate with initRand, a speed with
 * SetSpeedLevel and a style with setStyle, then calls Start, which sets running and resets State
 * to IDLE_STATE. After that, each frame calls getRandomPath, which runs one step of the selected
 * state machine and returns Dir, and the caller reads X and Y through getXVal and getYVal. All
 * styles share State, running, X, Y, StepSize and the start/end bounds, so switching style mid-run
 * carries the current state and position into the new machine. Most machines leave IDLE_STATE only
 * while running is true, move in RANDMOV_STATE and use RANDDIR_STATE to draw a new random start or
 * duration; several clear running when they reach an end bound.
 */
import java.util.Random;

public class Randompath {
	int XValue,YValue;
	boolean running = false;
	int randseed = 0;
	int pathStyle = 0;
	int upCnt = 0;
	int dwCnt = 0;
	/**
	 * Current step of whichever path machine is running, holding IDLE_STATE, RANDDIR_STATE,
	 * RANDMOV_STATE or ROTATE_STATE; this one field serves every style.
	 */
	int State;
	public final int IDLE_STATE = 0;
	public final int RANDDIR_STATE = 1;
	public final int RANDMOV_STATE = 2;
	public final int ROTATE_STATE = 3;
	/**
	 * Speed levels for SetSpeedLevel; each maps to a number of frames to cross the screen, and
	 * level 5 is matched by its literal value.
	 */
	public final int levelSpeed0 = 0;
	public final int levelSpeed1 = 1;
	public final int levelSpeed2 = 2;
	public final int levelSpeed3 = 3;
	public final int levelSpeed4 = 4;
	int X = 0;
	int Y = 0;
	int screenWidth = 0;
	int screenHeight = 0;
	int startX;
	int endX;
	int startY;
	int endY;
	/**
	 * Vertical leg of zigzag: up lowers Y and down raises it.
	 */
	int zigState = 0;
	final int up = 0;
	final int down = 1;
	Random randDir = null;
	Random RightDirpos = null;
	Random LeftDirpos = null;
	Random rand = null;
	Random HorzRightrand = null;
	Random HorzLeftrand = null;
	Random Rightrand = null;
	Random Leftrand = null;
	int Dir;
	int Dur;
	int rVal = 0;
	int HorzRightrVal = 0;
	int HorzLeftrVal = 0;
	int RightrVal = 0;
	int LeftrVal = 0;
	/**
	 * Durations are drawn as MinDur + nextInt(MaxDur - MinDur + 1) seconds and turned into frames
	 * by multiplying by frameRate, so MaxDur must be at least MinDur or nextInt throws
	 * IllegalArgumentException.
	 */
	int MaxDur = 5; // Random Duration Max value in sec
	int MinDur = 2; // Random Duration Min value in sec
	int randDur = 0; // random duration in frames
	int frameRate = 0; // frame rate value
	/**
	 * Facing codes returned by getRandomPath; Dir starts at 0, which is RightDir.
	 */
	public final int RightDir = 0;
	public final int LeftDir = 1;
	public final int UpDir = 2;
	public final int DownDir = 3;
	
	/**
	 * Style codes matched against pathStyle in getRandomPath; the private ones can only be
	 * selected by passing their raw number to setStyle or initRand.
	 */
	private final int RANDOM = 0;
	public final int RIGHTLEFT = 1;
	public final int UPDOWN = 2;
	public final int UP = 3;
	public final int DOWN = 4;
	public final int LEFT = 5;
	public final int RIGHT = 6;
	private final int JUMP = 7;
	private final int CROSS = 8;
	private final int CUSTOM = 9;
	public final int CROSS_UPDOWN_STYLE = 10;
	public final int HORZ_TRACK_TARGET = 11;
	public final int TOP_RIGHT_CORNER = 12;
	public final int DOWN_RIGHT_CORNER = 13;
	public final int TOP_LEFT_CORNER = 14;
	public final int DOWN_LEFT_CORNER = 15;
	public final int ZIGZAG_LEFTSHAPED = 16;
	public final int ZIGZAG_RIGHTSHAPED = 17;
	private final int ROTATE_LEFT = 18;
	private final int ROTATE_RIGHT = 19;
	private final int ZIGZAG = 20;
	
	
	int StepDur = 0; // keep step duration counter
	/**
	 * Replaced by SetSpeedLevel through setSpeed; a value of 0 leaves every StepSize-driven path
	 * in place.
	 */
	int StepSize = 2; // step size per frame
	int Rdirpos;
	int Ldirpos;
	int LdirposPrev;
	int HorzRightrandDur = 0; // Horizontal Right Path duration
	int HorzLeftrandDur = 0; // Horizontal Left Path duration
	int RightrandDur = 0; // Right Random Duration variable
	int LeftrandDur = 0; // Left Random Duration variable
	int HorzRightStepDur = 0;
	int HorzLeftStepDur = 0;
	int RightStepDur = 0;
	int LeftStepDur = 0;
	// Variable for Diagonal Path
	private Random Crossrand = null;
	private Random randCrossDir = null;
	private int CrossrVal;
	private int CrossrandDur;
	private int CrossStepDur;
	int CrossDir = 0;
	public final int CROSS_UP = 0;
	public final int CROSS_DOWN = 1;
	// end of Diagonal path variable
	// Variable for Up Verticl Path
	private Random VerzUprand = null;
	private Random randVerzUpDir = null;
	private int VerzUprVal;
	private int VerzUprandDur;
	private int VerzUpStepDur;
	int VerzUpDir = 0;
	// end of Up Verticl Path variable
	// Variable for Down Verticl Path
	private Random VerzDwrand = null;
	private Random randVerzDwDir = null;
	private int VerzDwrVal;
	private int VerzDwrandDur;
	private int VerzDwStepDur;
	int VerzDwDir = 0;
	// end of Down Verticl Path variable
	boolean JumpStatusDone = false;
	private final int UpDirection = 0;
	private final int DownDirection = 1;
	int Direction = 0;
	/**
	 * Height the jump path rises above endY before falling back.
	 */
	int Yoff = 20;
	boolean ZeroFrame = false;
	private int prevDir;
	
	int ZigLeftrandDur = 0;
	int ZigLeftStepDur = 0;
	
	int ZigRightrandDur = 0;
	int ZigRightStepDur = 0;
	
	boolean RotateStatusDone = false;
	/**
	 * rotateDeg is the current angle on the loop in degrees; rotateRad is the loop radius in
	 * pixels, and the loop centre (rotRefx, rotRefy) is set one radius beside the point where the
	 * turn begins.
	 */
	int rotateDeg = 0;
	int rotateRad = 50;
	int rotRefx = 0;
	int rotRefy = 0;
	int Xoff = 20;
	/**
	 * Flags set by the zigzag and rotate paths to record which leg or turn is in progress; no
	 * method here reads them.
	 */
	boolean leftin = false;
	boolean rightin = false;
	boolean rotateleftin = false;
	boolean rotaterightin = false;
	int roundCnt = 0;
	
	int HORSTATE = 0;
	final int left = 0;
	final int right = 1;
	
	/**
	 * Current leg of the zigzag-shaped paths, zigleft or zigright.
	 */
	int ZIGSTATE = 0;
	final int zigleft = 0;
	final int zigright = 1;
	
	
	Random ZigLeftrand = null;
	Random ZigRightrand = null;
	
	Random  c1dirdur = null;
	Random  c2dirdur = null;
	Random  c3dirdur = null;
	
	int ZigrleftVal = 0;
	int ZigrrightVal = 0;
	/**
	 * Field initialisers run first, so every generator is still null and randseed is still 0 here.
	 * The four generators are therefore seeded from the clock alone; randseed then takes the
	 * argument and only rand is reseeded with it. This makes rand's sequence repeatable for a
	 * given seed, while randDir, RightDirpos and LeftDirpos stay clock-based.
	 */
	public Randompath(int seed) {
		running = false;
		if (rand == null) {
			rand = new Random(System.currentTimeMillis() + randseed);
		}
		if (randDir == null) {
			randDir = new Random(System.currentTimeMillis() + randseed);
		}
		if (RightDirpos == null) {
			RightDirpos = new Random(System.currentTimeMillis() + randseed);
		}
		if (LeftDirpos == null) {
			LeftDirpos = new Random(System.currentTimeMillis() + randseed);
		}
		randseed = seed;
		rand.setSeed(seed);
	}
	
	/**
	 * Sets StepSize to rate / frames, where level picks the frames: 60, 50, 40, 30, 25 and 20 for
	 * levels 0 to 5, and 40 for any other level. Example: "VER" with screenWidth 600 at level 2
	 * gives 600 / 40 = 15 pixels per frame. Integer division drops any remainder, so a rate under
	 * the frame count gives 0. screenWidth and screenHeight must already be set by initRand.
	 */
	public void SetSpeedLevel(int level, String string) // level between 0 and 5
	{		
		int rate=0;
		// Both checks compare references with ==, so they match the literals "VER" and "HOR",
		// since equal literals share one interned instance; any other string leaves rate and the
		// step at 0.
		if(string== "VER"){
			rate=screenWidth;
		}
		else if(string== "HOR"){
			rate=screenHeight;
		}
		int step = 0;
		int frames=0;
		if(level==levelSpeed0){
			frames=60;
			step=rate/frames;
		}
		else if(level==levelSpeed1) {
			frames=50;
			step=rate/frames;
		}
		else if(level==levelSpeed2){
			frames=40;
			step=rate/frames;
		}
		else if(level==levelSpeed3){
			frames=30;
			step=rate/frames;
		}
		else if(level==levelSpeed4){
			frames=25;
			step=rate/frames;
		}else if(level==5) {
			frames=20;
			step=rate/frames;
		}else {
			frames=40;
			step=rate/frames;
		}
		setSpeed(step);
		
	}

	/**
	 * Stores the full configuration only; it creates no generators and does not touch State, X or
	 * Y, so a run must still be started with Start.
	 */
	public void initRand(int Width, int Height, int SX, int SY, int EX, int EY,
			int Frate, int Rs, int Style) {
		screenWidth = Width;
		screenHeight = Height;
		startX = SX;
		endX = EX;
		startY = SY;
		endY = EY;
		frameRate = Frate;
		randseed = Rs;
		pathStyle = Style;
	}
	
	/**
	 * Updates only the bounds, keeping size, frame rate, seed and style.
	 */
	public void initRand(int SX, int SY, int EX, int EY) {
		startX = SX;
		endX = EX;
		startY = SY;
		endY = EY;
	}
	
	public void setZeroFrame(boolean Value) {
		ZeroFrame = Value;
	}

	public boolean getZeroFrame() {
		return ZeroFrame;
	}
	
	public void setXVal(int Value) {
		X = Value;
	}
	
	public int getXVal() {
		return X;
	}

	public void setYVal(int Value) {
		Y = Value;
	}
	
	public int getYVal() {
		return Y;
	}
	
	public void setXYVal(int x, int y) {
		X = x;
		Y = y;
	}

	public void setDuration(int maxDur, int minDur) {
		MaxDur = maxDur;
		MinDur = minDur;
	}

	private void setSpeed(int step) {
		StepSize = step;
	}

	public void setSeed(int seed) {
		randseed = seed;
	}

	public void setStyle(int style) {
		pathStyle = style;
	}

	/**
	 * Resetting State to IDLE_STATE makes the next getRandomPath call rerun the selected style's
	 * start-up step, which for several styles repositions the object.
	 */
	public void Start() {
		State = IDLE_STATE;
		running = true;
	}

	public void Stop() {
		State = IDLE_STATE;
		running = false;
	}

	/**
	 * Chooses a side with a coin flip: 0 starts at startX facing right, 1 starts at endX facing
	 * left. Y is then uniform in startY to endY - 1, which needs endY > startY. Example for
	 * randDur: MinDur 2, MaxDur 5 and frameRate 30 give rVal 0 to 3 and a duration of 60 to 150
	 * frames.
	 */
	public void initRandomVariables() {
		if (rand == null) {
			rand = new Random(System.currentTimeMillis() + randseed);
		}
		if (randDir == null) {
			randDir = new Random(System.currentTimeMillis() + randseed);
		}
		if (RightDirpos == null) {
			RightDirpos = new Random(System.currentTimeMillis() + randseed);
		}
		if (LeftDirpos == null) {
			LeftDirpos = new Random(System.currentTimeMillis() + randseed);
		}

		rVal = rand.nextInt(2);
		
		if (rVal == 0) {
			X = startX;
			Dir = RightDir;
		} else {
			X = endX;
			Dir = LeftDir;
		}
		rVal = rand.nextInt(endY - startY);
		Y = rVal + startY;
		rVal = rand.nextInt(MaxDur - MinDur + 1);
		randDur = (rVal + MinDur) * frameRate;
	}

	/**
	 * Runs one frame of the style in pathStyle and returns Dir; only HORZ_TRACK_TARGET uses tarX
	 * and tarY. Dir is changed only by the random, right-left, up-down and target-tracking styles,
	 * so other styles return whatever Dir last held; an unknown style leaves X and Y unchanged.
	 */
	public int getRandomPath(int tarX, int tarY) {
		switch (pathStyle) {
		case RANDOM:
			getRandomPathSM();
			break;
		case RIGHTLEFT:
			getRandomLRPathSM();
			break;
		case UPDOWN:
			getVerticalUPDOWNRandompathSM();
			break;
		case UP:
			getUpRandompathSM();
			break;
		case DOWN:
			getDownRandompathSM();
			break;
		case LEFT:
			getHorzLeftRandomPathSM();
			break;
		case RIGHT:
			getHorzRightRandomPathSM();
			break;
		case JUMP:
			getJumpPathSM();
			break;	
		case CROSS:
			getCrossRandompathSM();
			break;
			case CROSS_UPDOWN_STYLE:
			getCROSS_UPDOWN_STYLE();
			break;
		case HORZ_TRACK_TARGET:
			runHorzTrackTarSM(tarX,tarY);
			break;
		case TOP_RIGHT_CORNER:
			runTopRightCornerTrack();
			break;
		case DOWN_RIGHT_CORNER:
			runDownRightCornerTrack();
			break;
		case TOP_LEFT_CORNER:
			runTopLeftCornerTrack();
			break;
		case DOWN_LEFT_CORNER:
			runDownLeftCornerTrack();
			break;
		case ZIGZAG_LEFTSHAPED:
			getZigZagLeftRandomPathSM();
			break;
		case ZIGZAG_RIGHTSHAPED:
			getZigZagRightRandomPathSM();
			break;
		case ROTATE_LEFT:
			getRotateLeftPath();
			break;
		case ROTATE_RIGHT:
			getRotateRightPath();
			break;
		case ZIGZAG:
			zigzag();
			break;
		default:
			break;
		}
		return Dir;
	}

	/**
	 * Moves from (startX, a random Y) toward smaller X while bouncing Y between startY and endY,
	 * so endX must lie left of startX. Each frame moves StepSize on both axes. When X drops below
	 * endX the object returns to (startX, startY) and passes through RANDDIR_STATE, which only
	 * draws HorzLeftrandDur before movement resumes.
	 */
	public void zigzag() {
		switch (State) {
			case IDLE_STATE:
				if (running) {
					X = startX;
					Y = startY;
					State = RANDMOV_STATE;
					setZag();
				}
				break;
			case RANDDIR_STATE:
				HorzLeftrVal = HorzLeftrand
						.nextInt(MaxDur - MinDur + 1);
				HorzLeftrandDur = (HorzLeftrVal + MinDur) * frameRate;
				State = RANDMOV_STATE;
				break;
			case RANDMOV_STATE:
				HorzLeftStepDur++;
				switch (zigState) {
				case up:
					if (X >= endX) {
						X=X-StepSize;
				        Y =Y- StepSize;
					} else {
						State = RANDDIR_STATE;
						X = startX;
						Y = startY;
					}
					// The edge test runs after the move, so Y may pass startY by up to StepSize
					// before the leg turns; the turn itself costs no extra frame.
					if (Y <= startY) {
						zigState = down;
					} 
					break;
				case down:
					if (X >=endX) {
						X=X-StepSize;
				        Y =Y+ StepSize;
					} else {
						State = RANDDIR_STATE;
						X = startX;
						Y = startY;
					}
					if(Y >= endY) {
						zigState=up;
					}
					break;
				}
				break;
			default:
				break;
		}

	}
	/**
	 * Picks Y uniformly in startY to endY - 1 from Crossrand, creating Crossrand on first use;
	 * endY must exceed startY.
	 */
	public void setZag() {
		if (Crossrand == null) {
			Crossrand = new Random(System.currentTimeMillis() + randseed);
		}		
			CrossrVal = Crossrand.nextInt(endY - startY);
			int x = Y = CrossrVal + startY;
	     
	}
	
	/**
	 * Falls straight down by StepSize per frame. On first reaching half the screen height it makes
	 * one loop of radius rotateRad around a centre rotateRad to the left, then keeps falling until
	 * Y reaches endY, where it stops. X is left as the caller set it before the run.
	 */
	public void getRotateLeftPath() {
	
		switch (State) {
		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
				RotateStatusDone = false;
				rotateDeg = 0;
			}
			break;
		case RANDMOV_STATE:
			
				Y = Y + StepSize;
				if (Y >= endY) {
					State = IDLE_STATE;
					running = false;
				} else if (Y >= screenHeight/2 && RotateStatusDone == false) {
					leftin=false;
					rightin=false;
					rotateleftin=true;
					rotateDeg = 360;
					// A centre one radius to the left, with a start angle of 360 where the cosine
					// is 1, puts the first loop point exactly at the current X.
					rotRefx = X - rotateRad;
					rotRefy = Y;
					State = ROTATE_STATE;
				}
			break;
		case ROTATE_STATE:
			if (true) {
			
				int refx = 0;
				int refy = 0;
				int mx = 0;
				int my = 0;
				int mrefx = 0;
				int mrefy = 0;

				mx = X;
				my = -(Y - screenHeight);
				mrefx = rotRefx;
				mrefy = -(rotRefy - screenHeight);
				mx = mx - mrefx;
				my = my - mrefy;

				float fx = 0;
				float fy = 0;
				float rad = 0;
				double radian = (rotateDeg * Math.PI) / 180.0;
				rad = rotateRad;

				fx = (float) (rad * Math.cos(radian));

				fy = (float) (rad * Math.sin(radian));

				// With height = screenHeight - rotRefy, the next line reduces to Y = rotRefy - fy,
				// so a positive sine lifts the point up the screen. Example: rotRefy 400,
				// rotateRad 50 and angle 270 give fy = -50 and Y = 450, the bottom of the loop.
				int height = (screenHeight - rotRefy);

				X = (int) fx + rotRefx;
				Y = screenHeight - ((int) fy + height);
			
				if (Y >= endY) {
					State = IDLE_STATE;
					running = false;
				}
				// Stepping the angle down by 20 traces right, bottom, left and top of the circle,
				// clockwise on screen. Angles 360 down to 20 are drawn, 18 frames, before
				// RotateStatusDone blocks a second loop.
				rotateDeg = rotateDeg - 20;
				if (rotateDeg <= 0) {
					State = RANDMOV_STATE;
					RotateStatusDone = true;
					rotateDeg = 0;
				}
			}
			break;	
		}

	
	}
	/**
	 * Mirror of getRotateLeftPath: the centre lies rotateRad to the right and the loop starts at
	 * 180 degrees, whose cosine of -1 again places the first point on the current X.
	 */
	public void getRotateRightPath() {
	
		switch (State) {
		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
				RotateStatusDone = false;
				rotateDeg = 0;
			}
			break;
		case RANDMOV_STATE:
			
				Y = Y + StepSize;	
				if (Y >= endY) {
					State = IDLE_STATE;
					running = false;
				} else if (Y >= screenHeight/2 && RotateStatusDone == false) {
					leftin=false;
					rightin=false;
					rotateleftin=false;
					rotaterightin=true;
					rotRefx = X + rotateRad;
					rotRefy = Y;
					rotateDeg = 180;
					State = ROTATE_STATE;
				}
			break;
		case ROTATE_STATE:
			if (true) {
			
				int refx = 0;
				int refy = 0;
				int mx = 0;
				int my = 0;
				int mrefx = 0;
				int mrefy = 0;

				mx = X;
				my = -(Y - screenHeight);
				mrefx = rotRefx;
				mrefy = -(rotRefy - screenHeight);
				mx = mx - mrefx;
				my = my - mrefy;
				float fx = 0;
				float fy = 0;
				float rad = 0;
				double radian = (rotateDeg * Math.PI) / 180.0;
				rad = rotateRad;
				fx = (float) (rad * Math.cos(radian));
				fy = (float) (rad * Math.sin(radian));
				int height = (screenHeight - rotRefy);

				X = (int) fx + rotRefx;
				Y = screenHeight - ((int) fy + height);

				if (Y >= endY) {
					State = IDLE_STATE;
					running = false;
				}

				// Raising the angle by 20 traces left, bottom, right and top, counter-clockwise on
				// screen. Angles 180 to 520 give 18 frames, after which the fall resumes;
				// rotateDeg is left at 540 and is only reset when the run restarts from
				// IDLE_STATE.
				rotateDeg = rotateDeg + 20;
				if (rotateDeg >= 540) {
					State = RANDMOV_STATE;
					RotateStatusDone = true;
				}
			}

			break;

		}

	}
/**
 * Falls while alternating diagonals: the first leg moves down-right while X is at most half the
 * screen width, the next moves down-left while X is at least startX. The test comes before the
 * step, so each leg overshoots its limit by up to StepSize; e.g. with screenWidth 800, StepSize 4
 * and X = 400, one more step gives 404 before the turn. A turn frame does not move, and the run
 * stops at a turn once Y has reached endY.
 */
public	void getZigZagLeftRandomPathSM() {
		
		switch(State) {
		case IDLE_STATE:
			if(running) {
				State=RANDMOV_STATE;
				ZIGSTATE=zigright;	
			}
			break;
		case RANDDIR_STATE:
			if (Y >= endY) {
				State = IDLE_STATE;
				running = false;
				Y = startY;
			}
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			switch (ZIGSTATE)
			{
			case zigleft:
				if (X >=startX) {
					leftin=true;
					rightin=false;
					Y=Y+StepSize;
					X=X-StepSize;
				}
				else
				{
					if(Y>=endY)
					{
						State=IDLE_STATE;
						running=false;
					}					
					ZIGSTATE=zigright;
				}
		
			break;
			case zigright:
			if(X<=screenWidth/2)
			{
				rightin=true;
				leftin=false;
				Y=Y+StepSize;
				X=X+StepSize;
			}
			else
			{
				if(Y>=endY)
				{
					State=IDLE_STATE;
					running=false;
				}
				ZIGSTATE=zigleft;
				
			}
			break;
			}
		}
	}
/**
 * Same alternating fall with different limits: it starts with a down-left leg while X is at least
 * screenWidth / 2 - 20, then a down-right leg while X is below endX. At a turn past the bottom it
 * stops and puts Y back at startY; the left turn tests Y >= endY and the right turn Y > endY.
 */
public void getZigZagRightRandomPathSM() {
	
	switch(State) {
	case IDLE_STATE:
		if(running) {
			State=RANDMOV_STATE;
			ZIGSTATE=zigleft;	
		}
		break;
	case RANDDIR_STATE:	
		ZigrrightVal = ZigRightrand.nextInt(MaxDur - MinDur + 1);
		ZigRightrandDur = (ZigrrightVal + MinDur) * frameRate;		
		if(Y>endY){
			State=IDLE_STATE;
			running=false;
			Y=startY;
		}
		
		State=RANDMOV_STATE;
		break;
	
	case RANDMOV_STATE:	
		switch (ZIGSTATE)
		{
		case zigleft:
		if (X >=screenWidth/2 -20) {
			leftin=true;
			rightin=false;
			Y=Y+StepSize;
			X=X-StepSize;
		}
		else
		{
			if(Y>=endY)
			{
				State=IDLE_STATE;
				running=false;
				Y=startY;
			}
			
			ZIGSTATE=zigright;
		}
		
		break;
		case zigright:
		if(X<endX)
		{
			rightin=true;
			leftin=false;
			Y=Y+StepSize;
			X=X+StepSize;
		}
		else
		{
			if(Y>endY)
			{
				State=IDLE_STATE;
				running=false;
				Y=startY;
			}
			ZIGSTATE=zigleft;
		}
		break;
	}
	}
}
	/**
	 * Slides down-left, X shrinking by StepSize + 1 and Y growing by StepSize per frame, e.g. (-4,
	 * +3) for StepSize 3. Once Y passes endY the object jumps back to (startX, startY), so the
	 * path repeats until Stop. The first pass begins from wherever X and Y already are.
	 */
	public void runTopRightCornerTrack() {
		switch (State) {
		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;

		case RANDMOV_STATE:

			if (Y > endY) {
				X = startX;
				Y = startY;
				break;
			} else {
				
				X = (X - StepSize) - 1;
				Y = (Y + StepSize);
			}
			break;

		}
	}

	public void Bountry() {

	}
	/**
	 * Slides up-left, Y falling by StepSize and X by one more. Once Y falls below endY it jumps
	 * back to the start, so the start must lie at or below endY for any movement to happen.
	 */
	private void runDownRightCornerTrack() {
		switch (State) {
		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;

		case RANDMOV_STATE:

			if (Y < endY) {
				X = startX;
				Y = startY;
				break;
			} else {
				Y = (Y - StepSize);
				X = (X - StepSize) - 1;
			}
			break;

		}
	}
	/**
	 * Places the object at (startX, startY) when started, then slides down-right with X gaining
	 * one pixel more than Y per frame. Passing endY returns it to IDLE_STATE with running still
	 * true, so the next frame re-places it at the start and the path repeats.
	 */
	private void runTopLeftCornerTrack() {
		switch (State) {
		case IDLE_STATE:
			if (running) {
				X = startX;
				Y = startY;
				State = RANDMOV_STATE;
			}
			break;

		case RANDMOV_STATE:

			if (Y > endY) {
				State = IDLE_STATE;
				break;
			} else {
				Y = (Y + StepSize);
				X = (X + StepSize) + 1;
			}
			break;

		}
	}

	
	/**
	 * Slides up-right by StepSize on each axis until X passes endX, then jumps back to (startX,
	 * startY) and repeats.
	 */
	private void runDownLeftCornerTrack() {
		switch (State) {
		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;

		case RANDMOV_STATE:

			if (X > endX) {
				X = startX;
				Y = startY;
				break;
			} else {
				Y = (Y - StepSize);
				X = (X + StepSize);
			}
			break;

		}
	}

	
/**
 * Steers toward (tarX, tarY) each frame, ignoring StepSize. X moves 1 pixel while X is in the left
 * half of the screen (scrPer = screenWidth / 2 in integer math) and 2 in the right half, and Y
 * moves 1 pixel. A gap of 1 or less on X, or 0 on Y, means no step on that axis. Example:
 * screenWidth 800, X = 500 and tarX = 300 turn Dir to LeftDir and X to 498.
 */
public void runHorzTrackTarSM(int tarX,int tarY)
{	
	int stepx = 0;
	int stepy = 0;
	int scrPer = screenWidth*50/100;
	switch(State)
	{
		case IDLE_STATE:
			if(running)
			{
				Dir = LeftDir;
				scrPer = screenWidth*50/100;
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
		    // When the target is level with X, the facing is kept from the last frame so the
		    // sprite does not flip; prevDir is 0 (RightDir) until a first comparison stores a
		    // value.
		    if (tarX == X) 
		    {
		      Dir = prevDir;
		    } 
		    else 
		    {
		      Dir = (tarX < X) ? LeftDir : RightDir;
		    }
		    prevDir = Dir; 
		    if (tarX < X) 
		    {
		     int diff = X - tarX;
		     stepx = (diff <= 1) ? 0:  ((X <= scrPer) ? 1:2);		      
		     X = X-stepx;
		    }
		    else
		    {
		      int diff = tarX - X;
		      stepx =  (diff <= 1) ? 0:  ((X <= scrPer) ? 1:2);
		      X = X+stepx; 
		    }
		    
		    if(tarY < Y)
		    {
		      int diff = Y- tarY;
		      stepy =  (diff == 0 ? 0:1);
		      Y= Y-stepy;
		    }
		    else 
		    {
		      int diff = tarY - Y;
		      stepy =  (diff == 0 ? 0:1);
		      Y = Y +stepy; 
		    }
				
			break;
}
}
	
	
	/**
	 * Moves right at StepSize per frame while CrossDir sets the vertical sense: CROSS_UP adds
	 * StepSize to Y and CROSS_DOWN subtracts it. It starts from (startX, startY) with CrossDir at
	 * its last value, which is 0 (CROSS_UP) for a new object. CheckCrossUDBoundary switches to
	 * CROSS_DOWN once Y reaches endY and restarts the pass on reaching endX, so each pass turns at
	 * most once.
	 */
	public void getCROSS_UPDOWN_STYLE()
	{
		switch (State) {

		case IDLE_STATE:
			if (running) {
				initCROSSRandomVar();
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:
			switch (CrossDir)
			{
			case CROSS_UP:
				Y = Y + StepSize;		
				X=X+StepSize;
				CheckCrossUDBoundary();
				break;
			case CROSS_DOWN:
				Y = Y - StepSize;		
				X=X+StepSize;
				CheckCrossUDBoundary();
				break;			
			}
	}
	}
	
	/**
	 * Each pass starts in RANDDIR_STATE, which always faces right and picks X in startX to 2 *
	 * startX + 99 and Y in startY to endY - 1; nextInt needs startX + 100 > 0 and endY > startY.
	 * RANDMOV_STATE then takes one of five equally likely moves per frame until X reaches endX,
	 * when X is clamped and a new pass is drawn.
	 */
	public void getRandomPathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				State = RANDDIR_STATE;
			}
			break;
		case RANDDIR_STATE:
			Dir = RightDir;
			rVal = rand.nextInt(startX + 100);
			X = rVal + startX;
			rVal = rand.nextInt(endY - startY);
			Y = rVal + startY;
			running = true;
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			switch (Dir) {
			case RightDir:
				// Y is not clamped on this branch, so the object can drift past startY or endY.
				Rdirpos = RightDirpos.nextInt(5);
				StepDur++;
				if (Rdirpos == 0) {
					X = X + StepSize;

				} else if (Rdirpos == 1) { // Right-Up
					X = X + StepSize;
					Y = Y - StepSize;
				} else if (Rdirpos == 2) { // Right-Down
					dwCnt++;
					upCnt=0;
					X = X + StepSize;
					Y = Y + StepSize;
				
				} else if (Rdirpos == 3) { // Up
					upCnt++;
					dwCnt=0;
					Y = Y - StepSize;
				} else if (Rdirpos == 4) { // Down
					dwCnt++;
					upCnt=0;
					Y = Y + StepSize;
				
				}
				if (X >= endX) {
					X = endX;
					StepDur = 0;
					State = RANDDIR_STATE;
				}
				break;
				
				
				
			// Reached only if Dir is LeftDir while the machine is already in RANDMOV_STATE, since
			// RANDDIR_STATE always sets RightDir. Each frame picks left-up or left-down. Once
			// upCnt, the run of picks equal to the previous one, passes 3, the pick is inverted,
			// and the top and bottom bounds force a turn back inside.
			case LeftDir:
				Ldirpos = LeftDirpos.nextInt(2);
				if (Ldirpos == LdirposPrev)
					upCnt++;
				else
					upCnt = 0;

				if (upCnt > 3)
					Ldirpos = (Ldirpos == 0) ? 1 : 0;
				if (Y <= startY) {
					Ldirpos = 1;
				}
				if (Y >= endY) {
					Ldirpos = 0;
				}
				if (Ldirpos == 0) { // Left-Up
					X = X - StepSize;
					Y = Y - StepSize;
				} else if (Ldirpos == 1) { // Left-Down
					X = X - StepSize;
					Y = Y + StepSize;
				}
				LdirposPrev = Ldirpos;
				// Reaching endX ends the run: running is cleared and the object is parked at
				// (-1000, -1000), so the next Start begins a fresh pass from IDLE_STATE.
				if (X <= endX) {
					
					StepDur = 0;
					State = RANDDIR_STATE;
					running = false;
					X = -1000;
					Y = -1000;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Clamps Y into startY..endY, then turns the object around at either X bound. When that bound
	 * lies off screen (endX beyond screenWidth or startX below 0), Y is redrawn so the object
	 * re-enters at a new height; this needs endY > startY.
	 */
	public void CheckBoundary() {
		if (Y < startY) {
			Y = startY;
		} else if (Y > endY) {
			Y = endY;
		}
		if (X > endX) {
			Dir = LeftDir;
			X = endX;
			if (endX > screenWidth) {
				rVal = rand.nextInt(endY - startY);
				Y = rVal + startY;
			}
		} else if (X < startX) {
			Dir = RightDir;
			X = startX;
			if (startX < 0) {
				rVal = rand.nextInt(endY - startY);
				Y = rVal + startY;
			}
		}
	}

	/**
	 * Like initRandomVariables, but it first reseeds rand with randseed, so equal seeds give equal
	 * starts, and then moves X around the entry edge. Facing right, X = startX + 100 - r with r
	 * below |startX| + 100; for startX = -50 that is -99 to 50. Facing left, X = endX - 100 + r
	 * with r below endX + 100; for endX = 800 that is 700 to 1599.
	 */
	public void initRandomVariables1() {
		if (rand == null) {
			rand = new Random(System.currentTimeMillis() + randseed);
		}
		if (randDir == null) {
			randDir = new Random(System.currentTimeMillis() + randseed);
		}
		if (RightDirpos == null) {
			RightDirpos = new Random(System.currentTimeMillis() + randseed);
		}
		if (LeftDirpos == null) {
			LeftDirpos = new Random(System.currentTimeMillis() + randseed);
		}
		rand.setSeed(randseed);
		rVal = rand.nextInt(2);
		if (rVal == 0) {
			X = startX;
			Dir = RightDir;
		} else {
			X = endX;
			Dir = LeftDir;
		}
		rVal = rand.nextInt(endY - startY);
		Y = rVal + startY;
		if (Dir == RightDir) {
			int sx = Math.abs(startX);
			rVal = rand.nextInt(sx + 100);
			X = startX - rVal + 100;
		} else {
			rVal = rand.nextInt(endX + 100);
			X = rVal + endX - 100;
		}
		rVal = rand.nextInt(MaxDur - MinDur + 1);
		randDur = (rVal + MinDur) * frameRate;
	}

	// =================================================
	public void initRightRandomVar() {
		X = startX;
		Y = startY;
	}

	/**
	 * Moves right by StepSize per frame from the current X and stops, clearing running, once X
	 * reaches endX. Neither this method nor the left, up or down versions below clamps the final
	 * position, so it can overshoot the bound by up to StepSize - 1.
	 */
	public void getRightRandomPathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;

			}
			break;
		case RANDMOV_STATE:
			X = X + StepSize;
			if (X >= endX) {
				State = IDLE_STATE;
				running = false;
			}

			break;
		}
	}

	/**
	 * Leftward counterpart: stops once X is at or below startX.
	 */
	public void getLeftRandomPathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:
			X = X - StepSize;
			if (X <= startX) {
				State = IDLE_STATE;
				running = false;
			}

			break;
		}
	}

	/**
	 * Rises by StepSize per frame and stops once Y is at or below startY.
	 */
	public void getUpRandompathSM() {

		switch (State) {
		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:
			Y = Y - StepSize;
			if (Y <= startY) {
				State = IDLE_STATE;
				running = false;
			}
			break;
		}

	}

	/**
	 * Falls by StepSize per frame and stops once Y is at or above endY.
	 */
	public void getDownRandompathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDMOV_STATE:
			Y = Y + StepSize;
			if (Y >= endY) {
				State = IDLE_STATE;
				running = false;
			}
			break;
		}
	}


	   /**
	    * Start point for the jump path; Direction begins rising.
	    */
	   private void initJumpRandom()
	   {
		   X = startX; 
		   Y = startY;
		   Direction = UpDirection;
	   }
   /**
    * RANDDIR_STATE slides X toward endX by 5 per frame until X lies in (endX - 5, endX], so
    * coming from the left it stops up to 4 short of endX. The path then rises until Y < endY -
    * Yoff and falls until Y > endY. For example, with endY 300 it rises above 280. At the end it
    * sets JumpStatusDone and stops moving without leaving RANDMOV_STATE.
    */
   private void getJumpPathSM()
   {
   	switch(State)
   	{
   	case IDLE_STATE:
   		if(running)
   		{
   			initJumpRandom();
   			
   			State=RANDDIR_STATE;
   		}
   		break;		
   	case RANDDIR_STATE:
   		if(X > endX)
   		{
   			X =  X-5;
   		}
   		else if(X < endX)
   		{
   			X = X+5;	
   		} 
   		if(X <= endX && X > endX - 5)
   		{
   			State=RANDMOV_STATE;
   			
   		}
   		break;
   	case RANDMOV_STATE:
   		switch(Direction)
   		{
   		case UpDirection:
   			if(Y >= endY-Yoff)
   			{
   				Y =  Y - StepSize;
   			}
   			else if(Y <= endY-Yoff)
   			{
   				Direction = DownDirection;
   			} 
   			break;
   		case DownDirection:
   			if(Y <= endY)
   				Y = Y + StepSize;
   			
   			else
   			{
   				
   				JumpStatusDone = true;
   				
   			}
   			break;
   		}
   		break;
   	}
   }
	public void pathLshape() {
	switch(State) {
	case IDLE_STATE:
		X = startX;
		Y = startY;
		State=RANDDIR_STATE;
		break;
	case RANDDIR_STATE:
		rVal = rand.nextInt(1);
		break;
	case RANDMOV_STATE:
	
		
	}
		
	}

	/**
	 * Clamps X into the range between startX and endX; Y is left unchanged.
	 */
	public void limitXYBoundary1() {
		if (X >= endX) {
			X = endX;
		} else if (X <= startX) {
			X = startX;
		}
	}

	// ========================================================================
	// Random Left Right Path Start
	// ========================================================================
	public void getRandomLRPathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			// randseed grows by the clock on every pass: the int cast keeps the low 32 bits of the
			// milliseconds and the sum wraps on overflow, so each reseed gives a different
			// sequence.
			randseed = (int) System.currentTimeMillis() + randseed;
			rand.setSeed(randseed);
			rVal = rand.nextInt(endY - startY);
			Y = rVal + startY;
			if (Dir == RightDir) {
				int sx = Math.abs(startX);
				rVal = rand.nextInt(sx + 100);
				X = startX - rVal + 100;
			} else {
				rVal = rand.nextInt(endX + 100);
				X = rVal + endX - 100;
			}
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			switch (Dir) {
			case RightDir:
				StepDur++;
				X = X + StepSize;
				if (X >= endX) {
					X = endX;
					StepDur = 0;
					State = RANDDIR_STATE;
					Dir = LeftDir;
				}
				break;
			case LeftDir:
				StepDur++;
				X = X - StepSize;
				if (X <= startX) {
					X = startX;
					StepDur = 0;
					State = RANDDIR_STATE;
					Dir = RightDir;
				}
				break;
			}
			break;
		}
	}

	// ===========================================================
	// Horizontal Left and Right Start
	// ===========================================================
	public void initHorzRightRandomVar() {
		if (HorzRightrand == null) {
			HorzRightrand = new Random(System.currentTimeMillis() + randseed);
		}
		X = startX;
		HorzRightrVal = HorzRightrand.nextInt(endY - startY);
		Y = HorzRightrVal + startY;
		HorzRightrVal = HorzRightrand.nextInt(MaxDur - MinDur + 1);
		HorzRightrandDur = (HorzRightrVal + MinDur) * frameRate;
	}

	/**
	 * Moves right for the drawn number of frames less one, because the counter is incremented
	 * before the test, then spends one frame in RANDDIR_STATE drawing a new duration. Only at that
	 * pause is an X past endX wrapped back to startX, so the object may run beyond endX until its
	 * leg ends. Example: a 60-frame leg at StepSize 4 moves 59 * 4 = 236 pixels.
	 */
	public void getHorzRightRandomPathSM() {
		switch (State) {

		case IDLE_STATE:
			if (running) {
				initHorzRightRandomVar();
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			HorzRightrVal = HorzRightrand
					.nextInt(MaxDur - MinDur + 1);
			HorzRightrandDur = (HorzRightrVal + MinDur) * frameRate;
			if (X > endX){
				X = startX; 
			} 
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			HorzRightStepDur++;
			if (HorzRightStepDur < HorzRightrandDur) {
				X = X + StepSize;
				
			} else {
				HorzRightStepDur = 0;
				State = RANDDIR_STATE;
				
			}
			break;
		}
	}

	/**
	 * Places X in startX to startX + 99 and Y in startY to endY - 1; unlike the right-hand version
	 * it draws no duration.
	 */
	public void initHorzLeftRandomVar() {
		if (HorzLeftrand == null) {
			HorzLeftrand = new Random(System.currentTimeMillis() + randseed);
		}
		HorzLeftrVal = HorzLeftrand.nextInt(100);
		X = startX + HorzLeftrVal;
		HorzLeftrVal = HorzLeftrand.nextInt(endY - startY);
		Y = HorzLeftrVal + startY;
	}

	/**
	 * Moves left while X is at or beyond endX, so endX must lie left of startX. Once X drops below
	 * it, a new start is drawn and RANDDIR_STATE draws HorzLeftrandDur, which this path does not
	 * use to end a leg.
	 */
	public void getHorzLeftRandomPathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				initHorzLeftRandomVar();
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			HorzLeftrVal = HorzLeftrand
					.nextInt(MaxDur - MinDur + 1);
			HorzLeftrandDur = (HorzLeftrVal + MinDur) * frameRate;
			State = RANDMOV_STATE;			
			break;
		case RANDMOV_STATE:
			HorzLeftStepDur++;
			if (X >= endX) {
				X = X - StepSize;
			} else {
				HorzLeftStepDur = 0;
				State = RANDDIR_STATE;
				initHorzLeftRandomVar();
			}
			break;
		}
	}

	/**
	 * Bounces Y between startY and endY, clamping at each bound. It moves only when Dir already
	 * holds UpDir or DownDir; with RightDir or LeftDir, including the initial 0, it stays still.
	 */
	public void getVerticalUPDOWNRandompathSM() {

		switch (State) {

		case IDLE_STATE:
			if (running) {
				State = RANDMOV_STATE;
			}
			break;

		case RANDMOV_STATE:
			switch (Dir) {
			case UpDir:
				Y = Y - StepSize;
				if (Y <= startY) {
					Y = startY;
					Dir = DownDir;
				}
				break;
			case DownDir:
				Y = Y + StepSize;
				if (Y >= endY) {
					Y = endY;
					Dir = UpDir;
				}
				break;

			}
			break;

		}
	}
	
	/**
	 * Applies when the path runs up toward an endY above startY. On reaching endY, Y goes back to
	 * startY plus up to startY - endY - 1, and X goes to a random point in startX to endX - 1;
	 * this needs startY > endY and endX > startX.
	 */
	public void CheckVerzUpBoundary() {
		if (Y <= endY) {
			VerzUprVal = VerzUprand.nextInt(startY - endY);
			Y = VerzUprVal + startY;
			VerzUprVal = VerzUprand.nextInt(endX - startX);
			X = VerzUprVal + startX;
		}
	}

	/**
	 * On reaching endY, returns Y to startY and picks X in startX to endX - 1; needs endX >
	 * startX.
	 */
	public void CheckVerzDownBoundary() {
		if (Y >= endY) {
			Y = startY;
			VerzDwrVal = VerzDwrand.nextInt(endX - startX);
			X = VerzDwrVal + startX;
		}
	}

	// ===========================================================
	// Diagonal Path Start
	// ===========================================================
	public void initCROSSRandomVar() {
		if (Crossrand == null) {
			Crossrand = new Random(System.currentTimeMillis() + randseed);
		}
		if (randCrossDir == null) {
			randCrossDir = new Random(System.currentTimeMillis() + randseed);
		}
		Y = startY;
		X = startX;
		CrossrVal = Crossrand.nextInt(MaxDur - MinDur + 1);
		CrossrandDur = (CrossrVal + MinDur) * frameRate;
		
	}
	/**
	 * Y at or below endY switches to CROSS_DOWN, which adds to Y, and Y at or above startY
	 * switches to CROSS_UP, which subtracts, so here endY acts as the top edge and startY as the
	 * bottom; the endY test wins if both hold. Passing endX wraps X to startX without moving Y.
	 */
	public void CheckCrossBoundary() {
		if (Y <= endY) {
			CrossDir = CROSS_DOWN;
		} else if (Y >= startY) {
			CrossDir = CROSS_UP;
		}
		if (X >= endX) {
			X = startX;
		}
	}
    /**
     * Used by getCROSS_UPDOWN_STYLE, where endY is the bottom: reaching it switches to CROSS_DOWN,
     * and reaching endX restarts the pass at (startX, startY) in the CROSS_UP sense.
     */
    public void CheckCrossUDBoundary() {
		
		if (Y >= endY) {
			CrossDir = CROSS_DOWN;
		} 
		if (X >= endX) {
			CrossDir = CROSS_UP;
			X = startX;
			Y=startY;
		}
	}

	/**
	 * Moves diagonally right in legs of random length. RANDDIR_STATE picks a vertical sense and a
	 * duration of MinDur to MaxDur seconds, after which CheckCrossBoundary overrides the sense at
	 * an edge. Each RANDMOV_STATE frame steps StepSize on both axes and re-checks the edges, and
	 * the leg ends after the drawn number of frames.
	 */
	public void getCrossRandompathSM() {
		
		
		switch (State) {

		case IDLE_STATE:
			if (running) {
				initCROSSRandomVar();
				State = RANDMOV_STATE;
			}
			break;
		case RANDDIR_STATE:
			CrossDir = randCrossDir.nextInt(2);
			CrossrVal = Crossrand.nextInt(MaxDur - MinDur + 1);
			CrossrandDur = (CrossrVal + MinDur) * frameRate;
			CheckCrossBoundary();
			State = RANDMOV_STATE;
			break;
		case RANDMOV_STATE:
			switch (CrossDir) 
			{
				case CROSS_UP:	// up and right
					CrossStepDur++;
					if (CrossStepDur < CrossrandDur) {
						Y =  Y- StepSize;
						X = X + StepSize;
						CheckCrossBoundary();
					} else {
						CrossStepDur = 0;
						State = RANDDIR_STATE;
					}
				break;
				case CROSS_DOWN:
					CrossStepDur++;
					if (CrossStepDur < CrossrandDur) {
						Y =  Y + StepSize;
						X = X + StepSize;
						CheckCrossBoundary();
					} else {
						CrossStepDur = 0;
						State = RANDDIR_STATE;
					}
				break;
			}
			break;
		}
	}
}
