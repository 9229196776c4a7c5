/*
 * Draws the game's heads-up display: a counter beside a clock image, a row of life icons, the
 * score as digit sprites, and a floating "+N" or "-N" label. dopaint runs once per frame and
 * advances the counter only while the hero's Start flag is set. The layout fields, sprites and
 * images are never assigned here, so they must be filled in before the first paint.
 * FlyingPlusScore and FlyingMinusScore start the floating label, and later paints move it upward
 * until it expires.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Score {
	
	/**
	 * paintScore resets a negative Score to 0 during the next paint, so subtracting points never
	 * shows a value below zero.
	 */
	int Score = 0;
	int Lives = 3;
	
	Font fontMEDIUM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	
	int ScoreX,ScoreY,ScoreW,ScoreH;
	int roundRecX,roundRecY,roundRecW,roundRecH,arcX,arcY;
	int roundRecW1;
	int LiveX, LiveY, LiveW, LiveH;
	int crossImgY, crossW, crossH;
	int LevelX,LevelY,LevelW,LevelH;
	int maxLives=3;
	
	int PlusStartX,PlusStartY,PlusEndY,PlusNum,minusNum;
	
	/**
	 * Count is the number drawn beside the clock, and timeCnt counts paints toward its next
	 * increment.
	 */
	int Count=0,CountX,CountY,countFillX,countFillY;
	int timeCnt=0;
	Sprite countSprite = null;
	int clockX,clockY,clockW,clockH;
	Image Clock = null;
	
	int roundRecX1;
	Image LiveImage;
	
	Sprite ScoreSprite;
	Sprite LiveSprite;
	Sprite LevelSprite;
	
	int y,FlyImagW,FlyImagH;
	private boolean plusScore = false;
	private boolean minusScore;
	/**
	 * Age in paints of the floating label, shared by DisplayPlusNum and DisplayMinusNum because
	 * only one label shows at a time.
	 */
	private int count = 0;
	public void setScoreZero(){
		Score = 0;
	}
	public void setScore(int point){
		Score+=point;
	}
	public void setLives(int live){
		Lives+=live;
	}
	public void dopaint(Graphics g, int level){
		if (FlyBirdVIAP14.mc.gc.hero.Start) {
			count();
		}
		g.setColor(0x00000000);
		// The counter panel reuses the score panel's width, height and arcs, and only its origin
		// differs.
		g.fillRoundRect(countFillX, countFillY, roundRecW, roundRecH, arcX, arcY);
		g.setColor(0x00E0FFFF);
		g.drawRoundRect(countFillX, countFillY, roundRecW, roundRecH, arcX, arcY);
		paintCount(g);
		g.drawImage(Clock, clockX, clockY, g.TOP|g.LEFT);
		
		g.setColor(0x00000000);
		g.fillRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);
		g.setColor(0x00E0FFFF);
		g.drawRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);
		
		
		paintLives(g);
		paintScore(g);
		// The floating label is painted last so it is drawn over both panels.
		if(plusScore)
			DisplayPlusNum(g);
		if(minusScore)
			DisplayMinusNum(g);
	}
	public void count(){
		timeCnt ++;
		// Count rises once every 17 paints, so 34 paints add 2.
		if(timeCnt>=17){
			Count++;
			timeCnt=0;
		}
	}
	public void TopBorder(Graphics g){
		
	}
	
	private void paintCount(Graphics g){
		String countStr = ""+Count;
		if(Count<=0){
			countStr="0";
			Count=0;
		}
		int convertNo=0;
		int xpos = CountX;
		// Each decimal digit picks the sprite frame equal to its value, so the sprite needs frames
		// 0 to 9. For example, Count 42 draws frame 4 at CountX and then frame 2 at CountX+ScoreW.
		for ( int h = 0; h < countStr.length(); h++ ) {
			convertNo = Integer.parseInt(countStr.substring(h,h+1));
			countSprite.setFrame(convertNo);
			paintSprite(g, countSprite, xpos, CountY);
			xpos +=  ScoreW;
		}
	}
	
	private void paintScore(Graphics g){
		String scoreStr = ""+Score;
		if(Score<=0){
			scoreStr="0";
			Score=0;
		}
		int convertNo=0;
		int xpos = ScoreX;
		for ( int h = 0; h < scoreStr.length(); h++ ) {
			// The score uses the same digit-by-digit frame selection, with ScoreW also serving as
			// the digit spacing.
			convertNo = Integer.parseInt(scoreStr.substring(h,h+1));
			ScoreSprite.setFrame(convertNo);
			paintSprite(g, ScoreSprite, xpos, ScoreY);
			xpos +=  ScoreW;
		}

	}
	private void paintLives(Graphics g){
		// Lives is capped at maxLives each paint. Zero or negative lives draw no icons.
		if(Lives>=maxLives){
			Lives=maxLives;
		}
		int x = LiveX;
		for(int i=1;i<=Lives;i++){
			g.drawImage(LiveImage, x, LiveY, g.TOP|g.LEFT);
			x += LiveW;
		}
	}
	public void FlyingPlusScore(int X,int Y){
		y = Y;
		PlusStartX = X;
		// Clearing the other flag keeps one label on screen, but count is not reset, so a replaced
		// label carries on from the old one's age.
		plusScore = true;
		minusScore = false;
	}
	public void FlyingMinusScore(int X,int Y){
		y = Y;
		PlusStartX = X;
		plusScore = false;
		minusScore = true;
	}
	public void DisplayPlusNum(Graphics g){
		String val = ""+PlusNum;
		g.setFont(fontMEDIUM);
		g.setColor(0x00FFFF00);	
		g.drawString(("+"+val), PlusStartX, y, g.TOP|g.LEFT);
		count++;
		// The label rises 5 px per paint while count is 1 to 40, which is 200 px in total. On the
		// 41st paint it is drawn once more without moving, and then it is switched off.
		if(count<=40){
			y -= 5;
		}else{
			plusScore = false;
			val = "";
			count = 0;
		}
	}
	public void DisplayMinusNum(Graphics g){
		String val = ""+minusNum;
		g.setFont(fontMEDIUM);
		g.setColor(0x00FF0000);	
		g.drawString(("-"+val), PlusStartX, y, g.TOP|g.LEFT);
		count++;
		if(count<=40){
			y -= 5;
		}else{
			minusScore = false;
			val = "";
			count = 0;
		}
	}
	private void paintSprite(Graphics g,Sprite sprite, int x, int y){
		sprite.setPosition(x,y);
		sprite.paint(g);
	}
	/**
	 * Both labels are dropped and y is parked above the screen, while count keeps its value.
	 */
	public void reset(){
		minusScore = false;
		plusScore = false;
		y = -20;
	}
}
