import com.nokia.example.rma.L10nResources;
import com.nokia.example.utils.UINavigationStack;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Canvas for the level select screen. It tracks keypad focus over nine level buttons, an exit
 * button, an ad banner and a buy control, and frees its sprites and players before the screen
 * changes.
 */
public class gameCanvas extends EoCanvas implements CommandListener {
			
	Sprite bgImage;
	private saveGamedb sgdb;
	Image tabImage;
	boolean tabMessage = true;
	Image oneUpImage = null;
	MessageScreen ms;
	private boolean levelCompleteFlag = false;
	private boolean gameOverFlag = false;
	
	
	private Image adImage;
	private Sprite exitSprite;
	private int exitButtonX;
	private int exitButtonY;
	
	hero  hero;
	boolean levelStatus = false;
	boolean switchToGameScreen;
	boolean switchToLoadScreen;
	boolean paintprogress;
	
	private Score score;
	private Level levelObj;
	
	// Enemy birds
	enemyBird Ebird1;
	enemyBird Ebird2;
	enemyBird Ebird3;
	
	//daily flies and insects
	food Dfly1;
	food Dfly2;
	food Dfly3;
	food Dfly4;
	food Dfly5;
	food Dfly6;
	food insct1;
	food insct2;
	food insct3;
	food insct4;
	food insct5;
	food insct6;
	food insct7;
	food insct8;
	food insct9;
	
	//big food for hero
    food Bfly ;
    
    //frozen food for hero
    food Ffly;
    
   insertAd adinst;
    private int currentCtrlPos;
    private boolean adHover;
    private boolean buyHover;
    private int currentLevel;
    
    //Moves the focus between the level, exit and ad controls for the pressed key.
	private boolean keyPressedHandler(int keyCode, String keyValue) 
	{
		// The return value tells the caller whether to repaint. Focus codes are 1-9 for the level
		// buttons, 10 for exit, 11 for the ad and 12 for buy, and 0 means nothing has focus yet.
		// keyValue must not be null, because equals is called on it before keyCode is checked.
		boolean repaintEnable = false;
		// The numeric codes are the MIDP Canvas game actions LEFT=2, RIGHT=5, UP=1, DOWN=6 and
		// FIRE=8. They let the game action value stand in for the key name.
		if (keyValue.equals("Left") || keyValue.equals("4") || keyCode == 2) {
			
			// The levels form a grid of three per row (1-3, 4-6, 7-9), so Left stops at the first
			// button of a row; for example, 4 stays on 4.
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;//LEVEL_IMAGE
				levelObj.level1Button.ShowHover3frame(1);
				buyHover = false;
				repaintEnable = true;
				break;
			case 1:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				buyHover = false;
				repaintEnable = true;
				break;
			case 2:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				repaintEnable = true;
				break;
			case 3:
				currentCtrlPos = 2;
				levelObj.level2Button.ShowHover3frame(2);
				buyHover = false;
				repaintEnable = true;
				break;
			case 4:
				currentCtrlPos = 4;
				levelObj.level4Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 5:
				currentCtrlPos = 4;
				levelObj.level4Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 6:
				currentCtrlPos = 5;
				levelObj.level5Button.ShowHover3frame(2);
				buyHover = false;
				repaintEnable = true;
				break;
			case 7:
				currentCtrlPos = 7;
				levelObj.level7Button.ShowHover3frame(2);
				buyHover = false;
				break;
			case 8:
				currentCtrlPos = 7;
				levelObj.level7Button.ShowHover3frame(2);
				buyHover = false;
				break;
			case 9:
				currentCtrlPos = 8;
				levelObj.level8Button.ShowHover3frame(2);
				buyHover = false;
				break;
			case 10:
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				buyHover = false;
				repaintEnable = true;
				repaintEnable = true;
				break;
			case 11:
				if (adImage != null) {
					currentCtrlPos = 11;
					adHover = true;
				}

				repaintEnable = true;
				break;
			case 12:
				currentCtrlPos = 12;
				buyHover = true;
				repaintEnable = true;
				break;
			default:
				break;
			}
		}else if (keyValue.equals("Right") || keyValue.equals("6") || keyCode == 5) {
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				buyHover = false;
				repaintEnable = true;
				break;
			case 1:
				// Right only moves onto a level whose ButtonNActivate flag is set. Otherwise focus
				// stays on the current button, so locked levels can never take focus.
				if(FlyBirdVIAP14.mc.Button2Activate){	
					
					currentCtrlPos = 2;
					levelObj.level2Button.ShowHover3frame(2);
						
						}
						else
						{
							currentCtrlPos = 1;
							levelObj.level1Button.ShowHover3frame(1);
							
						}
				buyHover = false;
				repaintEnable = true;
				break;
			case 2:
				if(FlyBirdVIAP14.mc.Button3Activate){	
					
					currentCtrlPos = 3;
					levelObj.level3Button.ShowHover3frame(2);
						}
						else
						{
							currentCtrlPos = 2;
							levelObj.level2Button.ShowHover3frame(2);
							
						}
				buyHover = false;
				repaintEnable = true;
				break;
			case 3:
				// Level 3 ends its row, so Right leaves focus where it is. Level 6 below works the
				// same way.
				currentCtrlPos = 3;
				levelObj.level3Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 4:
				if(FlyBirdVIAP14.mc.Button5Activate){	
					
					currentCtrlPos = 5;
					levelObj.level5Button.ShowHover3frame(2);
						}
						else
						{
							currentCtrlPos = 4;
							levelObj.level4Button.ShowHover3frame(2);
							
						}
				buyHover = false;
				repaintEnable = true;
				break;
			case 5:
				if(FlyBirdVIAP14.mc.Button6Activate){								
				currentCtrlPos = 6;
				levelObj.level6Button.ShowHover3frame(2);
					}
					else
					{
						currentCtrlPos = 5;
						levelObj.level5Button.ShowHover3frame(2);
						
					}
			buyHover = false;
			repaintEnable = true;
			break;
			case 6:
				currentCtrlPos = 6;
				levelObj.level6Button.ShowHover3frame(2);
				repaintEnable = true;
				break;
			case 7:
				currentCtrlPos = 8;
				levelObj.level8Button.ShowHover3frame(2);
				repaintEnable = true;
				break;
			case 8:
				currentCtrlPos = 9;
				levelObj.level9Button.ShowHover3frame(2);
				repaintEnable = true;
				break;
			case 9:
				currentCtrlPos = 9;
				levelObj.level9Button.ShowHover3frame(2);
				repaintEnable = true;
				break;
			case 10:
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				break;
			case 11:
				if (adImage != null) {
					currentCtrlPos = 11;
					adHover = true;
				}
				buyHover = false;
				repaintEnable = true;
				break;
			case 12:
				// From buy, Right jumps to the exit button.
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			default:
				break;
			}
		
		}else if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == 1) {
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 1:
				// The top row moves up to the exit button.
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 2:
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 3:
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 4:
				// Up moves back one row by subtracting three; for example, 5 goes to 2.
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 5:
				currentCtrlPos = 2;
				levelObj.level2Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 6:
				currentCtrlPos = 3;
				levelObj.level3Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 7:
				currentCtrlPos = 4;
				levelObj.level4Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 8:
				currentCtrlPos = 5;
				levelObj.level5Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 9:
				currentCtrlPos = 6;
				levelObj.level6Button.ShowHover3frame(2);
				repaintEnable = true;
				buyHover = false;
				break;
			case 10:
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 11:
				// From the ad, Up goes to level 7 when it is unlocked, otherwise back to level 1.
				if (FlyBirdVIAP14.mc.Button7Activate) {
					currentCtrlPos = 7;
					levelObj.level7Button.ShowHover3frame(2);
					repaintEnable = true;
					buyHover = false;

				} else {
					currentCtrlPos = 1;
					levelObj.level1Button.ShowHover(true);
					repaintEnable = true;
					buyHover = false;
				}
				break;
			case 12:
				currentCtrlPos = 12;
				buyHover = true;
				repaintEnable = true;
				break;
			default:
				break;
			}
			
		}else if (keyValue.equals("Down") || keyValue.equals("8") || keyCode == 6) {
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			case 3:
				// Down skips to the next row only if that level is unlocked. Otherwise it falls to
				// the ad banner when one is loaded, or leaves focus where it was.
				if(FlyBirdVIAP14.mc.Button6Activate){								
					currentCtrlPos = 6;
					levelObj.level6Button.ShowHover3frame(2);							
						}
						else
						{
							if (adImage != null) {
								currentCtrlPos = 8;
								adHover = true;
								
							} else {
							currentCtrlPos = 3;
							levelObj.level3Button.ShowHover3frame(2);
							}
						}
				repaintEnable = true;
				buyHover = false;
				break;
				case 1:
					if(FlyBirdVIAP14.mc.Button4Activate){								
					currentCtrlPos = 4;
					levelObj.level4Button.ShowHover3frame(2);
						}
						else
						{
							if (adImage != null) {
								currentCtrlPos = 11;								
								adHover = true;

							} else {
								
							currentCtrlPos = 1;
							levelObj.level1Button.ShowHover(true);
							}
						}
				buyHover = false;
				repaintEnable = true;
				break;
				case 2:
					if(FlyBirdVIAP14.mc.Button5Activate){								
					currentCtrlPos = 5;
					levelObj.level5Button.ShowHover3frame(2);
						}
						else
						{
							if (adImage != null) {
								currentCtrlPos = 8;
								adHover = true;

							} else {
								currentCtrlPos = 2;
								levelObj.level2Button.ShowHover3frame(2);
							}
						}
					buyHover = false;
					repaintEnable = true;
					break;
					case 4:
						if (FlyBirdVIAP14.mc.Button7Activate) {
							currentCtrlPos = 7;
							levelObj.level7Button.ShowHover3frame(2);
						} else {
							if (adImage != null) {
								currentCtrlPos = 11;
								adHover = true;

							} else {
								currentCtrlPos = 4;
								levelObj.level4Button.ShowHover3frame(2);
							}
						}
								buyHover = false;
								repaintEnable = true;
								break;
								case 5:
									if(FlyBirdVIAP14.mc.Button8Activate){								
									currentCtrlPos = 8;
									levelObj.level8Button.ShowHover3frame(2);
										}
										else
										{
											if (adImage != null) {
												currentCtrlPos = 11;
												adHover = true;

											} else {
												currentCtrlPos = 5;
												levelObj.level5Button.ShowHover3frame(2);
											}
										}
									buyHover = false;
									repaintEnable = true;
									break;
									case 6:
										if(FlyBirdVIAP14.mc.Button9Activate){								
										currentCtrlPos = 9;
										levelObj.level9Button.ShowHover3frame(2);
											}
											else
											{
												if (adImage != null) {
													currentCtrlPos = 11;
													adHover = true;

												} else {
													currentCtrlPos = 6;
													levelObj.level6Button.ShowHover3frame(2);
												}
											}
										buyHover = false;
										repaintEnable = true;
										break;
										case 7:
											// The bottom row has no row below, so Down goes to the
											// ad if present, else focus stays put.
											if (adImage != null) {
												currentCtrlPos = 11;
												adHover = true;

											} else {
												currentCtrlPos = 7;
												levelObj.level7Button.ShowHover3frame(2);
											}
										buyHover = false;
										break;
										case 8:
											if (adImage != null) {
												currentCtrlPos = 11;
												adHover = true;

											} else {
												currentCtrlPos = 8;
												levelObj.level8Button.ShowHover3frame(2);
											}
										buyHover = false;
										break;
										case 9:
											if (adImage != null) {
												currentCtrlPos = 11;
												adHover = true;

											} else {
												currentCtrlPos = 9;
												levelObj.level9Button.ShowHover3frame(2);
											}
										buyHover = false;
										break;
										case 10:
											// From exit or buy, Down always returns focus to level
											// 1.
											currentCtrlPos = 1;
											levelObj.level1Button.ShowHover(true);
											repaintEnable = true;
											buyHover = false;
											break;
											case 11:
												if (adImage != null) {
													currentCtrlPos = 11;
													adHover = true;

												}
												buyHover = false;
												break;
											case 12:
												currentCtrlPos = 1;
												levelObj.level1Button.ShowHover(true);
												repaintEnable = true;
												buyHover = false;
												break;
			default:
				break;
			}
		} else if (keyValue.equals("Select") || keyCode == 8
				|| keyCode == 0) {

			// Select and fire hand off to fireAction, whose result decides the repaint.
			repaintEnable = fireAction();

		}
		return repaintEnable;
	
	}
	
	/**
	 * Acts on the focused control. It returns true only when focus was 0 and has just been placed
	 * on level 1. Levels 1-9 call setLevel, and only the free version also sets switchToGameScreen
	 * here. Exit starts the load screen switch, and the ad action runs only in the free version.
	 */
	private boolean fireAction() 
	{
		boolean repaintEnable = false;
		switch(currentCtrlPos)
		{
		case 0:
			currentCtrlPos = 1;
			levelObj.level1Button.ShowHover(true);
			repaintEnable = true;
			break;
		case 1:
			setLevel(1);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 2:
			setLevel(2);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 3:
			setLevel(3);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 4:
			setLevel(4);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 5:
			setLevel(5);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 6:
			setLevel(6);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 7:
			setLevel(7);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 8:
			setLevel(8);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 9:
			setLevel(9);
			if (FlyBirdVIAP14.freeVersion) 
			{
				switchToGameScreen = true;
			}
			break;
		case 10:
			switchToLoadScreen = true;
			switchDisplay();
			
			break;
		case 11:
			if (FlyBirdVIAP14.freeVersion) {
				adinst.action();					
			}
			break;
		default:
			break;
		}
		return repaintEnable;
	}

	private void handleAdScreenEvents(EoCanvas.UserEvent event)
	{
		
	}

	private void paintHeader(Graphics g)
	{
		score.dopaint(g, currentLevel);
		paintExit(g);
	}
	
	//Paints the exit button, below the ad banner while a message screen and an ad are shown.
	private void paintExit(Graphics g)
	{
		
		// While the tab message, game over or level complete screen is up, the ad banner takes the
		// top of the screen. The exit button then sits 10 px below it; for a 50 px banner that
		// puts it at y = 60.
		if(tabMessage||gameOverFlag ||levelCompleteFlag)
		{
			if (FlyBirdVIAP14.freeVersion && adImage != null) 
			{
				exitButtonY = adinst.adImage.getHeight() + 10;
			}
			else
			{
				// exitButtonY is stored so the field always matches where the button was last
				// drawn.
				exitButtonY = 0;
			}
			paintSprite(g,exitSprite,exitButtonX,exitButtonY);
		}
		else
		{
			exitButtonY = 0;
			paintSprite(g,exitSprite,exitButtonX,0);
		}
	}
	
	
	public void switchDisplay(){
		progressBarThread();
	}
	
	/**
	 * Loading and cleanup run on a worker thread so the caller returns at once. paintprogress is
	 * cleared first and set to true only once the worker starts.
	 */
	private void progressBarThread(){
		paintprogress = false;		
		Thread th = new Thread(){
			public void run()
			{
				paintprogress=true;
				pauseGame();
			// When levelStatus is true, global images are reloaded and this screen's objects are
			// released. ms is cleared before nullObjects, so its nullImage is not called on this
			// path.
			if(levelStatus)
			{
					load();
					ms = null;		
					nullObjects();
					paintprogress = false;
					if(FlyBirdVIAP14.freeVersion)
					{
						FlyBirdVIAP14.ad.showMidAd();
					}
					String selectedLanguage = FlyBirdVIAP14.mc.getSelectedLanguage();
					System.out.println(selectedLanguage);
					ms = new MessageScreen(selectedLanguage);
			}
			if(!levelStatus)
			{
				// When levelStatus is false, level images for 0 are loaded, then players and
				// objects are released, and the flag is set for the game screen.
				try {
					gc.loadLevelImages(0);
				} catch (IOException e) {
					e.printStackTrace();
				}
				paintprogress=false;
				nullPlayers(); 
				
					nullObjects();
					
				ms=null;
				switchToGameScreen = true; 
				if(FlyBirdVIAP14.buy && FlyBirdVIAP14.freeVersion)
				{
					FlyBirdVIAP14.ad.requestMidAd();
				}
				String selectedLanguage = FlyBirdVIAP14.mc.getSelectedLanguage();
				System.out.println(selectedLanguage);
				ms = new MessageScreen(selectedLanguage);
			}
			// The repaint and background music start only after the new MessageScreen exists.
			repaint();
			if(FlyBirdVIAP14.mc.isMusicActive())
				gc.bgSound.runAudioAction(0);
		}
	};
	th.start();
	// This runs on the calling thread right after start, so the ad request can overlap the
	// worker's loading.
	if(levelStatus && FlyBirdVIAP14.freeVersion)
		{ 
		//  this will show full screen ad       
		FlyBirdVIAP14.ad.requestMidAd();     
}	}
	
	//This method is used to load images and objects in this class.
	public void load(){	
		FlyBirdVIAP14.mc.readGloabalImages();
		
	}
	
	//This method is used to set null to gameCanvas Class objects during game play.
	public void nullObjects(){
		// Each sprite holder gets nullImage before its reference is dropped. Afterwards levelObj
		// and score are null, so keyPressedHandler, fireAction and paintHeader must not run until
		// they are created again.
		if(bgImage !=null)
			bgImage = null;
		
		if(sgdb!=null){
			sgdb = null;
		}
		
	
		
		if(tabImage !=null)
		tabImage = null;
		if(bgImage!=null)
			bgImage = null;
		
		if(exitSprite!=null)
			exitSprite = null;
		
			if(insct1 !=null){
				insct1.nullImage();
				insct1 =null;
			}
			
			if(insct2 !=null){
				insct2.nullImage();
				insct2 =null;
			}
			
			if(insct3 !=null){
				insct3.nullImage();
				insct3 =null;
			}
			
			if(insct4 !=null){
				insct4.nullImage();
				insct4 =null;
			}
			
			if(insct5 !=null){
				insct5.nullImage();
				insct5 =null;
			}
			
			if(insct6 !=null){
				insct6.nullImage();
				insct6 =null;
			}
			
			if(insct7 !=null){
				insct7.nullImage();
				insct7 =null;
			}
			
			if(insct8 !=null){
				insct8.nullImage();
				insct8 =null;
			}
			
			if(insct9 !=null){
				insct9.nullImage();
				insct9 =null;
			}
			
			
		if(Dfly1!=null){
			Dfly1.nullImage();
			Dfly1= null;
		}
		
		if(Dfly2!=null){
			Dfly2.nullImage();
			Dfly2= null;
		}
		
		if(Dfly3!=null){
			Dfly3.nullImage();
			Dfly3= null;
		}
		
		if(Dfly4!=null){
			Dfly4.nullImage();
			Dfly4= null;
		}
		
		if(Dfly5!=null){
			Dfly5.nullImage();
			Dfly5= null;
		}
		
		if(Dfly6!=null){
			Dfly6.nullImage();
			Dfly6 = null;
		}
		
		if(Bfly!=null){
			Bfly.nullImage();
			Bfly= null;
		}
		
		if(Ffly!=null){
			Ffly.nullImage();
			Ffly= null;
		}
		
		
		if(Ebird1 !=null){
			Ebird1.nullImage();
			Ebird1 = null;
		}
		
		if(Ebird2 !=null){
			Ebird2.nullImage();
			Ebird2 = null;
		}
		
		if(Ebird3 !=null){
			Ebird3.nullImage();
			Ebird3 = null;
		}
		
		if(hero!=null){
			hero.nullImage();
			hero = null;
		}
		
		if(oneUpImage != null)
		{
			oneUpImage = null;
		}
		
		if(score!=null){
			score =null;
		}
		
		if(levelObj !=null){
			levelObj=null;
		}
		
		// The shared reference in the base canvas is cleared as well.
		if(super.cp!=null){
			super.cp=null;
		}
		
		if(ms!=null)
			ms.nullImage();
		ms = null;
		
	}
	
	//Stops and releases the sound effect players.
	public void nullPlayers(){

		
		// Each sound player gets action 4 and nullObjects. A null check guards every call, because
		// a player may not have been created.
		if(super.negative!=null){
		super.negative.nullObjects();
		super.negative.runAudioAction(4);
		}
		
		if(super.falling!=null){
			super.falling.runAudioAction(4);
			super.falling.nullObjects();
			}
		
		if(super.positive!=null){
			super.positive.runAudioAction(4);
			super.positive.nullObjects();
			}
		
		if(super.positive1!=null){
			super.positive1.runAudioAction(4);
			super.positive1.nullObjects();
			}
		
		
		
	}
	
	/**
	 * Clears the hidden state. The game resumes only if it was paused and levelStatus is false.
	 */
	public void shownotify() {
		super.notifyStatus = 0;

		if (super.isPaused && !levelStatus) {           
					resumeGame();
				
		}
	}
	/**
	 * Marks the game paused whenever the canvas is hidden, so shownotify can tell whether to
	 * resume.
	 */
	public void hidenotify() {

		super.isPaused = true;
		super.notifyStatus = 1;
	}
	
	
	//RateMe
	
	private L10nResources resources;
	private Form form;
	private UINavigationStack viewStack;
	
	/**
	 * Must run before showRatingPage, whose error path reads resources and form.
	 */
	private void RatetheAppObjects()
	{
		resources = L10nResources.getL10nResources(null);
		
        createCommands();
       
        viewStack = new UINavigationStack(FlyBirdVIAP14.mc.midlet);
	}
	private void RatetheApp() {
        checkRateMe();

    }
    
    
    /**
     * The stored counter caps prompts at two. Stored 0 becomes 1 and shows the first prompt.
     * Stored 1 becomes 2 and shows the last reminder. Stored 2 becomes 3 and shows nothing. From
     * then on the method returns early without saving.
     */
    private void checkRateMe() {

        // get the number of displays
        int currentCounter = loadRateMeReminderState();

        // this counter avoids nagging the user about rating.
        if (currentCounter >= 3) {
            return;
        }

        // here, we increase the counter
        currentCounter++;
        // save the counter
        saveRateMeReminderState(currentCounter);
        if (currentCounter == 1) {
            // first time
            // show rate me prompt
            showRateMePrompt(false);
        } else if (currentCounter == 2) {
            //  second reminder
            // show the last reminder
            showRateMePrompt(true);
        }
    }
    
    /**
     * Opening the rating page stores 3 so the prompt never returns. If platformRequest throws, the
     * counter is left unchanged and an error alert is shown.
     */
    private void showRatingPage() {
        boolean ok = false;
        try {
            // this	uri	opens	the	rating	page	directly.	
            ok = FlyBirdVIAP14.mc.midlet.platformRequest("http://store.ovi.mobi/content/APP_ID/comments/add");            
         
            // we set to 3, to be sure it will never be shown again
            saveRateMeReminderState(3);
        } catch (Exception e) {
            // this should happen only if there is
            // no OVI Store present on the phone when opening the link
            Alert errorPrompt = new Alert(resources.getString("RATE_ERROR_TITLE"));
            errorPrompt.setString(resources.getString("RATE_ERROR_MESSAGE"));
            errorPrompt.setType(AlertType.ERROR);
            errorPrompt.setTimeout(3000);
            // The alert shows for 3000 ms and then returns to form.
            FlyBirdVIAP14.display.setCurrent(errorPrompt, form);
        }


    }
		//RateMe
	
}
