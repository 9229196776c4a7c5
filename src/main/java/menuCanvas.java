/*
 * Runs a game's main menu on a full-screen MIDP canvas. It draws a background, four animated
 * buttons and three link logos, and turns touch and key input into starting the game, opening
 * help, toggling sound, exiting or opening a web page. Call initscreenSize first and then
 * initScreen: that computes every pixel rectangle, loads and scales the images to those
 * rectangles, and prepares the progress bar and ad helper. The first paint starts a loop thread
 * that animates the buttons and repaints about every 33 ms; hideNotify and orientation changes
 * pause it, and resume wakes it through notifyAll on this canvas. Key focus lives in
 * currentCtrlPos, which arrow navigation and fireAction share, while pointer input tests the same
 * rectangles that place the images.
 */
import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public class menuCanvas extends Canvas implements CommandListener {

    /**
     * Each resource name below is appended to this prefix and passed to Image.createImage, so
     * images are read from the application's resources at this path.
     */
    static final String imagePath = "/images/";
    MIDlet midlet;
    /**
     * Read once when the canvas is created; initScreen and commandAction both test the same
     * prefix, so the Back command exists and acts only on matching platforms.
     */
    protected String platformString = System.getProperty("microedition.platform");
    Command backCommand;
    private Image bgImage = null;
    private Image soundoffImage = null;
    private Image utubeImage = null;
    private Sprite fbSprite = null;
    private Sprite moreGameSprite = null;
    private Sprite twitSprite = null;
    insertAd adIns;
    /**
     * These four targets are passed unchanged to platformRequest by FBurl, youTubeUrl, moreGameUrl
     * and Twiturl.
     */
    String FBurl = "http://www.facebook.com/pages/SampleStudioGames/000000000000000";
    String uturl = "http://www.youtube.com/watch?v=XXXXXXXXXXX&feature=youtu.be";
    String more = "http://store.ovi.com/publisher/SampleStudio/";
    String twitter = "https://twitter.com/SampleStudioGames";
    private Buttons playButton;
    private Buttons infoButton;
    private Buttons soundButton;
    private Buttons exitButton;
    /**
     * Pixel rectangles as x, y, width, height, filled only by initComPosition. The same fields
     * place the button images and act as hit boxes in pointerPressed and pointerReleased, so
     * drawing and touch stay aligned.
     */
    private int closeBtnX, closeBtnY, closeBtnW, closeBtnH;
    private int playBtnX, playBtnY, playBtnW, playBtnH;
    private int soundBtnX, soundBtnY, soundBtnW, soundBtnH;
    private int helpBtnX, helpBtnY, helpBtnW, helpBtnH;
    private int alertBoxX, alertBoxY, alertBoxW, alertBoxH;
    private int alertBoxYesX, alertBoxYesY, alertBoxYesW, alertBoxYesH;
    private int alertBoxNoX, alertBoxNoY, alertBoxNoW, alertBoxNoH;
    /**
     * Logo rectangles, also set in initComPosition; paintBackGround places the sprites with them
     * and pointerPressed hit-tests the Facebook, Twitter and more-games ones.
     */
    int fbX, fbY, fbW, fbH;
    int tX, tY, tW, tH;
    int uW, uH, uX, uY;
    int mGameX, mGameY, mGameW, mGameH;
    /**
     * Flipped by setSoundStatus; when false, paintButtons draws the sound-off image over the sound
     * button, and switchToGameScreen copies the value into the new game canvas.
     */
    boolean soundEnable = true;
    /**
     * Keyboard focus: 0 means nothing is focused yet, 1 play, 2 help, 3 sound, 4 exit, 5 Facebook,
     * 6 more games and 7 Twitter. keyPressedHandler moves it and fireAction acts on it with the
     * same numbering.
     */
    int currentCtrlPos = 0;
    /**
     * Set only while a menu action runs synchronously; the pointer and key handlers return early
     * when it is set.
     */
    boolean buttonPressed = false;
    /**
     * Set by sizeChanged on an orientation switch; while true, paint draws the landscape message
     * over the menu.
     */
    private boolean drawSizeChanged = false;
    /**
     * isPlay keeps gameMainRun looping; isPaused makes that loop block in wait() until resume
     * clears it.
     */
    private boolean isPlay = false;
    private boolean isPaused = false;
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Lets paint start the animation thread exactly once, on the first paint.
     */
    boolean firstPaint = true;
    static final String PER = "PER";
    static final String ABS = "ABS";
    public final int SHOW = 0;
    public final int HIDE = 1;
    /**
     * Records the last visibility callback as SHOW or HIDE.
     */
    public int notifyStatus;
    private compPostion cp = null;
    loadingProgressBar lp;
    helpCanvas hc;
    gameCanvas gc;
    boolean Button1Activate = true;
    boolean Button2Activate = false;
    boolean Button3Activate = false;
    boolean Button4Activate = false;
    boolean Button5Activate = false;
    boolean Button6Activate = false;
    boolean Button7Activate = false;
    boolean Button8Activate = false;
    boolean Button9Activate = false;

    /**
     * Only stores the MIDlet; initscreenSize and then initScreen must run before the canvas is
     * shown, because paint needs the images and buttons they create.
     */
    public menuCanvas(MIDlet m) {
        super();
        midlet = m;
    }

    /**
     * Must come before initScreen, because layout, image sizes and the progress bar all use these
     * values. sizeChanged compares new widths with screenWidth, which only this method changes.
     */
    public void initscreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    public void initScreen() {
        // Layout has to come first: the image loaders scale to the computed rectangles, and
        // resizeImage calls cp, which is created here.
        initComPosition();
        readGloabalImages();
        readResizeInitButtonImages();
        // The Back command is added, and listened for, only when the platform string has this
        // prefix; commandAction checks the same prefix before acting.
        if (platformString.startsWith("Nokia501")) {
            this.backCommand = new Command("Back", Command.BACK, 1);
            this.addCommand(backCommand);
            this.setCommandListener(this);
        }
        // The progress bar is sized and set to full screen now, so progressBarThread can show it
        // right away when play or help is chosen.
        lp = new loadingProgressBar();
        lp.setScreenSize(screenWidth, screenHeight);
        lp.initScreen();
        lp.setFullScreenMode(true);
        adIns = new insertAd(midlet);
        // Ads start only in the free version; destroyedApp makes the same check to choose between
        // an exit ad and notifyDestroyed.
        if (FlyBirdVIAP14.freeVersion) {
            adIns.start();
        }
    }

    public void initComPosition() {

        // Each value comes from a getter read right after its calc call on this shared instance.
        // Later blocks use earlier results such as fbW, fbH and fbX, so the blocks must keep this
        // order.
        cp = new compPostion(screenWidth, screenHeight);
//-----------------------More games logo----------------------------//
        cp.calcW(15, PER);
        mGameW = cp.getW();
        cp.calcH(mGameW, "ABS");
        mGameH = cp.getH();
        cp.calcX(0, PER);
        mGameX = cp.getX();
        cp.calcY(0f, PER);
        mGameY = cp.getY();
//-----------------------Facebook logo------------------------------//
        cp.calcW(12, "PER");
        fbW = cp.getW();
        cp.calcH(fbW, "ABS");
        fbH = cp.getH();
        // The Facebook logo's y is given as screenHeight - fbH in ABS mode, so it depends on the
        // height computed just above.
        cp.calcX(60f, "PER");
        fbX = cp.getX();
        cp.calcY(screenHeight - fbH, "ABS");
        fbY = cp.getY();
//-----------------------Twitter logo---------------------------------//
        cp.calcW(12, "PER");
        tW = cp.getW();
        cp.calcH(tW, "ABS");
        tH = cp.getH();
        // The Twitter x is the Facebook logo's x plus its width plus 5, and its y repeats the
        // Facebook expression, so this block has to follow the Facebook one.
        cp.calcX(fbX + fbW + 5, "ABS");
        tX = cp.getX();
        cp.calcY(screenHeight - fbH, "ABS");
        tY = cp.getY();
//-------------------------------YouTube logo--------------------------//
        cp.calcW(12, "PER");
        // The YouTube height and x use fbW, not uW, so this block also depends on the Facebook
        // block having run.
        uW = cp.getW();
        cp.calcH(fbW, "ABS");
        uH = cp.getH();
        cp.calcX(screenWidth - fbW, "ABS");
        uX = cp.getX();
        cp.calcY(55f, "PER");
        uY = cp.getY();
//--------------------------------------------------------------//
        cp.calcX(10f, PER);
        closeBtnX = cp.getX();
        cp.calcY(80, PER);
        closeBtnY = cp.getY();
        cp.calcW(15f, PER);
        closeBtnW = cp.getW();
        cp.calcH(15f, PER);
        closeBtnH = cp.getH();
//--------------------------------------------------------------//
        cp.calcX(4f, PER);
        playBtnX = cp.getX();
        cp.calcY(20, PER);
        playBtnY = cp.getY();
        cp.calcW(30f, PER);
        playBtnW = cp.getW();
        cp.calcH(15f, PER);
        playBtnH = cp.getH();
//--------------------------------------------------------------//
        cp.calcX(10f, PER);
        soundBtnX = cp.getX();
        cp.calcY(60, PER);
        soundBtnY = cp.getY();
        cp.calcW(15f, PER);
        soundBtnW = cp.getW();
        cp.calcH(15f, PER);
        soundBtnH = cp.getH();
//--------------------------------------------------------------//
        cp.calcX(10f, PER);
        helpBtnX = cp.getX();
        cp.calcY(40, PER);
        helpBtnY = cp.getY();
        cp.calcW(15f, PER);
        helpBtnW = cp.getW();
        cp.calcH(15f, PER);
        helpBtnH = cp.getH();
//--------------------------------------------------------------//
        cp.calcX(0f, PER);
        alertBoxX = cp.getX();
        cp.calcY(65, PER);
        alertBoxY = cp.getY();
        cp.calcW(100f, PER);
        alertBoxW = cp.getW();
        cp.calcH(40f, PER);
        alertBoxH = cp.getH();
//--------------------------------------------------------------//
        cp.calcX(5f, PER);
        alertBoxYesX = cp.getX();
        cp.calcY(85, PER);
        alertBoxYesY = cp.getY();
        cp.calcW(50f, PER);
        alertBoxYesW = cp.getW();
        cp.calcH(10f, PER);
        alertBoxYesH = cp.getH();
//--------------------------------------------------------------//
        cp.calcX(55f, PER);
        alertBoxNoX = cp.getX();
        cp.calcY(85, PER);
        alertBoxNoY = cp.getY();
        cp.calcW(45f, PER);
        alertBoxNoW = cp.getW();
        cp.calcH(10f, PER);
        alertBoxNoH = cp.getH();
    }

    public void readGloabalImages() {
        try {
            // The background is scaled to the full screen size set by initscreenSize.
            bgImage = Image.createImage(imagePath + "bkgnd.jpg");
            bgImage = resizeImage("bgImage", bgImage, screenWidth, screenHeight);
            soundoffImage = Image.createImage(imagePath + "soundoff.png");
            soundoffImage = resizeImage("soundoffImage", soundoffImage, soundBtnW, soundBtnH);
            // Each logo is scaled to twice its frame width, so Sprite can cut it into two frames
            // side by side; keyPressedHandler shows frame 1 for the focused logo and frame 0 for
            // the others. Sprite throws IllegalArgumentException if the image width is not a whole
            // multiple of the frame width.
            Image img = Image.createImage(imagePath + "fb.png");
            img = resizeImage("fb", img, fbW * 2, fbH);
            fbSprite = new Sprite(img, fbW, fbH);

            img = Image.createImage(imagePath + "tw.png");
            img = resizeImage("fb", img, tW * 2, tH);
            twitSprite = new Sprite(img, tW, tH);

            img = Image.createImage(imagePath + "moregames.png");
            img = resizeImage("fb", img, mGameW * 2, mGameH);
            moreGameSprite = new Sprite(img, mGameW, mGameH);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Scales and wraps the four menu buttons. Each button image is also scaled to twice the button
     * width, and each Buttons object receives its rectangle from initComPosition. Any IOException
     * is caught and dropped, leaving later buttons null.
     */
    private void readResizeInitButtonImages() {
        try {
            Image img = null;
            img = Image.createImage(imagePath + "close.png");
            img = resizeImage("closeBtnImage", img, closeBtnW * 2, closeBtnH);
            exitButton = new Buttons(img, closeBtnX, 0, closeBtnX, closeBtnY, closeBtnW, closeBtnH, "", 0, 0, 0.5f, 30, 2, false);
            img = null;
            img = Image.createImage(imagePath + "play.png");
            img = resizeImage("playImage", img, playBtnW * 2, playBtnH);
            playButton = new Buttons(img, playBtnX, 0, playBtnX, playBtnY, playBtnW, playBtnH, "", 0, 0, 0.5f, 30, 2, false);
            img = null;
            img = Image.createImage(imagePath + "sound.png");
            img = resizeImage("soundImage", img, soundBtnW * 2, soundBtnH);
            soundButton = new Buttons(img, soundBtnX, 0, soundBtnX, soundBtnY, soundBtnW, soundBtnH, "", 0, 0, 0.5f, 30, 2, false);
            img = null;
            img = Image.createImage(imagePath + "info.png");
            img = resizeImage("infoImage", img, helpBtnW * 2, helpBtnH);
            infoButton = new Buttons(img, helpBtnX, 0, helpBtnX, helpBtnY, helpBtnW, helpBtnH, "", 0, 0, 0.5f, 30, 2, false);
            img = null;
            Image alertBoxImage = null;
            alertBoxImage = Image.createImage(imagePath + "alert.png");
            // The alert box and its yes and no images are loaded and scaled into locals only and
            // are not stored in any field.
            alertBoxImage = resizeImage("alertBoxImage", alertBoxImage, alertBoxW, alertBoxH);
            Image alertYesOptImage = null;
            alertYesOptImage = Image.createImage(imagePath + "yes.png");
            alertYesOptImage = resizeImage("alertYesOptImage", alertYesOptImage, alertBoxYesW * 2, alertBoxYesH);
            Image alertNoOptImage = null;
            alertNoOptImage = Image.createImage(imagePath + "no.png");
            alertNoOptImage = resizeImage("alertNoOptImage", alertNoOptImage, alertBoxNoW * 2, alertBoxNoH);
        } catch (IOException e) {
        }
    }

    /**
     * Delegates to cp.resize with two fixed boolean flags; the name argument is not passed on.
     */
    private Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        return cp.resize(srcImage, dstW, dstH, true, false);
    }

    /**
     * Clearing isPlay first makes resume take its else branch, so a new loop thread is started.
     */
    private void initAnimation() {
        isPlay = false;
        isPaused = false;
        resume();
    }

    /**
     * Works in two modes. If the loop is running, it clears isPaused and wakes any thread in
     * wait() on this canvas. Otherwise it sets isPlay and starts a new thread that runs
     * gameMainRun.
     */
    public void resume() {
        if (isPlay) {
            isPaused = false;
            synchronized (this) {
                notifyAll();
            }
        } else {
            isPlay = true;
            Thread CatAnimationThread = new Thread() {

                public void run() {
                    gameMainRun();
                }
            };
            CatAnimationThread.start();
        }
    }

    /**
     * Runs on the thread started by resume and calls doMovement on all four buttons. Those buttons
     * come from initScreen, which must therefore finish before the first paint.
     */
    public void gameMainRun() {
        int cpuThrottle = 0;
        // Animation loop for the four menu buttons. It runs on its own thread until isPlay is
        // false. While isPaused is set, it blocks in wait() on this canvas until resume() calls
        // notifyAll() on the same monitor. isPaused is read under that monitor, so a notifyAll
        // between the read and the wait is not missed.
        while (isPlay) {
            synchronized (this) {
                if (isPaused) {
                    try {
                        wait();
                    } catch (InterruptedException ex) {
                    }
                }
            }
            // Only the low 32 bits of the clock are kept, but subtracting two such values still
            // gives the true elapsed milliseconds for any frame shorter than about 24 days.
            cpuThrottle = (int) System.currentTimeMillis();
            playButton.doMovement();
            soundButton.doMovement();
            infoButton.doMovement();
            exitButton.doMovement();

            repaint();
            cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
            // Pads each frame to 33 ms. For example, work taking 10 ms leaves 23 ms of sleep,
            // while 40 ms gives -7 and no sleep, so a slow frame is not made up later.
            cpuThrottle = 33 - cpuThrottle;
            if (cpuThrottle > 0) {
                try {
                    Thread.sleep(cpuThrottle);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * The order sets the layers: background and logos, then buttons, then the landscape message on
     * top. The loop thread starts only after the canvas has been painted once.
     */
    protected void paint(Graphics g) {
        paintBackGround(g);
        paintButtons(g);
        if (drawSizeChanged) {
            landScapeMsg(g);
        }
        if (firstPaint) {
            firstPaint = false;
            initAnimation();
        }
    }

    /**
     * Asks the device to open the Facebook page through platformRequest.
     * ConnectionNotFoundException is only printed, and the menu stays as it is.
     */
    public void FBurl() {
        try {
            midlet.platformRequest(FBurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as FBurl, with the Twitter target.
     */
    public void Twiturl() {
        try {
            midlet.platformRequest(twitter);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as FBurl, with the YouTube target.
     */
    public void youTubeUrl() {
        try {
            midlet.platformRequest(uturl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as FBurl, with the more-games target.
     */
    public void moreGameUrl() {
        try {
            midlet.platformRequest(more);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only a width switch between exactly 240 and 320, against the width given to initscreenSize,
     * is treated as a change of orientation. The loop is paused so it stops repainting the menu
     * under the message. A switch back to that width clears the message and resumes the loop.
     * Other sizes only cause a repaint.
     */
    public void sizeChanged(int width, int Height) {
        if (width == 320 && screenWidth == 240) {
            drawSizeChanged = true;
            if (!isPaused) {
                isPaused = true;
                repaint();
            }
        } else if (width == 240 && screenWidth == 320) {
            drawSizeChanged = true;
            if (!isPaused) {
                isPaused = true;
                repaint();
            }
        } else if (width == screenWidth && drawSizeChanged) {
            drawSizeChanged = false;
            resume();
        }
        // This repaint runs in every case, so the message is drawn even after the loop has been
        // paused in one of the branches above.
        repaint();
    }

    /**
     * Covers a fixed 640 by 360 area in black, then draws a grey box with a red border and two
     * lines of blue text. The coordinates do not use screenWidth or screenHeight.
     */
    public void landScapeMsg(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 640, 360);
        g.setColor(0xd6d6d6);
        g.fillRect(15, 150, 610, 70);
        g.setColor(0xff0000);
        g.drawRect(15, 150, 610, 70);
        g.setColor(0x3920f3);
        g.drawString("LandScape Mode is not Supported.", 25, 160, Graphics.TOP | Graphics.LEFT);
        g.drawString("Please Switch to Portrait.", 25, 185, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * A press only highlights a menu button; that button's action waits for pointerReleased. The
     * link logos act on the press itself. The tests run in order and the first match wins.
     */
    protected void pointerPressed(int x, int y) {
        if (buttonPressed) {
            return;
        }
        // All bounds are strict, so edge pixels are misses. For example, with playBtnX 9 and
        // playBtnW 72, x must be between 10 and 80 inclusive.
        if (x > playBtnX && x < (playBtnX + playBtnW) && y > playBtnY && y < (playBtnY + playBtnH)) {
            playButton.ShowHover(true);
        } else if (x > soundBtnX && x < (soundBtnX + soundBtnW) && y > soundBtnY && y < (soundBtnY + soundBtnH)) {
            soundButton.ShowHover(true);
        } else if (x > helpBtnX && x < (helpBtnX + helpBtnW) && y > helpBtnY && y < (helpBtnY + helpBtnH)) {
            infoButton.ShowHover(true);
        } else if (x > closeBtnX && x < (closeBtnX + closeBtnW + 25) && y > closeBtnY && y < (closeBtnY + closeBtnH + 25)) {
            exitButton.ShowHover(true);

        } else if (x > fbX && x < (fbX + fbW) && y > fbY && y < (fbY + fbH)) {
            FBurl();
        } else if (x > tX && x < (tX + tW) && y > tY && y < (tY + tH)) {
            Twiturl();
        } else if (x > mGameX && x < (mGameX + mGameW) && y > mGameY && y < (mGameY + mGameH)) {
            moreGameUrl();
        }
    }

    /**
     * All hovers are cleared before the guard, so a highlight from the press never stays on, even
     * when the release is ignored or falls outside every button.
     */
    protected void pointerReleased(int x, int y) {
        if (playButton.getHoverState()) {
            playButton.ShowHover(false);
        }
        if (soundButton.getHoverState()) {
            soundButton.ShowHover(false);
        }
        if (infoButton.getHoverState()) {
            infoButton.ShowHover(false);
        }
        if (exitButton.getHoverState()) {
            exitButton.ShowHover(false);
        }
        if (buttonPressed) {
            return;
        }
        if (x > playBtnX && x < (playBtnX + playBtnW) && y > playBtnY && y < (playBtnY + playBtnH)) {
            // The flag covers only the synchronous part. playButtonPressed and helpButtonPressed
            // hand the screen switch to a new thread and return, so the flag is cleared while that
            // thread is still running.
            buttonPressed = true;

            playButtonPressed();
            buttonPressed = false;
        } else if (x > soundBtnX && x < (soundBtnX + soundBtnW) && y > soundBtnY && y < (soundBtnY + soundBtnH)) {
            buttonPressed = true;
            setSoundStatus();
            buttonPressed = false;
        } else if (x > helpBtnX && x < (helpBtnX + helpBtnW) && y > helpBtnY && y < (helpBtnY + helpBtnH)) {
            buttonPressed = true;
            helpButtonPressed();
            buttonPressed = false;
        } else if (x > closeBtnX && x < (closeBtnX + closeBtnW + 25) && y > closeBtnY && y < (closeBtnY + closeBtnH + 25)) {
            // Exit does not set buttonPressed; destroyedApp either requests the exit ad or ends
            // the MIDlet.
            destroyedApp();
        }
    }

    /**
     * Presses only pass through the guard; all key handling happens on release.
     */
    protected void keyPressed(int key) {
        if (buttonPressed) {
            return;
        }
    }

    /**
     * The soft keys are recognized by the names getKeyName returns, under two spellings. Every
     * other key goes through getGameAction, so arrows and fire on both keypads and directional
     * controls work the same way.
     */
    protected void keyReleased(int key) {
        int keyCode = this.getGameAction(key);
        String KeyValue = this.getKeyName(key);
        if (buttonPressed) {
            return;
        }
        if ((KeyValue.equals("SOFT1")) || (KeyValue.equals("Left selection key"))) {
            fireAction();
        } else if ((KeyValue.equals("SOFT2")) || (KeyValue.equals("Right selection key"))) {
            // right soft key is ignored
        } else {
            // The returned repaint flag is not used here; the animation loop repaints on every
            // frame while it runs.
            keyPressedHandler(keyCode);
        }
    }

    /**
     * Moves focus across the eight positions of currentCtrlPos. Each branch resets every button
     * hover and logo frame except the newly focused one, so only one item looks highlighted. It
     * returns true when a branch asks for a repaint.
     */
    private boolean keyPressedHandler(int keyCode) {
        boolean repaintEnable = false;
        // LEFT from nothing or from a menu button focuses play or keeps the current button (0 and
        // 1 go to play; 2, 3 and 4 stay). From Facebook it goes to play, and from Twitter it goes
        // back to Facebook.
        if (keyCode == Canvas.LEFT) {
            switch (currentCtrlPos) {
                case 0:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        twitSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 1:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        twitSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 2:
                    {
                        currentCtrlPos = 2;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(true);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        twitSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 3:
                    {
                        currentCtrlPos = 3;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(true);
                        infoButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 4:
                    {
                        currentCtrlPos = 4;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(true);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 5:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        twitSprite.setFrame(0);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                // LEFT on more games leaves focus and highlights unchanged.
                case 6:
                    break;
                case 7:
                    {
                        currentCtrlPos = 5;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(1);
                        twitSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        break;
                    }
            }
        } else if (keyCode == Canvas.RIGHT) {
            // RIGHT moves from any menu button to Facebook, from Facebook to Twitter, and from
            // more games to Facebook. At Twitter it stops, and from nothing it focuses play.
            switch (currentCtrlPos) {
                case 0:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 1:
                    {
                        currentCtrlPos = 5;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 2:
                    {
                        currentCtrlPos = 5;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;

                        break;
                    }
                case 3:
                    {
                        currentCtrlPos = 5;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;

                        break;
                    }
                case 4:
                    {
                        currentCtrlPos = 5;
                        playButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        repaintEnable = true;
                        break;
                    }
                case 5:
                    {
                        currentCtrlPos = 7;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        twitSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 6:
                    {
                        currentCtrlPos = 5;
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        repaintEnable = true;
                        break;
                    }
                case 7:
                    break;
            }
        } else if (keyCode == Canvas.UP) {
            // UP climbs the button column toward the top (exit to sound, sound to help, help to
            // play). From play it goes to more games, and from more games it goes to exit, making
            // a loop. Twitter goes to play, and Facebook stays put.
            switch (currentCtrlPos) {
                case 0:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        soundButton.ShowHover(false);
                        twitSprite.setFrame(0);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 1:
                    {
                        currentCtrlPos = 6;
                         twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(1);
                        repaintEnable = true;
                        break;
                    }
                case 2:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        twitSprite.setFrame(0);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 3:
                    {
                        currentCtrlPos = 2;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(true);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 4:
                    {
                        currentCtrlPos = 3;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(true);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 5:
                    {
                        currentCtrlPos =5;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 6:
                    {
                        currentCtrlPos = 4;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(true);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 7:
                    {
                        currentCtrlPos = 1;
                        playButton.ShowHover(true);
                        twitSprite.setFrame(0);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
            }
        } else if (keyCode == Canvas.DOWN) {
            // DOWN walks the column the other way: play, help, sound, exit, then more games, then
            // back to play. For example, four DOWN presses from play land on more games.
            switch (currentCtrlPos) {
                case 0:
                    {
                        currentCtrlPos = 1;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(true);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 1:
                    {
                        currentCtrlPos = 2;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(true);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 2:
                    {
                        currentCtrlPos = 3;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(true);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 3:
                    {
                        currentCtrlPos = 4;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(true);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                case 4:
                    {
                        currentCtrlPos = 6;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(1);
                        repaintEnable = true;
                        break;
                    }
                case 5:
                    {
                        // DOWN on Facebook keeps focus there and redraws it highlighted.
                        twitSprite.setFrame(0);
                        currentCtrlPos =5;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(false);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(1);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                    }
                    break;
                case 6:
                    {
                        currentCtrlPos = 1;
                        twitSprite.setFrame(0);
                        playButton.ShowHover(true);
                        soundButton.ShowHover(false);
                        infoButton.ShowHover(false);
                        exitButton.ShowHover(false);
                        fbSprite.setFrame(0);
                        moreGameSprite.setFrame(0);
                        repaintEnable = true;
                        break;
                    }
                // DOWN on Twitter leaves focus and highlights unchanged.
                case 7:
                    break;
            }
        } else if (keyCode == Canvas.FIRE) {
            // FIRE shares fireAction with the left soft key, so both run the focused item.
            repaintEnable = fireAction();
        }
        return repaintEnable;
    }

    /**
     * Runs the focused item. Position 0 only focuses play, without starting the game. Positions 1
     * to 3 wrap their action in buttonPressed. Position 4 exits, and 5 to 7 open links. Only
     * positions 0 and 3 return true.
     */
    private boolean fireAction() {
        boolean repaintEnable = false;
        switch (currentCtrlPos) {
            case 0:
                {
                    currentCtrlPos = 1;
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    repaintEnable = true;
                    break;
                }
            case 1:
                {
                    playButton.ShowHover(true);
                    soundButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    buttonPressed = true;
                    playButtonPressed();
                    buttonPressed = false;
                    break;
                }
            case 2:
                {
                    infoButton.ShowHover(false);
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    buttonPressed = true;
                    helpButtonPressed();
                    buttonPressed = false;
                    break;
                }
            case 3:
                {
                    soundButton.ShowHover(true);
                    playButton.ShowHover(false);
                    infoButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    buttonPressed = true;
                    repaintEnable = true;
                    setSoundStatus();
                    buttonPressed = false;
                    break;
                }
            // Exit from the keys goes straight to destroyedApp, the same as a pointer release on
            // the close box.
            case 4:
                {
                    destroyedApp();
                    break;
                }
            case 5:
                {
                    infoButton.ShowHover(false);
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    FBurl();
                    break;
                }
            case 6:
                {
                    infoButton.ShowHover(false);
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    moreGameUrl();
                    break;
                }
            case 7:
                {
                    infoButton.ShowHover(false);
                    playButton.ShowHover(false);
                    soundButton.ShowHover(false);
                    exitButton.ShowHover(false);
                    fbSprite.setFrame(0);
                    moreGameSprite.setFrame(0);
                    twitSprite.setFrame(0);
                    Twiturl();
                    break;
                }
        }
        return repaintEnable;
    }

    /**
     * Passes true to ReActivate on each of the four menu buttons.
     */
    public void reActiavate() {
        playButton.ReActivate(true);
        soundButton.ReActivate(true);
        infoButton.ReActivate(true);
        exitButton.ReActivate(true);
    }

    /**
     * Sprites keep their own position, so paintSprite sets it again before each draw. The YouTube
     * rectangle is not used here.
     */
    private void paintBackGround(Graphics g) {
        g.drawImage(bgImage, 0, 0, Graphics.LEFT | Graphics.TOP);
        paintSprite(g, fbSprite, fbX, fbY);
        paintSprite(g, moreGameSprite, mGameX, mGameY);
        paintSprite(g, twitSprite, tX, tY);
    }

    private void paintButtons(Graphics g) {
        playButton.doPaint(g);
        soundButton.doPaint(g);
        infoButton.doPaint(g);
        exitButton.doPaint(g);
        // The sound-off image is drawn at the sound button's origin over that button, so it shows
        // whenever soundEnable is false.
        if (!soundEnable) {
            g.drawImage(soundoffImage, soundBtnX, soundBtnY, Graphics.LEFT | Graphics.TOP);
        }
    }

    /**
     * The progress bar is made current first. The game canvas is then built on a worker thread, so
     * this returns before loading finishes.
     */
    private void playButtonPressed() {
        progressBarThread();
        this.switchToGameScreen();
    }

    /**
     * Same flow as playButtonPressed, with the help canvas.
     */
    private void helpButtonPressed() {
        progressBarThread();
        switchToHelpScreen();
    }

    /**
     * Flips soundEnable; the new value shows on the next paint and reaches the game only when
     * switchToGameScreen creates it.
     */
    private void setSoundStatus() {
        if (soundEnable) {
            soundEnable = false;
        } else {
            soundEnable = true;
        }
    }

    /**
     * Sets the position and then paints, so one sprite can be drawn anywhere with whatever frame
     * was chosen last.
     */
    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        sprite.setPosition(x, y);
        sprite.paint(g);
    }

    /**
     * Builds and shows the game canvas off the event thread while the progress bar is visible. The
     * steps run in order: drop menu images, configure and load the game, stop the progress bar,
     * then make the game current.
     */
    private void switchToGameScreen() {
        Thread th = new Thread() {

            public void run() {
                // After this, paint finds the menu's background and logo fields null. The menu
                // must not be shown again until readGloabalImages has run.
                nullImages();
                if (gc != null) {
                    if (gc.progressBarSprite != null) {
                        gc.progressBarSprite = null;
                    }
                    gc = null;
                }
                gc = new gameCanvas();
                gc.setScreenSize(screenWidth, screenHeight);
                // The sound choice reaches the game only here, before initScreen runs.
                gc.setSoundEnable(soundEnable);
                gc.initScreen();
                gc.readLevel();
                gc.setFullScreenMode(true);
                // The progress bar is stopped just before the switch, so it stays on screen for
                // the whole load.
                lp.stop();
                FlyBirdVIAP14.display.setCurrent(gc);
            }
        };
        th.start();
    }

    /**
     * Same pattern as switchToGameScreen, with a fresh help canvas each time, but the menu images
     * are kept.
     */
    private void switchToHelpScreen() {
        Thread th = new Thread() {

            public void run() {
                if (hc != null) {
                    hc = null;
                }
                hc = new helpCanvas();
                hc.initScreenSize(screenWidth, screenHeight);
                hc.initScreen();
                hc.setFullScreenMode(true);
                lp.stop();
                FlyBirdVIAP14.display.setCurrent(hc);
            }
        };
        th.start();
    }

    /**
     * Drops the menu's background, sound-off, YouTube, Facebook and more-games references.
     */
    final void nullImages() {
        if (bgImage != null) {
            bgImage = null;
        }
        if (soundoffImage != null) {
            soundoffImage = null;
        }
        if (fbSprite != null) {
            fbSprite = null;
        }
        if (utubeImage != null) {
            utubeImage = null;
        }
        if (moreGameSprite != null) {
            moreGameSprite = null;
        }
    }

    /**
     * Starts the progress bar and makes it the current displayable. The switch methods stop it
     * once their target screen is ready.
     */
    private void progressBarThread() {
        lp.start();
        FlyBirdVIAP14.display.setCurrent(lp);
    }

    /**
     * Clearing isPlay ends gameMainRun after its current frame. The free version then requests the
     * exit ad, and the paid version ends the MIDlet directly.
     */
    private void destroyedApp() {
        isPlay = false;
        isPaused = false;
        lp.nullObjects();
        if (gc != null) {
            gc = null;
        }
        if (FlyBirdVIAP14.freeVersion) {
            FlyBirdVIAP14.ad.requestExitAd();
        } else {
            midlet.notifyDestroyed();
        }
    }

    /**
     * Only sets the flag; the loop blocks at the top of its next iteration, so at most one more
     * frame runs.
     */
    public void pause() {
        isPaused = true;
    }

    /**
     * Pauses the animation loop whenever the canvas is hidden.
     */
    protected void hideNotify() {
        notifyStatus = HIDE;
        pause();
    }

    /**
     * Wakes the loop only if it was paused. With the loop running, resume just clears isPaused and
     * notifies.
     */
    protected void showNotify() {
        notifyStatus = SHOW;
        if (isPaused) {
            resume();
        }
    }

    /**
     * Only the Back command added in initScreen is handled, and only on platforms with the same
     * prefix; it exits like the close button.
     */
    public void commandAction(Command c, Displayable d) {
        if (platformString.startsWith("Nokia501")) {
            if (c == backCommand) {
                destroyedApp();
            }
        }
    }
}
