/*
 * Animates a sprite button that slides along one axis from a start point to an end point, and
 * draws one or two text labels over it. The constructor works out a per-frame step from distance,
 * time and frame rate. A caller then calls doMovement once per frame, which picks one of four
 * stepping methods by State; each stops at the end point and sets the activation flag. doPaint
 * draws the sprite and labels at the current position, ReActivate rewinds the moving coordinate so
 * the slide can run again, and the hover methods switch between sprite frames 0 and 1.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Buttons {
	private int StartX;
	private int EndX;
	private int StartY;
	private int EndY;
	private int FPS;//Frames Per Second
	private int W;//Width of Button
	private int H;//Height of Button
	private int X;
	private int Y;
	private float Timing;//Time Taken
	int ReturnStep = 0;//Number of Steps
	double StepSize;//Size of Every Step
	double frameCount;
	private Sprite ButtonImage;
	private Image Buttons;
	int Count = 0;
	private boolean First = true;
	private boolean Shake = false;
	private boolean end;

	private int State = 0;
	private boolean twoString = false;
	private int screenHeight;

	private String ButString;
	private String bodyString;
	private int Yoff;
	private int Xoff;
	private int Xoff1;
	private int Yoff1;


	private int Distance;

	private int screenWidth;




	/**
	 * Direction codes held in State. They pick which coordinate moves and the sign of Distance, so
	 * Distance is positive when the end lies in the stated direction. A State outside 0 to 3
	 * leaves Distance at 0, and doMovement then does nothing.
	 */
	public static final int L2RState = 0,R2LState=1,T2BState=2,B2TState=3;
	/**
	 * Set to true by a stepping method when the end point is reached, and back to false by
	 * ReActivate; KeyActivate reports it.
	 */
	private boolean Activate;


	public Buttons(Image sprite, int startX, int startY,int endX,int endY,
			int w,int h,String ButtonString,int XoffSet,int Yoffset,
			float timing,int fps,int state,boolean shake){
		Buttons=sprite;
		StartX=startX;
		StartY=startY;
		EndX=endX;
		EndY=endY;
		Timing=timing;
		ButString=ButtonString;
		FPS=fps;
		Yoff=Yoffset;
		Xoff=XoffSet;
		Shake=shake;
		State=state;
		twoString=false;
		W=w;
		H=h;
		X=startX;
		Y=startY;
		if(State==L2RState){
			Distance=EndX-StartX;
		}
		else if(State==R2LState){
			Distance=StartX-EndX;
		}
		else if(State==T2BState){
			Distance=EndY-StartY;
		}
		else if(State==B2TState){
			Distance=StartY-EndY;
		}

		// Frames the slide takes; StepSize is pixels per frame, e.g. Distance 200, Timing 0.5, FPS
		// 20 gives 10 frames of 20 pixels. A zero frameCount makes the step infinite, or NaN when
		// Distance is also 0.
		frameCount=(Timing*FPS);
		StepSize=(Distance/frameCount);
		ButtonImage=new Sprite(Buttons, W, H);


	}
	/**
	 * Same set-up as the single-label constructor, plus a body label drawn at its own offsets from
	 * the button position.
	 */
	public Buttons(Image sprite, int startX, int startY,int endX,int endY,
			int w,int h,String topString,int XoffSet1,int Yoffset1,
			String BodyString,int Xoffset2,int YOffset2,
			float timing,int fps,int state,boolean shake){
		Buttons=sprite;
		StartX=startX;
		StartY=startY;
		EndX=endX;
		EndY=endY;
		Timing=timing;
		ButString=topString;
		FPS=fps;
		Yoff=Yoffset1;
		Xoff=XoffSet1;
		Yoff1=YOffset2;
		Xoff1=Xoffset2;
		bodyString=BodyString;
		Shake=shake;
		State=state;
		twoString=true;
		W=w;
		H=h;
		X=StartX;
		Y=StartY;
		if(State==L2RState){
			Distance=EndX-StartX;
		}
		else if(State==R2LState){
			Distance=StartX-EndX;
		}
		else if(State==T2BState){
			Distance=EndY-StartY;
		}
		else if(State==B2TState){
			Distance=StartY-EndY;
		}

		frameCount=(Timing*FPS);
		StepSize=(Distance/frameCount);
		ButtonImage=new Sprite(Buttons, W, H);



	}

	public void setFrame(int frame){
		ButtonImage.setFrame(frame);
	}

	public int getFrame(){
		return ButtonImage.getFrame();
	}

	public void ShowHover(boolean activate){
		if(activate)
			ButtonImage.setFrame(1);
		else
			ButtonImage.setFrame(0);
	}
	public void ShowHover3frame(int frame){
		ButtonImage.setFrame(frame);
	}
	/**
	 * Frame 1 is the hover look set by ShowHover(true); any other frame reads as not hovered.
	 */
	public boolean getHoverState(){
		boolean hoverState=false;
		if(ButtonImage.getFrame()==1)
			hoverState=true;
		return hoverState;
	}

	public int getX(){
		return X;
	}



	public void setX(int x){
		this.X=x;
	}

	public void setY(int y){
		this.Y=y;
	}



	public int getY(){
		return Y;
	}

	public int getW(){
		return W;
	}

	public int getH(){
		return H;
	}
	public void SetButtonActivate(boolean activate){
		Activate=activate;
	}


	public boolean KeyActivate(){
		return Activate;
	}

	public void SetString(String text){
		ButString=text;
	}

	public void doMovement() {
		switch(State){
		case L2RState:
			LeftToRight();
			break;
		case R2LState:
			RightToLeft();
			break;
		case T2BState:
			TopToBottom();
			break;
		case B2TState:
			BottomToTop();
			break;
		}

	}

	public void LeftToRight(){
		if((X<=EndX)&&First){
			// The compound assignment narrows the sum back to int and drops the fraction, so X 10
			// with StepSize 2.5 becomes 12.
			X+=StepSize;
		}
		// Pulls an overshoot back to the end point: with EndX 25 and steps of 10, X goes 10, 20,
		// 30 and is set to 25, which also sets Activate.
		if(X>=EndX){
			X=EndX;
			SetButtonActivate(true);

		}
	}
	public void RightToLeft(){
		if((X>=EndX)){
			X-=StepSize;
		}
		if((X<=EndX)){
			X=EndX;
			SetButtonActivate(true);
		}


	}
	public void TopToBottom(){
		if(Y<=EndY)
			Y+=StepSize;
		if(Y>=EndY){
			Y=EndY;
			SetButtonActivate(true);
		}
	}
	/**
	 * After this, setFrame, getFrame, the hover methods and doPaint dereference a null sprite and
	 * throw NullPointerException.
	 */
	public void nullObject(){
		if(Buttons!=null)
			Buttons=null;
		if(ButtonImage!=null)
			ButtonImage=null;
	}
	public void BottomToTop(){
		if(Y>=EndY)
			Y-=StepSize;
		if(Y<=EndY){
			Y=EndY;
			SetButtonActivate(true);

		}
	}


	/**
	 * The sprite is moved on every call so it follows X and Y. The body label is drawn before the
	 * top label, so the top label covers it where they overlap.
	 */
	public void doPaint(Graphics g){

		(ButtonImage).setPosition(X, Y);
		ButtonImage.paint(g);

		if(twoString){

			g.drawString(bodyString,X+Xoff1,Y+Yoff1,Graphics.TOP|Graphics.LEFT);
		}
		g.drawString(ButString, X+Xoff, Y+Yoff,Graphics.TOP|Graphics.LEFT);
	}










	/**
	 * Only the coordinate on the moving axis goes back to its start value; the other one stays as
	 * it is. A false argument changes nothing.
	 */
	public void ReActivate(boolean act){
		if(act){

			if(State==L2RState||State==R2LState){
				setX(StartX);
			}
			else if(State==T2BState||State==B2TState){
				setY(StartY);
			}
			First=true;
			SetButtonActivate(false);
		}
	}


}
