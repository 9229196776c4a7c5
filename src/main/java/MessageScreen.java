/*
 * Draws the end-of-level popup for either a game over or a completed level: a panel, a heading, a
 * thumb or cup, labels, a star-rating sprite, score, distance and star counts drawn as digit
 * sprites, and an OK button. Most positions are offsets added to popX and popY, so moving the
 * panel moves its contents. The OK button instead uses okX and okY as absolute coordinates. The
 * owner sets these fields and the counts, calls doDraw each frame, and calls nullImage at the end,
 * after which doDraw cannot run.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MessageScreen
{

	int popX, popY, popW, popH;
	Image popUpImage;

	int levelCX, levelCY, levelCW, levelCH;
	Image levelComplete, gameOver;

	int scoreX, scoreY, scoreW, scoreH, cupY;
	Image scoreImage;

	int distX, distY, distW, distH;
	Image distImage, starImage;
	Image secImage;
	int secX, secY, secW, secH, starX, starY, starW, starH;


	int HscoreX, HscoreY, HscoreW, HscoreH;
	Image HscoreImage;


	Sprite thumbImage;
	int thumbX, thumbY, thumbW, thumbH;
	int scoreNumX, scoreNumY, HscoreNumX, HscoreNumY, distNumX, distNumY, starNumX, starNumY;

	int score = 0, Hscore = 0, distance = 0, star = 0;
	int scoreNumW, scoreNumH;

	Image mtsImage, cup;

	int okX, okY, okW, okH;
	Sprite okButton;

	int starsX, starsY, starsW, starsH;
	Sprite starSprite = null;


	Sprite number, number1, number2, number3;


	/**
	 * Draws nothing unless gameover or levelC is true. If both are true, the game-over branch
	 * wins. onScore selects the star sprite's frame, so it must be a valid frame index.
	 */
	public void doDraw(Graphics g, boolean gameover, boolean levelC, int onScore)
	{
		if (gameover || levelC)
		{

			if (gameover)
			{
				// A game over always shows star frame 0, whatever was passed in.
				onScore = 0;
			}
			g.drawImage(popUpImage, popX, popY, Graphics.TOP | Graphics.LEFT);

			if (gameover)
			{
				g.drawImage(gameOver, popX + levelCX, popY + levelCY, Graphics.TOP | Graphics.LEFT);
				// The rotation is applied before the position is set, so the first frame shows it
				// too. It persists on the sprite.
				thumbImage.setTransform(Sprite.TRANS_ROT180);
				thumbImage.setPosition(popX + thumbX + 3, popY + thumbY);
				thumbImage.paint(g);
			}
			else if (levelC)
			{
				g.drawImage(levelComplete, popX + levelCX, popY + levelCY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(cup, popX + thumbX, popY + cupY, Graphics.TOP | Graphics.LEFT);
			}
			g.drawImage(scoreImage, popX + scoreX, popY + scoreY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(distImage, popX + distX, popY + distY, Graphics.TOP | Graphics.LEFT);

			g.drawImage(starImage, popX + starX, popY + starY, Graphics.TOP | Graphics.LEFT);

			// setFrame throws IndexOutOfBoundsException if onScore is outside the sprite's frame
			// range.
			starSprite.setFrame(onScore);
			starSprite.setPosition(popX + starsX, popY + starsY);

			starSprite.paint(g);

			score(g);
			distance(g);
			star(g);

			// Unlike the other elements, the OK button's position does not include popX or popY.
			okButton.setVisible(true);
			okButton.setPosition(okX, okY);
			okButton.paint(g);


		}
	}//doDraw

	/**
	 * Draws the score one decimal digit at a time, using each digit as a frame of the number
	 * sprite. For example, 305 draws frames 3, 0 and 5 at x, x+scoreNumW and x+2*scoreNumW. A
	 * negative score would reach parseInt with "-" and throw NumberFormatException.
	 */
	public void score(Graphics g) {
		String val = score + "";
		int len = val.length();
		int x = scoreNumX + popX;
		int printData = 0;
		for (int i = 0; i < len; i++) {
			printData = Integer.parseInt(val.substring(i, i + 1));
			number.setFrame(printData);
			number.setPosition(x, scoreNumY + popY);
			number.paint(g);
			x += scoreNumW;
		}

	}//score

	public void distance(Graphics g) {
		String val = distance + "";
		int len = val.length();
		int x = distNumX + popX;
		int printData = 0;
		for (int i = 0; i < len; i++) {
			printData = Integer.parseInt(val.substring(i, i + 1));
			number1.setFrame(printData);
			number1.setPosition(x, distNumY + popY);
			number1.paint(g);
			x += scoreNumW;
		}

		// The label is placed right after the last digit, but its Y follows distY rather than
		// distNumY.
		g.drawImage(secImage, x, popY + distY + 3, Graphics.TOP | Graphics.LEFT);

	}//distance

	/**
	 * Drops the references to most images and sprites. After this, doDraw would fail on the null
	 * popup image.
	 */
	public void nullImage()
	{
		if (HscoreImage != null) {HscoreImage = null;}
		if (cup != null) {cup = null;}
		if (distImage != null) {distImage = null;}

		if (gameOver != null) {gameOver = null;}
		if (levelComplete != null) {levelComplete = null;}

		if (mtsImage != null) {}
		mtsImage = null;
		if (number != null) {}
		number = null;
		if (number1 != null) {}
		number1 = null;
		if (number2 != null) {}
		number2 = null;
		if (okButton != null) {}
		okButton = null;

		if (popUpImage != null) {}
		popUpImage = null;
		if (scoreImage != null) {}
		scoreImage = null;
		if (thumbImage != null) {}
		thumbImage = null;
	}


	/**
	 * Works like score, but with number2 at HscoreNumX and HscoreNumY. doDraw does not call it.
	 */
	public void Hscore(Graphics g) {
		String val = Hscore + "";
		int len = val.length();
		int x = HscoreNumX + popX;
		int printData = 0;
		for (int i = 0; i < len; i++) {
			printData = Integer.parseInt(val.substring(i, i + 1));
			number2.setFrame(printData);
			number2.setPosition(x, HscoreNumY + popY);
			number2.paint(g);
			x += scoreNumW;
		}

	}//Hscore

	/**
	 * Works like distance, using number3, and places secImage after the last digit at starY plus
	 * 3.
	 */
	public void star(Graphics g) {
		String val = star + "";
		int len = val.length();
		int x = starNumX + popX;
		int printData = 0;
		for (int i = 0; i < len; i++) {
			printData = Integer.parseInt(val.substring(i, i + 1));
			number3.setFrame(printData);
			number3.setPosition(x, starNumY + popY);
			number3.paint(g);
			x += scoreNumW;
		}
		g.drawImage(secImage, x, popY + starY + 3, Graphics.TOP | Graphics.LEFT);

	}//star
}
