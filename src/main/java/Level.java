/*
 * Builds, animates and paints a level-select screen made of nine level buttons, nine matching star
 * buttons, a full-screen background and an exit sprite. The owner fills in the image, position and
 * offset fields, calls initscreenSize and then initBut, then calls domovement and doPaint once per
 * frame, and finally calls nullImage. Which star buttons appear and which one-time hover effects
 * play is read from the Button2Activate to Button9Activate flags on FlyBirdVIAP14.mc. Level 1 has
 * no such flag, so its star button is always painted. Each level is kept in separate fields rather
 * than arrays, so every step is repeated once per level.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class Level {

	Buttons level1Button;
	Buttons level2Button;
	Buttons level3Button;
	Buttons level4Button;
	Buttons level5Button;
	Buttons level6Button;
	Buttons level7Button;
	Buttons level8Button;
	Buttons level9Button;
	Buttons starlevel1Button;
	Buttons starlevel2Button;
	Buttons starlevel3Button;
	Buttons starlevel4Button;
	Buttons starlevel5Button;
	Buttons starlevel6Button;
	Buttons starlevel7Button;
	Buttons starlevel8Button;
	Buttons starlevel9Button;
	Buttons levelBG;


	/**
	 * Offsets of the exit sprite from the background button's current position, applied on every
	 * doPaint.
	 */
	int popUpXoff, popUpYoff;
	int ExitW, ExitH;

	int level1ButtonX, level1ButtonY, level1ButtonEndX, level1ButtonW, level1ButtonH;
	int level2ButtonX, level2ButtonY, level2ButtonW, level2ButtonEndX, level2ButtonH;
	int level3ButtonX, level3ButtonY, level3ButtonW, level3ButtonEndX, level3ButtonH;
	int level4ButtonX, level4ButtonY, level4ButtonEndX, level4ButtonW, level4ButtonH;
	int level5ButtonX, level5ButtonY, level5ButtonW, level5ButtonEndX, level5ButtonH;
	int level6ButtonX, level6ButtonY, level6ButtonW, level6ButtonEndX, level6ButtonH;
	int level7ButtonX, level7ButtonY, level7ButtonW, level7ButtonEndX, level7ButtonH;
	int level8ButtonX, level8ButtonY, level8ButtonW, level8ButtonEndX, level8ButtonH;
	int level9ButtonX, level9ButtonY, level9ButtonW, level9ButtonEndX, level9ButtonH;


	/**
	 * These images must be assigned before initBut, which builds the buttons from them and then
	 * sets every one of these fields back to null.
	 */
	Image level1ButtonImage = null;
	Image level2ButtonImage = null;
	Image level3ButtonImage = null;
	Image level4ButtonImage = null;
	Image level5ButtonImage = null;
	Image level6ButtonImage = null;
	Image level7ButtonImage = null;
	Image level8ButtonImage = null;
	Image level9ButtonImage = null;
	Image starlevel1ButtonImage = null;
	Image starlevel2ButtonImage = null;
	Image starlevel3ButtonImage = null;
	Image starlevel4ButtonImage = null;
	Image starlevel5ButtonImage = null;
	Image starlevel6ButtonImage = null;
	Image starlevel7ButtonImage = null;
	Image starlevel8ButtonImage = null;
	Image starlevel9ButtonImage = null;
	Image levelBg = null;
	Image BackImage = null;

	/**
	 * Must be set before the first doPaint, which repositions it each frame and has no null check.
	 */
	Sprite exitSprite = null;


	int screenWidth, screenHeight;

	/**
	 * When true, doPaint outlines the rectangle stored by setRectCood in red.
	 */
	boolean drawRect = false;
	/**
	 * Latches for the one-time hover effect: 0 means it has not played yet, and 1 means
	 * HandleLevel has already triggered it.
	 */
	int level2HoverShown = 0, level3HoverShown = 0, level4HoverShown = 0, level5HoverShown = 0, level6HoverShown = 0, level7HoverShown = 0, level8HoverShown = 0, level9HoverShown = 0;
	/**
	 * Added to each star button's Y coordinate, so the star sits that many pixels below its level
	 * button; at 0 the two share a position.
	 */
	int starPer = 0;
	int rectX, rectY, rectW, rectH;

	/**
	 * Creates every button from the current image, position and screen-size fields, so
	 * initscreenSize and all positions must be set first. Once the buttons exist, the image fields
	 * are cleared, so a second call would pass null images.
	 */
	public void initBut()
	{
		// Each star button is built with the same arguments as its level button, except for its
		// image and starPer added to whichever argument carries the Y coordinate.
		level1Button = new Buttons(level1ButtonImage, level1ButtonX, level1ButtonY, level1ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 0, false);
		starlevel1Button = new Buttons(starlevel1ButtonImage, level1ButtonX, level1ButtonY + starPer, level1ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 0, false);

		// Levels 2, 5 and 8 pass their Y as the fifth argument and put 0 (or screenHeight for
		// level 8) in the third, while the other levels use the reverse layout. Levels 2 to 9 all
		// reuse level 1's width and height.
		level2Button = new Buttons(level2ButtonImage, level2ButtonX, 0, level2ButtonEndX, level2ButtonY, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 2, false);
		starlevel2Button = new Buttons(starlevel2ButtonImage, level2ButtonX, 0, level2ButtonEndX, level2ButtonY + starPer, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 2, false);


		level3Button = new Buttons(level3ButtonImage, level3ButtonX, level3ButtonY, level3ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 1, false);
		starlevel3Button = new Buttons(starlevel3ButtonImage, level3ButtonX, level3ButtonY + starPer, level3ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 1, false);

		level4Button = new Buttons(level4ButtonImage, level4ButtonX, level4ButtonY, level4ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 0, false);
		starlevel4Button = new Buttons(starlevel4ButtonImage, level4ButtonX, level4ButtonY + starPer, level4ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 0, false);

		level5Button = new Buttons(level5ButtonImage, level5ButtonX, 0, level5ButtonEndX, level5ButtonY, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 2, false);
		starlevel5Button = new Buttons(starlevel5ButtonImage, level5ButtonX, 0, level5ButtonEndX, level5ButtonY + starPer, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 2, false);

		level6Button = new Buttons(level6ButtonImage, level6ButtonX, level6ButtonY, level6ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 1, false);
		starlevel6Button = new Buttons(starlevel6ButtonImage, level6ButtonX, level6ButtonY + starPer, level6ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 1, false);

		level7Button = new Buttons(level7ButtonImage, level7ButtonX, level7ButtonY, level7ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 0, false);
		starlevel7Button = new Buttons(starlevel7ButtonImage, level7ButtonX, level7ButtonY + starPer, level7ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 0, false);

		// screenHeight is the value stored by initscreenSize, so it is 0 if initBut runs first.
		level8Button = new Buttons(level8ButtonImage, level8ButtonX, screenHeight, level8ButtonEndX, level8ButtonY, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 3, false);
		starlevel8Button = new Buttons(starlevel8ButtonImage, level8ButtonX, screenHeight, level8ButtonEndX, level8ButtonY + starPer, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 3, false);

		level9Button = new Buttons(level9ButtonImage, level9ButtonX, level9ButtonY, level9ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 1, false);
		starlevel9Button = new Buttons(starlevel9ButtonImage, level9ButtonX, level9ButtonY + starPer, level9ButtonEndX, 0, level1ButtonW, level1ButtonH, "", 0, 0, 0.5f, 30, 1, false);

		// The background is sized to the full screen from screenWidth and screenHeight.
		levelBG = new Buttons(levelBg, 0, screenHeight, 0, 0, screenWidth, screenHeight, "", 0, 0, 0.5f, 30, 3, false);

		// Drops this object's references to the images once the buttons have been built from them.
		if (level1ButtonImage != null) {level1ButtonImage = null;}
		if (level2ButtonImage != null) {level2ButtonImage = null;}
		if (level3ButtonImage != null) {level3ButtonImage = null;}
		if (level4ButtonImage != null) {level4ButtonImage = null;}
		if (level5ButtonImage != null) {level5ButtonImage = null;}
		if (level6ButtonImage != null) {level6ButtonImage = null;}
		if (level7ButtonImage != null) {level7ButtonImage = null;}
		if (level8ButtonImage != null) {level8ButtonImage = null;}
		if (level9ButtonImage != null) {level9ButtonImage = null;}
		if (starlevel1ButtonImage != null) {starlevel1ButtonImage = null;}
		if (starlevel2ButtonImage != null) {starlevel2ButtonImage = null;}
		if (starlevel3ButtonImage != null) {starlevel3ButtonImage = null;}
		if (starlevel4ButtonImage != null) {starlevel4ButtonImage = null;}
		if (starlevel5ButtonImage != null) {starlevel5ButtonImage = null;}
		if (starlevel6ButtonImage != null) {starlevel6ButtonImage = null;}
		if (starlevel7ButtonImage != null) {starlevel7ButtonImage = null;}
		if (starlevel8ButtonImage != null) {starlevel8ButtonImage = null;}
		if (starlevel9ButtonImage != null) {starlevel9ButtonImage = null;}
		if (levelBg != null) {levelBg = null;}
	}

	/**
	 * Must run before initBut, because the level 8 and background buttons read screenHeight and
	 * screenWidth.
	 */
	public void initscreenSize(int screenW, int screenH)
	{
		screenWidth = screenW;
		screenHeight = screenH;
	}

	/**
	 * Advances every button each frame, including those for levels whose activate flag is false.
	 * HandleLevel runs after the first three level buttons and the background have moved, so any
	 * hover it starts applies before levels 4 to 9 move in the same frame.
	 */
	public void domovement()
	{
		level1Button.doMovement();
		level2Button.doMovement();
		level3Button.doMovement();
		levelBG.doMovement();

		HandleLevel();

		level4Button.doMovement();
		level5Button.doMovement();
		level6Button.doMovement();
		level7Button.doMovement();
		level8Button.doMovement();
		level9Button.doMovement();

		starlevel1Button.doMovement();
		starlevel2Button.doMovement();
		starlevel3Button.doMovement();
		starlevel4Button.doMovement();
		starlevel5Button.doMovement();
		starlevel6Button.doMovement();
		starlevel7Button.doMovement();
		starlevel8Button.doMovement();
		starlevel9Button.doMovement();
	}

	// plays the hover effect once for each newly unlocked level
	public void HandleLevel() 
	{

		// Nothing here resets the HoverShown latches, so each hover plays at most once per Level
		// instance.
		if (FlyBirdVIAP14.mc.Button2Activate) 
		{
			// The hover is started only on the call where the latch flips from 0 to 1. If
			// Button2Activate is already true on the first frame, the hover plays then.
			if (level2HoverShown == 0) {
				level2HoverShown = 1;
				level2Button.ShowHover3frame(1);
			}
		}

		if (FlyBirdVIAP14.mc.Button3Activate) 
		{
			if (level3HoverShown == 0) {
				level3HoverShown = 1;
				level3Button.ShowHover3frame(1);
			}
		}
		if (FlyBirdVIAP14.mc.Button4Activate) {
			if (level4HoverShown == 0) {
				level4HoverShown = 1;
				level4Button.ShowHover3frame(1);
			}
		}
		if (FlyBirdVIAP14.mc.Button5Activate) {
			if (level5HoverShown == 0) {
				level5HoverShown = 1;
				level5Button.ShowHover3frame(1);
			}
		}
		if (FlyBirdVIAP14.mc.Button6Activate) {
			if (level6HoverShown == 0) {
				level6HoverShown = 1;
				level6Button.ShowHover3frame(1);
			}
		}
		if (FlyBirdVIAP14.mc.Button7Activate) {
			if (level7HoverShown == 0) {
				level7HoverShown = 1;
				level7Button.ShowHover3frame(1);
			}
		}
		if (FlyBirdVIAP14.mc.Button8Activate) {
			if (level8HoverShown == 0) {
				level8HoverShown = 1;
				level8Button.ShowHover3frame(1);
			}
		}
		if (FlyBirdVIAP14.mc.Button9Activate) {
			if (level9HoverShown == 0) {
				level9HoverShown = 1;
				level9Button.ShowHover3frame(1);
			}
		}

	}

	/**
	 * Only stores the outline rectangle. It is drawn only while drawRect is true.
	 */
	public void setRectCood(int x, int y, int w, int h) {
		rectX = x;
		rectY = y;
		rectW = w;
		rectH = h;
	}

	/**
	 * Paints back to front: screen fill, background, star buttons, level buttons, exit sprite and,
	 * last of all, the optional outline. Because level buttons are painted after star buttons,
	 * they cover any overlap.
	 */
	public void doPaint(Graphics g)
	{

		// Fills the whole screen with whatever color g currently holds before anything else is
		// drawn.
		g.fillRect(0, 0, screenWidth, screenHeight);
		levelBG.doPaint(g);

		// Star button 1 has no activate flag and is drawn every frame. Stars 2 to 9 appear only
		// once their level's flag is set.
		starlevel1Button.doPaint(g);
		if (FlyBirdVIAP14.mc.Button2Activate) {starlevel2Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button3Activate) {starlevel3Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button4Activate) {starlevel4Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button5Activate) {starlevel5Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button6Activate) {starlevel6Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button7Activate) {starlevel7Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button8Activate) {starlevel8Button.doPaint(g);}
		if (FlyBirdVIAP14.mc.Button9Activate) {starlevel9Button.doPaint(g);}

		level1Button.doPaint(g);
		level2Button.doPaint(g);
		level3Button.doPaint(g);

		level4Button.doPaint(g);
		level5Button.doPaint(g);
		level6Button.doPaint(g);

		level7Button.doPaint(g);
		level8Button.doPaint(g);
		level9Button.doPaint(g);

		((Layer) exitSprite).setPosition(levelBG.getX() + popUpXoff, levelBG.getY() + popUpYoff);
		// The position set just above is levelBG's current position plus popUpXoff and popUpYoff,
		// so the exit sprite moves together with the background.
		exitSprite.paint(g);

		if (drawRect) {

			// Four nested rectangles, each one pixel further out, form an outline four pixels
			// thick that grows outward. For example, x=10, y=10, w=20, h=20 gives an outermost
			// rectangle at 7,7 that is 26 by 26 (in drawRect terms). The red color stays set on g
			// afterwards.
			g.setColor(0xff0000);
			g.drawRect(rectX, rectY, rectW, rectH);
			g.drawRect(rectX - 1, rectY - 1, rectW + 2, rectH + 2);
			g.drawRect(rectX - 2, rectY - 2, rectW + 4, rectH + 4);
			g.drawRect(rectX - 3, rectY - 3, rectW + 6, rectH + 6);
		}

	}//paint

	/**
	 * Calls nullObject on each button before dropping the reference. After this runs, domovement
	 * and doPaint would hit null buttons, so initBut must rebuild them before either is called
	 * again.
	 */
	public void nullImage()
	{
		if (exitSprite != null) {exitSprite = null;}

		if (level1Button != null) {level1Button.nullObject(); level1Button = null;}
		if (level2Button != null) {level2Button.nullObject(); level2Button = null;}
		if (level3Button != null) {level3Button.nullObject(); level3Button = null;}

		if (level4Button != null) {level4Button.nullObject();level4Button = null;}
		if (level5Button != null) {level5Button.nullObject();level5Button = null;}
		if (level6Button != null) {level6Button.nullObject();level6Button = null;}
		if (level7Button != null) {level7Button.nullObject();level7Button = null;}
		if (level8Button != null) {level8Button.nullObject();level8Button = null;}
		if (level9Button != null) {level9Button.nullObject();level9Button = null;}

		if (starlevel1Button != null) {starlevel1Button.nullObject(); starlevel1Button = null;}
		if (starlevel2Button != null) {starlevel2Button.nullObject(); starlevel2Button = null;}
		if (starlevel3Button != null) {starlevel3Button.nullObject(); starlevel3Button = null;}
		if (starlevel4Button != null) {starlevel4Button.nullObject(); starlevel4Button = null;}
		if (starlevel5Button != null) {starlevel5Button.nullObject(); starlevel5Button = null;}
		if (starlevel6Button != null) {starlevel6Button.nullObject(); starlevel6Button = null;}
		if (starlevel7Button != null) {starlevel7Button.nullObject(); starlevel7Button = null;}
		if (starlevel8Button != null) {starlevel8Button.nullObject(); starlevel8Button = null;}
		if (starlevel9Button != null) {starlevel9Button.nullObject(); starlevel9Button = null;}
	}

}//Level
