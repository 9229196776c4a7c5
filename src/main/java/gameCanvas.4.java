import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// Sets up the sizes and positions of the hero and its parts, and loads and resizes
// the game's images and sprites.
public class gameCanvas extends EoCanvas implements CommandListener {

	private static String progress = "/progressBarImages/";
	int tabW;
	int tabH;
	Image tabImage;
	Image oneUpImage = null;
	Image arrow;
	Image pointer;
	int arwW;
	int arwH;
	int pntrW;
	int pntrH;
	private Sprite exitSprite;
	public Sprite progressBarSprite;
	private int exitButtonW;

	private int exitButtonH;

	hero hero;
	private String PER = "PER";
	private String ABS = "ABS";
	buyScreen buyS;

	private int levelW;
	private int levelH;

	/**
	 * Must run before readImage, which cuts sprite frames from the hero, bubble, mouth and body
	 * sizes set here. Sprite rejects a frame width below 1. Needs cp and score set, with
	 * score.ScoreW already computed.
	 */
	public void initHero() {
		// Each calc call is read back by its getter at once. Keep each pair together so a getter
		// never sees the result of a later calc.
		cp.calcW(40, PER);
		levelW = cp.getW();

		cp.calcH(10, PER);
		levelH = cp.getH();

		cp.calcX(15, PER);
		hero.heroX = cp.getX();

		cp.calcY(42, PER);
		hero.heroY = cp.getY();

		cp.calcW(13, PER);
		hero.heroW = cp.getW();

		// Height takes the width just computed in ABS mode, so the hero is square. The same
		// pattern keeps the body, bubble and mouth square.
		cp.calcH(hero.heroW, ABS);
		hero.heroH = cp.getH();

		cp.calcW(5, PER);
		hero.bodyW = cp.getW();

		cp.calcH(hero.bodyW, ABS);
		hero.bodyH = cp.getH();

		// In landscape the bubble and mouth are sized from a width percentage, in portrait from a
		// height percentage. The other side copies that value, so the order of each pair flips
		// between branches.
		if (screenWidth > screenHeight) {
			cp.calcX(4, PER);
			hero.bubbleX = cp.getX();

			// A negative percentage places the bubble above the reference point.
			cp.calcY(-8, PER);
			hero.bubbleY = cp.getY();

			cp.calcW(24, PER);
			hero.bubbleW = cp.getW();

			cp.calcH(hero.bubbleW, ABS);
			hero.bubbleH = cp.getH();

			cp.calcW(2, PER);
			hero.mouthW = cp.getW();

			cp.calcH(hero.mouthW, ABS);
			hero.mouthH = cp.getH();

			cp.calcX(12, PER);
			hero.mouthXoff = cp.getX();

			cp.calcY(8, PER);
			hero.mouthYoff = cp.getY();

			cp.calcX(5, PER);
			hero.bodyXoff = cp.getX();

			cp.calcY(6, PER);
			hero.bodyYoff = cp.getY();
		}

		else {
			cp.calcX(8, PER);
			hero.bubbleX = cp.getX();

			cp.calcY(-5, PER);
			hero.bubbleY = cp.getY();

			cp.calcH(26, PER);
			hero.bubbleH = cp.getH();

			cp.calcW(hero.bubbleH, ABS);
			hero.bubbleW = cp.getW();

			cp.calcH(2, PER);
			hero.mouthH = cp.getH();

			cp.calcW(hero.mouthH, ABS);
			hero.mouthW = cp.getW();

			cp.calcX(3, PER);
			hero.bodyXoff = cp.getX();

			cp.calcY(3, PER);
			hero.bodyYoff = cp.getY();

			cp.calcX(10, PER);
			hero.mouthXoff = cp.getX();

			cp.calcY(5, PER);
			hero.mouthYoff = cp.getY();
		}

		// Centres a score-width item inside the bubble. For example, bubbleW 96 and ScoreW 20 give
		// 48 - 10 = 38. Integer division drops odd halves.
		cp.calcX(((hero.bubbleW / 2) - (score.ScoreW / 2)), ABS);
		hero.cndX = cp.getX();

		cp.calcY(20, PER);
		hero.cndY = cp.getY();
	}

	Sprite okSprite = null;

	/**
	 * The first missing or unreadable resource throws IOException, which ends loading there. Every
	 * image after it keeps its previous value, often null. All sizes read here must already be
	 * set, or Sprite construction throws IllegalArgumentException.
	 */
	private void readImage() {
		try {
			
			if(FlyBirdVIAP14.freeVersion)
			{

				// Only the free version loads the banner; otherwise buyS.banner is left as it was.
				buyS.banner = Image.createImage("/images/banner.jpg");
				buyS.banner = resizeImage("LevelImage", buyS.banner, buyS.bannerW,
						buyS.bannerH);
			}

			Image img=Image.createImage("/images/bee1.png");

			bee = resizeImage("iup", img, Dfly4.W, Dfly4.H);

			img=Image.createImage("/images/foodS.png");
			food = resizeImage("iup", img, Dfly1.W, Dfly1.H);

			img=Image.createImage("/images/pfly.png");
			Pfood1 = resizeImage("iup",img,pflyw,pflyh);

			img=Image.createImage("/images/pfly1.png");
			Pfood2 = resizeImage("iup", img, insct1.W, insct1.H);

			img=Image.createImage("/images/enemy1.png");
			enemy = resizeImage("iup", img, Ebird1.W, Ebird1.H);


			img=Image.createImage("/images/fire.png");

			fire = resizeImage("iup", img, Ebird2.W, Ebird2.H);

			img=Image.createImage("/images/Bfly.png");
			btrfly = resizeImage("iup", img, Bfly.W, Bfly.H);

			img=Image.createImage("/images/ffly1.png");
			ffly = resizeImage("iup", img, Ffly.W, Ffly.H);

			img=Image.createImage("/images/Dfly.png");
			Dfly = resizeImage("iup", img, Dfly1.W, Dfly1.H);

			img=Image.createImage("/images/screen.png");
			// Stretched to the full screen whatever the source aspect ratio.
			bg = resizeImage("iup", img, screenWidth, screenHeight);

			img=Image.createImage("/images/pointer.png");
			pointer = resizeImage("iup", img, pntrW, pntrH);

			img=Image.createImage("/images/arrow.png");
			arrow = resizeImage("iup", img, arwW, arwH);

			img=Image.createImage("/images/1up.png");           
			// Twice the score digit size in each direction.
			oneUpImage = resizeImage("iup", img, score.ScoreW * 2, score.ScoreH * 2);

			img=Image.createImage("/images/stars.png");

			// The strip is scaled to exactly four frame widths, so Sprite can cut four frames.
			// Sprite throws when the image width is not a whole multiple of the frame width.
			img = resizeImage("starsImage", img, ms.starsW * 4, ms.starsH);
			ms.starSprite = new Sprite(img, ms.starsW, ms.starsH);
			img = null;

			ms.gameOver = Image.createImage("/images/gameover.png");

			ms.gameOver = resizeImage("ms.gameOver", ms.gameOver, ms.levelCW, ms.levelCH);

			ms.levelComplete = Image.createImage("/images/levelcompleted.png");
			ms.levelComplete = resizeImage("levelC", ms.levelComplete, ms.levelCW, ms.levelCH);


			ms.scoreImage = Image.createImage("/images/score.png");
			ms.scoreImage = resizeImage("scoreImage", ms.scoreImage, ms.scoreW, ms.scoreH);

			ms.distImage = Image.createImage("/images/CurrentPlay.png");
			ms.distImage = resizeImage("CurrentPlay", ms.distImage, ms.distW, ms.distH);

			ms.starImage = Image.createImage("/images/bestplay.png");
			ms.starImage = resizeImage("bestplay", ms.starImage, ms.starW, ms.starH);

			ms.secImage = Image.createImage("/images/sec.png");
			ms.secImage = resizeImage("sec", ms.secImage, ms.secW, ms.secH);

			ms.popUpImage = Image.createImage("/images/popup.png");
			ms.popUpImage = resizeImage("popUp", ms.popUpImage, ms.popW, ms.popH);

			Image bmp = Image.createImage("/images/thump.png");
			bmp = resizeImage("thumb", bmp, ms.thumbW, ms.thumbH);
			ms.thumbImage = new Sprite(bmp, ms.thumbW, ms.thumbH);
			bmp = null;

			bmp = Image.createImage("/images/cup.png");
			ms.cup = resizeImage("thumb", bmp, ms.thumbW, ms.thumbH);

			bmp = Image.createImage("/images/ok.png");
			bmp = resizeImage("ok", bmp, ms.okW * 2, ms.okH);
			// Two frames; both sprites share one image but keep their own frame and position.
			ms.okButton = new Sprite(bmp, ms.okW, ms.okH);
			okSprite = new Sprite(bmp, ms.okW, ms.okH);
			bmp = null;

			bmp = Image.createImage("/images/no.png");
			bmp = resizeImage("no", bmp, ms.scoreNumW * 10, ms.scoreNumH);
			// Ten frames of scoreNumW; all five sprites share this image.
			ms.number = new Sprite(bmp, ms.scoreNumW, ms.scoreNumH);
			ms.number1 = new Sprite(bmp, ms.scoreNumW, ms.scoreNumH);
			ms.number2 = new Sprite(bmp, ms.scoreNumW, ms.scoreNumH);
			ms.number3 = new Sprite(bmp, ms.scoreNumW, ms.scoreNumH);
			hero.countSprite = new Sprite(bmp, ms.scoreNumW, ms.scoreNumH);

			bmp = null;
			bmp = null;
			img=Image.createImage("/images/tap.png");
			tabImage = resizeImage("But", img, tabW, tabH);
			img = null;

			img=Image.createImage("/images/bubble.png");
			// Ten frames, matching the Sprite frame size below.
			img = resizeImage("But", img, hero.bubbleW * 10, hero.bubbleH);
			hero.bubbleImage = new Sprite(img, hero.bubbleW, hero.bubbleH);
			img = null;

			Image trans1 = Image.createImage("/images/transImage.png");
			// One source is scaled twice, so trans1 must stay loaded until both sizes exist.
			Image trans2 = cp.resize(trans1, hero.mouthW, hero.mouthH, true, false);
			hero.mouthCollisionPoint = new Sprite(trans2, hero.mouthW, hero.mouthH);

			Image trans3 = cp.resize(trans1, hero.bodyW, hero.bodyH, true, false);
			hero.bodyCollisionPoint = new Sprite(trans3, hero.bodyW, hero.bodyH);

			trans1 = null;
			trans2 = null;
			trans3 = null;

			img=Image.createImage("/images/enemy.png");
			img = resizeImage("But", img, Ebird1.W * 6, Ebird1.H);
			// Six frames. Ebird3 is cut with Ebird1's size, so Ebird3's own W and H play no part
			// here.
			Ebird1.enemySprite = new Sprite(img, Ebird1.W, Ebird1.H);
			Ebird3.enemySprite = new Sprite(img, Ebird1.W, Ebird1.H);

			img=Image.createImage("/images/fireball.png");
			// Ten frames.
			img = resizeImage("But", img, Ebird2.W * 10, Ebird2.H);
			Ebird2.enemySprite = new Sprite(img, Ebird2.W, Ebird2.H);
			img = null;

			img=Image.createImage("/images/food.png");
			// Five frames. Dfly2 and Dfly5 are cut with Dfly1's size.
			img = resizeImage("But", img, Dfly1.W * 5, Dfly1.H);
			Dfly1.enemySprite = new Sprite(img, Dfly1.W, Dfly1.H);
			Dfly2.enemySprite = new Sprite(img, Dfly1.W, Dfly1.H);
			Dfly5.enemySprite = new Sprite(img, Dfly1.W, Dfly1.H);

			img=Image.createImage("/images/bee.png");
			// Five frames. Dfly3 and Dfly6 are cut with Dfly4's size.
			img = resizeImage("But", img, Dfly4.W * 5, Dfly4.H);
			Dfly4.enemySprite = new Sprite(img, Dfly4.W, Dfly4.H);
			Dfly3.enemySprite = new Sprite(img, Dfly4.W, Dfly4.H);
			Dfly6.enemySprite = new Sprite(img, Dfly4.W, Dfly4.H);

			img=Image.createImage("/images/food1.png");
			// Five frames, shared by all three food objects at food1's size.
			img = resizeImage("But", img, food1.W * 5, food1.H);
			food1.enemySprite = new Sprite(img, food1.W, food1.H);
			food2.enemySprite = new Sprite(img, food1.W, food1.H);
			food3.enemySprite = new Sprite(img, food1.W, food1.H);
			img = null;

			img = Image.createImage("/images/pFood.png");
			// Five frames. Every insct here uses insct1's size.
			img = resizeImage("But", img, insct1.W * 5, insct1.H);
			insct1.enemySprite = new Sprite(img, insct1.W, insct1.H);
			insct2.enemySprite = new Sprite(img, insct1.W, insct1.H);
			insct3.enemySprite = new Sprite(img, insct1.W, insct1.H);

			insct7.enemySprite = new Sprite(img, insct1.W, insct1.H);
			insct9.enemySprite = new Sprite(img, insct1.W, insct1.H);
			insct10.enemySprite = new Sprite(img, insct1.W, insct1.H);
			insct11.enemySprite = new Sprite(img, insct1.W, insct1.H);
			img = null;

			img = Image.createImage("/images/pFood1.png");
			// Five frames at insct2's size, shared by insct4, 5, 6 and 8.
			img = resizeImage("But", img, insct2.W * 5, insct2.H);
			insct4.enemySprite = new Sprite(img, insct2.W, insct2.H);
			insct5.enemySprite = new Sprite(img, insct2.W, insct2.H);
			insct6.enemySprite = new Sprite(img, insct2.W, insct2.H);

			insct8.enemySprite = new Sprite(img, insct2.W, insct2.H);
			img = null;

			img=Image.createImage("/images/butterfly.png");
			img = resizeImage("But", img, Bfly.W * 5, Bfly.H);
			Bfly.enemySprite = new Sprite(img, Bfly.W, Bfly.H);
			img = null;

			img=Image.createImage("/images/firefly.png");

			// Nine frames, unlike the five-frame strips above.
			img = resizeImage("But", img, Ffly.W * 9, Ffly.H);
			Ffly.enemySprite = new Sprite(img, Ffly.W, Ffly.H);
			img = null;

			img=Image.createImage(progress + "progress1.png");

			// Not rescaled, so the source file's width and height must be whole multiples of 50
			// pixels.
			progressBarSprite = new Sprite(img, 50, 50);
			img = null;

			img=Image.createImage("/images/pause.png");

			// Two frames of exitButtonW.
			img = resizeImage("exitButtonImage", img, exitButtonW * 2, exitButtonH);
			exitSprite = new Sprite(img, exitButtonW, exitButtonH);
			System.out.println("exitSprite" + exitSprite);

			img=Image.createImage("/images/hero.png");

			// Seven frames of heroW.
			img = resizeImage("hero", img, hero.heroW * 7, hero.heroH);

			hero.heroSprite = new Sprite(img, hero.heroW, hero.heroH);

			/************************** level screen ******************************************/
			levelObj.level1ButtonImage = Image.createImage("/images/level1.png");
			levelObj.level2ButtonImage = Image.createImage("/images/level2.png");
			levelObj.level3ButtonImage = Image.createImage("/images/level3.png");
			levelObj.level4ButtonImage = Image.createImage("/images/level4.png");
			levelObj.level5ButtonImage = Image.createImage("/images/level5.png");
			levelObj.level6ButtonImage = Image.createImage("/images/level6.png");
			levelObj.level7ButtonImage = Image.createImage("/images/level7.png");
			levelObj.level8ButtonImage = Image.createImage("/images/level8.png");
			levelObj.level9ButtonImage = Image.createImage("/images/level9.png");
			levelObj.levelBg = Image.createImage("/images/Hbg.jpg");
			levelObj.BackImage = Image.createImage("/images/pause.png");

			// Level 1 is scaled to two button widths; levels 2 to 9 are scaled to three.
			levelObj.level1ButtonImage = resizeImage("Level1Image", levelObj.level1ButtonImage,
					levelObj.level1ButtonW * 2, levelObj.level1ButtonH);

			levelObj.level2ButtonImage = resizeImage("Level2Image", levelObj.level2ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level3ButtonImage = resizeImage("Level3Image", levelObj.level3ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level4ButtonImage = resizeImage("Level4Image", levelObj.level4ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level5ButtonImage = resizeImage("Level5Image", levelObj.level5ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level6ButtonImage = resizeImage("Level6Image", levelObj.level6ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level7ButtonImage = resizeImage("Level7Image", levelObj.level7ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level8ButtonImage = resizeImage("Level8Image", levelObj.level8ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.level9ButtonImage = resizeImage("Level9Image", levelObj.level9ButtonImage,
					levelObj.level1ButtonW * 3, levelObj.level1ButtonH);

			levelObj.levelBg = resizeImage("levelBgImage", levelObj.levelBg, screenWidth, screenHeight);
			// Same pause image as the exit sprite, loaded again and scaled to two frames of ExitW.
			levelObj.BackImage = resizeImage("BackImage", levelObj.BackImage, levelObj.ExitW * 2, levelObj.ExitH);
			levelObj.exitSprite = new Sprite(levelObj.BackImage, levelObj.ExitW, levelObj.ExitH);

			/************************* star *************************/
			levelObj.starlevel1ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel2ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel3ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel4ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel5ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel6ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel7ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel8ButtonImage = Image.createImage("/images/levelStar.png");

			levelObj.starlevel9ButtonImage = Image.createImage("/images/levelStar.png");
			System.out.println("14");

			// Each star image is four button widths wide. The same file is loaded nine times so
			// every level holds its own image.
			levelObj.starlevel1ButtonImage = cp.resize(levelObj.starlevel1ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH, true, false);

			levelObj.starlevel2ButtonImage = cp.resize(levelObj.starlevel2ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH, true, false);

			levelObj.starlevel3ButtonImage = cp.resize(levelObj.starlevel3ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH, true, false);

			levelObj.starlevel4ButtonImage = resizeImage("starLevel4Image", levelObj.starlevel4ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH);

			levelObj.starlevel5ButtonImage = resizeImage("starLevel5Image", levelObj.starlevel5ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH);

			levelObj.starlevel6ButtonImage = resizeImage("starLevel6Image", levelObj.starlevel6ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH);

			levelObj.starlevel7ButtonImage = resizeImage("starLevel7Image", levelObj.starlevel7ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH);

			levelObj.starlevel8ButtonImage = resizeImage("starLevel8Image", levelObj.starlevel8ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH);

			levelObj.starlevel9ButtonImage = resizeImage("starLevel9Image", levelObj.starlevel9ButtonImage,
					levelObj.level1ButtonW * 4, levelObj.level1ButtonH);

			score.LiveImage = Image.createImage("/images/lives.png");

			score.LiveImage = resizeImage("numberImage", score.LiveImage, score.LiveW, score.LiveH);

			img=Image.createImage("/images/number.png");

			img = resizeImage("numberImage", img, score.ScoreW * 10, score.ScoreH);
			// Ten frames shared by the score and count sprites.
			score.ScoreSprite = new Sprite(img, score.ScoreW, score.ScoreH);
			score.countSprite = new Sprite(img, score.ScoreW, score.ScoreH);
			img = null;

			img=Image.createImage("/images/clock.png");

			score.Clock = resizeImage("numberImage", img, score.clockW, score.clockH);
		} catch (IOException io) {

		}
	}

	MessageScreen ms;

	private Score score;

	private Level levelObj;

	enemyBird Ebird1, Ebird2, Ebird3;
	food Dfly1, Dfly2, Dfly3, Dfly4, Dfly5, Dfly6;
	food insct1, insct2, insct3, insct4, insct5, insct6,
	insct7, insct8, insct9, insct10, insct11;
	food Bfly;
	food Ffly;
	food food1, food2, food3;
	Image bee, ffly, enemy, btrfly, fire, Dfly, Pfood1, Pfood2, food, bg;
	int pflyw;
	int pflyh;
}
