import javax.microedition.lcdui.CommandListener;

/**
 * Lays out the message popup, the level grid, the flying objects and the score bar. Each value is
 * a calc call on cp followed right away by the matching getter, so keep every calc next to the get
 * that reads it.
 */
public class gameCanvas extends EoCanvas implements CommandListener{
      
	
	MessageScreen ms;
	
	
	/**
	 * Step between staggered start X values, set at the top of initEbird before any start position
	 * uses it.
	 */
	int xoffset=0;
	
  /**
   * initScore copies heroX and heroY from this object, so the hero must be placed before initScore
   * runs.
   */
  hero hero;
  /**
   * Mode strings passed as the second calc argument; initLevelWindow passes the same text as
   * literals, so renaming these does not reach those calls.
   */
  private String PER="PER";
  private String ABS="ABS";


  private Score score;
  private Level levelObj;
  enemyBird Ebird1, Ebird2, Ebird3;
  food Dfly1, Dfly2, Dfly3, Dfly4, Dfly5, Dfly6;
  food insct1, insct2, insct3, insct4, insct5, insct6, insct7, insct8, insct9, insct10, insct11;
  food Bfly, Ffly;
  food food1, food2, food3;
  
  public void initMessageScreen() {
		super.cp.calcH(65, PER);
		ms.popH = super.cp.getH();
		super.cp.calcW(67, PER);
		ms.popW = super.cp.getW(); 
		// Centers the popup with an ABS value, so popW must be set first. For example, screenWidth
		// 240 and popW 160 give 120 - 80 = 40.
		super.cp.calcX(super.screenWidth / 2 - ms.popW / 2, ABS);
		ms.popX = super.cp.getX(); // popup X position
		super.cp.calcY(25, PER);
		ms.popY = super.cp.getY(); // popup Y position	
		
		
		super.cp.calcX(5, PER);
		ms.levelCX = super.cp.getX();// level Circle X pos
		super.cp.calcY(4, PER);
		ms.levelCY = super.cp.getY();// level Circle Y pos
		super.cp.calcH(10, PER);
		ms.levelCH = super.cp.getH(); // Level Circle height
		super.cp.calcW(34, PER);
		ms.levelCW = super.cp.getW();// Level Circle width
		
		super.cp.calcW(20, PER);
		ms.HscoreW = super.cp.getW(); //high score fill rect width
		super.cp.calcX(36, PER);
		ms.HscoreX = super.cp.getX();//high score fill rect X pos
		super.cp.calcY(2, PER);
		ms.HscoreY = super.cp.getY();//high score fill rect Y pos
		super.cp.calcH(5, PER);
		ms.HscoreH = super.cp.getH(); //high score fill rect height
		
		super.cp.calcX(44, PER);
		ms.starsX = super.cp.getX();//high score  star rect X pos
		super.cp.calcY(5, PER);
		ms.starsY = super.cp.getY();//high score  star rect y pos
		super.cp.calcW(16, PER);
		ms.starsW = super.cp.getW(); //high score  star rect width
		super.cp.calcH(7, PER);
		ms.starsH = super.cp.getH();//high score  star rect H
		
		super.cp.calcX(3, PER);
		ms.scoreX = super.cp.getX();// Score fill Rect x pos
		super.cp.calcY(25, PER);
		ms.scoreY = super.cp.getY();// Score fill Rect y pos
		
		super.cp.calcH(7, PER);
		ms.scoreH = super.cp.getH();// Score fill Rect heigth
		super.cp.calcW(17, PER);
		ms.scoreW = super.cp.getW();// Score fill Rect width
		
		super.cp.calcH(4, PER);
		ms.scoreNumH = super.cp.getH();// Score number height
		super.cp.calcW(4, PER);
		ms.scoreNumW = super.cp.getW();// Score number width
		
		
		
		super.cp.calcX(3, PER);
		ms.distX = super.cp.getX();// Distance fill Rect x pos
		super.cp.calcY(33, PER);
		ms.distY = super.cp.getY();// Distance fill Rect y pos
		super.cp.calcH(8, PER);
		ms.distH = super.cp.getH();// Distance fill Rect heigth
		super.cp.calcW(23, PER);
		ms.distW = super.cp.getW();// Distance fill Rect width
		
		super.cp.calcX(34, PER);
		ms.secX = super.cp.getX();// sec fill Rect x pos
		super.cp.calcY(33, PER);
		ms.secY = super.cp.getY();// sec fill Rect y pos
		super.cp.calcH(6, PER);
		ms.secH = super.cp.getH();// sec fill Rect heigth
		super.cp.calcW(10, PER);
		ms.secW = super.cp.getW();// sec fill Rect width
		

		
		//star
		super.cp.calcX(3, PER);
		ms.starX = super.cp.getX();// star fill Rect x pos
		super.cp.calcY(42, PER);
		ms.starY = super.cp.getY();// star fill Rect y pos
		super.cp.calcH(8, PER);
		ms.starH = super.cp.getH();// star fill Rect heigth
		super.cp.calcW(20, PER);
		ms.starW = super.cp.getW();// star  fill Rect width
		
		//thumb and cup
		
		if(super.screenWidth > super.screenHeight)
		{
			super.cp.calcX(48, PER);
			ms.thumbX = super.cp.getX();// thumb Rect x pos
			super.cp.calcY(35, PER);
			ms.thumbY = super.cp.getY();// thumb Rect y pos
			super.cp.calcY(33, PER);
			ms.cupY = super.cp.getY();// cup Rect y pos
			super.cp.calcW(9, PER);
			ms.thumbW = super.cp.getW();// thumb Rect  width
			super.cp.calcH(ms.thumbW, ABS);
			ms.thumbH = super.cp.getH();// thumb Rect  heigth
			
		}
		else
		{
			super.cp.calcX(42, PER);
			ms.thumbX = super.cp.getX();// thumb Rect x pos
			super.cp.calcY(36, PER);
			ms.thumbY = super.cp.getY();// thumb Rect y pos
			super.cp.calcY(34, PER);
			ms.cupY = super.cp.getY();// cup Rect y pos
			super.cp.calcW(15, PER);
			ms.thumbW = super.cp.getW();// thumb Rect  width
			super.cp.calcH(ms.thumbW, PER);
			ms.thumbH = super.cp.getH();// thumb Rect  heigth
		}
		//number X and y pos
		super.cp.calcX(20, PER);
		ms.scoreNumX = super.cp.getX();
		super.cp.calcY(24, PER);
		// Fixed 4 below the score rect, whatever the calc above returns.
		ms.scoreNumY = ms.scoreY + 4;
		super.cp.calcX(3, PER);
		ms.HscoreNumX = ms.HscoreX;
		super.cp.calcY(10, PER);
		ms.HscoreNumY = super.cp.getY();
		super.cp.calcX(3, PER);
		// One past the right edge of the distance rect. For example, distX 7 and distW 55 give 63.
		ms.distNumX = ms.distX + ms.distW + 1;
		super.cp.calcY(32, PER);
		ms.distNumY = ms.distY + 6;
		super.cp.calcX(3, PER);
		// Same rule as distNumX: one past the star rect's right edge.
		ms.starNumX = ms.starX + ms.starW + 1;
		super.cp.calcY(42, PER);
		ms.starNumY = ms.starY + 6;
		
		
		//Ok Button
		super.cp.calcX(40, PER);
		ms.okX = super.cp.getX();
		super.cp.calcY(80, PER);
		ms.okY = super.cp.getY();
		super.cp.calcW(20, PER);
		ms.okW = super.cp.getW();
		super.cp.calcH(15, PER);
		ms.okH = super.cp.getH();
		
		super.cp.calcX(40, PER);
		
	}
  
  
  public void initLevelWindow() {
		
  		// Three columns at -35, 40 and 100 repeat for the rows at Y 15, 38 and 61. The same X
  		// values appear again for rows two and three.
  		super.cp.calcX(-35, "PER");
  		levelObj.level1ButtonX = super.cp.getX();
  		super.cp.calcY(15, "PER");
  		levelObj.level1ButtonY = super.cp.getY();
  		super.cp.calcX(10, "PER");
  		levelObj.level1ButtonEndX = super.cp.getX();
  		super.cp.calcW(10, "PER");
  		levelObj.level1ButtonW = super.cp.getW();
  		// Height takes the width value as ABS, so level 1 buttons are square. Only level 1 sets W
  		// and H.
  		super.cp.calcH(levelObj.level1ButtonW, "ABS");
  		levelObj.level1ButtonH = super.cp.getH();
  		
  		super.cp.calcX(40, "PER");
  		levelObj.level2ButtonX = super.cp.getX();
  		super.cp.calcY(15, "PER");
  		levelObj.level2ButtonY = super.cp.getY();
  		super.cp.calcY(35, "PER");
  		levelObj.level2ButtonEndX = super.cp.getY();
  		
  		super.cp.calcX(100, "PER");
  		levelObj.level3ButtonX = super.cp.getX();
  		super.cp.calcY(15, "PER");
  		levelObj.level3ButtonY = super.cp.getY();
  		super.cp.calcX(70, "PER");
  		levelObj.level3ButtonEndX = super.cp.getX();
  		
  		//2nd row of levels 
  		super.cp.calcX(-35, "PER");
  		levelObj.level4ButtonX = super.cp.getX();
  		super.cp.calcY(38, "PER");
  		levelObj.level4ButtonY = super.cp.getY();
  		super.cp.calcX(10, "PER");
  		levelObj.level4ButtonEndX = super.cp.getX();
  		
  		super.cp.calcX(40, "PER");
  		levelObj.level5ButtonX = super.cp.getX();
  		super.cp.calcY(38, "PER");
  		levelObj.level5ButtonY = super.cp.getY();
  		super.cp.calcY(60, "PER");
  		levelObj.level5ButtonEndX = super.cp.getY();
  		
  		super.cp.calcX(100, "PER");
  		levelObj.level6ButtonX = super.cp.getX();
  		super.cp.calcY(38, "PER");
  		levelObj.level6ButtonY = super.cp.getY();
  		super.cp.calcX(70, "PER");
  		levelObj.level6ButtonEndX = super.cp.getX();
  		
  		//3rd row of levels 
  		super.cp.calcX(-35, "PER");
  		levelObj.level7ButtonX = super.cp.getX();
  		super.cp.calcY(61, "PER");
  		levelObj.level7ButtonY = super.cp.getY();
  		super.cp.calcX(10, "PER");
  		levelObj.level7ButtonEndX = super.cp.getX();
  		
  		super.cp.calcX(40, "PER");
  		levelObj.level8ButtonX = super.cp.getX();
  		super.cp.calcY(61, "PER");
  		levelObj.level8ButtonY = super.cp.getY();
  		super.cp.calcY(60, "PER");
  		levelObj.level8ButtonEndX = super.cp.getY();
  		
  		super.cp.calcX(100, "PER");
  		levelObj.level9ButtonX = super.cp.getX();
  		super.cp.calcY(61, "PER");
  		levelObj.level9ButtonY = super.cp.getY();
  		super.cp.calcX(70, "PER");
  		levelObj.level9ButtonEndX = super.cp.getX();

  		//Exit button
  		super.cp.calcX(87, "PER");
  		levelObj.popUpXoff = super.cp.getX();
  		super.cp.calcY(4, "PER");
  		levelObj.popUpYoff = super.cp.getY();

  		super.cp.calcW(10, "PER");
  		levelObj.ExitW = super.cp.getW();
  		super.cp.calcH(10, "PER");
  		levelObj.ExitH = super.cp.getH();

  		// Screens 400 or more wide use 6 instead of 5 for starPer. Exactly 400 counts as wide.
  		if (super.screenWidth >= 400) {
  		    super.cp.calcH(6, "PER");
  		    levelObj.starPer = super.cp.getH();
  		} else {
  		    super.cp.calcH(5, "PER");
  		    levelObj.starPer = super.cp.getH();
  		}
  	    
  }
  public void initEbird() {
  	// Computed first because every staggered startX below adds multiples of it.
  	super.cp.calcW(3, PER);
  	xoffset = super.cp.getW();
  	super.cp.calcW(15, PER);
  	Ebird1.W = super.cp.getW();	
  	super.cp.calcH(18, PER);
  	Ebird1.H = Ebird1.W;
  	// Birds start at 120 and end at -20 on X. Every flying object below uses the same pair.
  	super.cp.calcX(120, PER);
  	Ebird1.startX = super.cp.getX();
  	super.cp.calcY(10, PER);
  	Ebird1.startY = super.cp.getY();
  	super.cp.calcX(-20, PER);
  	Ebird1.endX = super.cp.getX();
  	super.cp.calcY(80, PER);
  	Ebird1.endY = super.cp.getY();  
  	
  	
  	super.cp.calcW(20, PER);
  	Ebird2.W = super.cp.getW();	
  	super.cp.calcH(18, PER);
  	Ebird2.H = super.cp.getH();
  	super.cp.calcX(120, PER);
  	Ebird2.startX = super.cp.getX();
  	super.cp.calcY(10, PER);
  	Ebird2.startY = super.cp.getY();
  	super.cp.calcX(-20, PER);
  	Ebird2.endX = super.cp.getX();
  	super.cp.calcY(80, PER);
  	Ebird2.endY = super.cp.getY();  
  	
  	
  	super.cp.calcW(20, PER);
  	Ebird3.W = super.cp.getW();	
  	super.cp.calcH(23, PER);
  	Ebird3.H = Ebird1.W;
  	super.cp.calcX(120, PER);
  	Ebird3.startX = super.cp.getX() ;
  	super.cp.calcY(5, PER);
  	Ebird3.startY = super.cp.getY();
  	super.cp.calcX(-20, PER);
  	Ebird3.endX = super.cp.getX();
  	super.cp.calcY(80, PER);
  	Ebird3.endY = super.cp.getY();  
    
  	//dragon fly initialisation  
  	if(super.screenWidth > super.screenHeight)
  	{
  		super.cp.calcW(10, PER);
  		Dfly1.W = super.cp.getW();
  		super.cp.calcH(12, PER);
  		Dfly1.H = super.cp.getH();
  		
  	}
  	else
  	{
  		super.cp.calcW(8, PER);
  		Dfly1.W = super.cp.getW();
  		super.cp.calcH(10, PER);
  		Dfly1.H = super.cp.getH();
  	}
  	//Normal Fly
  	super.cp.calcW(11, PER);
  	food1.W = super.cp.getW();
  	// ABS height fed the width, so food1 is square.
  	super.cp.calcH(food1.W, ABS);
  	food1.H = super.cp.getH();
  	//bandano dragon fly
  	super.cp.calcW(9, PER);
  	Dfly4.W = super.cp.getW();
  	super.cp.calcH(Dfly4.W, ABS);
  	Dfly4.H = super.cp.getH();
  	
  	super.cp.calcX(120, PER);
  	// food2 has no offset, food1 has one step and food3 three. For example, with xoffset 7, food3
  	// starts 21 past food2.
  	food1.startX = super.cp.getX() + xoffset;
    food2.startX =super.cp.getX();
    food3.startX = super.cp.getX() + (xoffset*3);
  	super.cp.calcX(120, PER);
  	Dfly1.startX = super.cp.getX();
  	// Each dragonfly starts one xoffset further than the last. For example, with xoffset 7, Dfly6
  	// starts 35 past Dfly1.
  	Dfly2.startX = super.cp.getX() + xoffset;
  	Dfly3.startX = super.cp.getX() + (xoffset*2);
  	Dfly4.startX = super.cp.getX() + (xoffset*3);
  	Dfly5.startX = super.cp.getX() + (xoffset*4);
  	Dfly6.startX = super.cp.getX() + (xoffset*5); 
  	
  	super.cp.calcY(20, PER);
  	food1.startY = super.cp.getY();
  	food2.startY = super.cp.getY();
  	food3.startY = super.cp.getY();
  	
  	super.cp.calcY(20, PER);
  	Dfly1.startY = super.cp.getY();
  	Dfly2.startY = super.cp.getY();
  	Dfly3.startY = super.cp.getY();
  	Dfly4.startY = super.cp.getY();
  	Dfly5.startY = super.cp.getY();
  	Dfly6.startY = super.cp.getY();
  	
  	super.cp.calcX(-20, PER);
  	Dfly1.endX = super.cp.getX();
  	Dfly2.endX = super.cp.getX();
  	Dfly3.endX = super.cp.getX();
  	Dfly4.endX = super.cp.getX(); 
  	Dfly5.endX = super.cp.getX(); 
  	Dfly6.endX = super.cp.getX();
  	food1.endX=super.cp.getX();
  	food2.endX=super.cp.getX();
  	food3.endX=super.cp.getX();
  	
  	super.cp.calcY(80, PER);
  	Dfly1.endY = super.cp.getY();
  	Dfly2.endY = super.cp.getY();
  	Dfly3.endY = super.cp.getY();
  	Dfly4.endY = super.cp.getY(); 
  	Dfly5.endY = super.cp.getY(); 
  	Dfly6.endY = super.cp.getY(); 
  	food1.endY=super.cp.getY();
  	food2.endY=super.cp.getY();
  	food3.endY=super.cp.getY();
  	
  	
    
  	//small insect
  	super.cp.calcW(9, PER);
  	insct1.W = super.cp.getW();
  	super.cp.calcH(insct1.W, ABS);
  	insct1.H = super.cp.getH();
  	super.cp.calcW(12, PER);
  	insct2.W = super.cp.getW();
  	super.cp.calcH(10, PER);
  	insct2.H = super.cp.getH();
  	
  	super.cp.calcX(120, PER);
  	// insct2 starts at the base and insct1 one step out. insct3 to insct11 use 2 to 10 steps, so
  	// with xoffset 7, insct11 starts 70 past the base.
  	insct1.startX = super.cp.getX()+xoffset;
  	insct2.startX = super.cp.getX();
  	insct3.startX = super.cp.getX()+(xoffset*2);
  	insct4.startX = super.cp.getX()+(xoffset*3);
  	insct5.startX = super.cp.getX()+(xoffset*4);
  		
  	insct6.startX = super.cp.getX()+(xoffset*5);
  	insct7.startX = super.cp.getX()+(xoffset*6);
  	insct8.startX = super.cp.getX()+(xoffset*7);
  	insct9.startX = super.cp.getX()+(xoffset*8);
  	insct10.startX = super.cp.getX()+(xoffset*9);
  	insct11.startX = super.cp.getX()+(xoffset*10);
  		
  	
  	// All insects share one startY, so only their X stagger keeps them apart.
  	super.cp.calcY(5, PER);
  	insct1.startY = super.cp.getY();
  	insct2.startY = super.cp.getY();
  	insct3.startY = super.cp.getY();
  	insct4.startY = super.cp.getY();
  	insct5.startY = super.cp.getY();
  	insct6.startY = super.cp.getY();
  	insct7.startY = super.cp.getY();
  	insct8.startY = super.cp.getY();
  	insct9.startY = super.cp.getY();
  	insct10.startY = super.cp.getY();
  	insct11.startY = super.cp.getY();
  		
    super.cp.calcX(-20, PER);
  	insct1.endX = super.cp.getX();
  	insct2.endX = super.cp.getX();
  	insct3.endX = super.cp.getX();
  	insct4.endX = super.cp.getX(); 
  	insct5.endX = super.cp.getX(); 
  	insct6.endX = super.cp.getX();
  	insct7.endX = super.cp.getX();
  	insct8.endX = super.cp.getX();
  	insct9.endX = super.cp.getX();
  	insct10.endX = super.cp.getX();
  	insct11.endX = super.cp.getX();
  		
  	super.cp.calcY(80, PER);
  	insct1.endY = super.cp.getY();
  	insct2.endY = super.cp.getY();
  	insct3.endY = super.cp.getY();
  	insct4.endY = super.cp.getY(); 
  	insct5.endY = super.cp.getY(); 
  	insct6.endY = super.cp.getY(); 
  	insct7.endY = super.cp.getY(); 
  	insct8.endY = super.cp.getY(); 
  	insct9.endY = super.cp.getY(); 
  	insct10.endY = super.cp.getY(); 
  	insct11.endY = super.cp.getY(); 
  	
  	// Bfly,Ffly
  	super.cp.calcW(15, PER);
  	Bfly.W = super.cp.getW();
  	super.cp.calcH(15, PER);
  	Bfly.H = super.cp.getH();
  	
  	super.cp.calcW(10, PER);
  	Ffly.W = super.cp.getW();
  	super.cp.calcH(12, PER);
  	Ffly.H = super.cp.getH();
  	
  	super.cp.calcX(120, PER);
  	Bfly.startX = super.cp.getX();
  	Ffly.startX = (super.cp.getX());
  	
  	super.cp.calcY(5, PER);
  	Bfly.startY = super.cp.getY();
  	Ffly.startY = super.cp.getY();
  
  	super.cp.calcX(-20, PER);
  	Bfly.endX = super.cp.getX();
  	Ffly.endX = super.cp.getX();
  	
  	super.cp.calcY(80, PER);
  	Bfly.endY = super.cp.getY();
  	Ffly.endY = super.cp.getY();

  }
  public void initScore() {
  	
  	
  	super.cp.calcX(60, PER);
  	score.CountX   = super.cp.getX();
  	super.cp.calcY(2, PER);
  	score.CountY   = super.cp.getY();
  	
  	// The fill box sits 2 left of and 2 above the counter, so CountX and CountY must be set first.
  	super.cp.calcX(score.CountX-2, ABS);
  	score.countFillX = super.cp.getX();
  	super.cp.calcY(score.CountY-2, ABS);
  	score.countFillY = super.cp.getY();
  	
  	super.cp.calcW(6, PER);
  	score.clockW = super.cp.getW();
  	super.cp.calcH(score.clockW, ABS);
  	score.clockH = super.cp.getH();
  	// Puts the clock left of the counter with a 2 gap, using clockW from just above. For example,
  	// CountX 144 and clockW 14 give 128.
  	super.cp.calcX(score.CountX-score.clockW-2, ABS);
  	
  	score.clockX = super.cp.getX();
  	super.cp.calcY(1, PER);
  	score.clockY = super.cp.getY();
  	
  	super.cp.calcX(3, PER);
  	score.arcX = super.cp.getX();
  	super.cp.calcY(3, PER);
  	score.arcY = super.cp.getY();
  	 
  	super.cp.calcX(2, PER);
  	score.ScoreX   = super.cp.getX();
  	super.cp.calcY(2, PER);
  	score.ScoreY   = super.cp.getY();
  	
  	super.cp.calcW(5, PER);
  	score.ScoreW = super.cp.getW();
  	super.cp.calcH(5, PER);
  	score.ScoreH = super.cp.getH();
  	
  	super.cp.calcX(8, PER);
  	score.LevelX   = super.cp.getX();
  	super.cp.calcY(3, PER);
  	score.LevelY   = super.cp.getY();
  	
  	super.cp.calcW(7, PER);
  	score.LevelW = super.cp.getW();
  	super.cp.calcH(7, PER);
  	score.LevelH = super.cp.getH();
  	
  	
  	super.cp.calcY(3, PER);
  	score.PlusEndY = score.PlusStartY - super.cp.getY();
  	
  	super.cp.calcW(5, PER);
  	score.FlyImagW = super.cp.getW();
  	super.cp.calcH(5, PER);
  	score.FlyImagH = super.cp.getH();
  	
  	
  	// Taken from the hero's position at the moment initScore runs; later hero movement does not
  	// update it here.
  	score.PlusStartY = hero.heroY;
  	score.PlusStartX = hero.heroX;
  	
     super.cp.calcX(1, PER);
  	score.LiveX = super.cp.getX();
  	super.cp.calcY(10, PER);
  	score.LiveY = super.cp.getY();
  	
  	super.cp.calcW(7, PER);
  	score.LiveW = super.cp.getW();
  	super.cp.calcH(6, PER);
  	score.LiveH = super.cp.getH();
  	
  	super.cp.calcW(5, PER);
  	score.crossW = super.cp.getW();
  	super.cp.calcH(5, PER);
  	score.crossH = super.cp.getH();
  	
  	super.cp.calcY(4, PER);
  	score.crossImgY = super.cp.getY();
  	
  	// Each rounded rect starts 5 left of the item it frames, so LiveX and ScoreX must be set
  	// before these lines.
  	super.cp.calcX(score.LiveX-5, ABS);
  	score.roundRecX1 = super.cp.getX();
  	
  	super.cp.calcX(score.ScoreX-5, ABS);
  	score.roundRecX  = super.cp.getX();
  	super.cp.calcY(1, PER);
  	score.roundRecY  = super.cp.getY();
  	super.cp.calcW(24, PER);
  	score.roundRecW  = super.cp.getW();
  	// The second rect width is 21, set after roundRecW so the calc at 24 is read first.
  	super.cp.calcW(21, PER);
  	score.roundRecW1  = super.cp.getW();
  	super.cp.calcH(7, PER);
  	score.roundRecH  = super.cp.getH();
  	
  	
  }
  


}
