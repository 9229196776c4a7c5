/*
 * Runs a bird-feeding arcade game on a canvas with four screens: level select, game, ad and
 * loading. SCREENSTATE and curScreen pick the screen. initScreen builds every game object, lays
 * each one out from the screen size and loads its images, then opens on the level screen. setLevel
 * prepares one of nine levels. doMovements applies pending screen switches and then moves, spawns
 * and collides the flies, insects and enemy birds, while doDraw paints whichever screen is
 * current. Pointer and key events only raise flags such as switchToGameScreen, which
 * runScreenStateMachine acts on at the next doMovements; per-level best counts, star frames and
 * the highest unlocked level go into a saveGamedb record, and a separate one-byte record counts
 * rate-the-app prompts.
 */
import com.nokia.example.rma.L10nResources;
import com.nokia.example.utils.Compatibility;
import com.nokia.example.utils.RecordStoreUtils;
import com.nokia.example.utils.UINavigationStack;
import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

/**
 * Listens for two kinds of command. One is the Back command that initObject adds only when the
 * platform string has a certain prefix. The others are the rate-me alert commands built in
 * createCommands. commandAction tells them apart by comparing references.
 */
public class gameCanvas extends EoCanvas implements CommandListener {

    static final String imagePath = "/images/";
    /**
     * Only the height of this font is read, to space the lines of the level info popup on screens
     * at least 450 pixels tall; headingFont1 does this on shorter screens.
     */
    private Font headingFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    /**
     * Read once, when the object is built. initObject and commandAction test it for the same
     * prefix, so the Back command is added and answered on the same devices only.
     */
    protected String platformString = System.getProperty("microedition.platform");
    Command backCommand;
    /**
     * True while the level info popup covers the game screen. setLevel raises it for every level.
     * It is cleared by releasing the pointer on the popup's OK sprite, or by Select/FIRE on key
     * release. Until then, tap-to-start and the exit button are ignored.
     */
    boolean infoScreen = true;
    /**
     * OK button of the level info popup. It uses the same two-frame image as ms.okButton but is
     * its own Sprite, so each keeps its own frame and position. displayPopuplevel positions it at
     * the bottom centre on every paint.
     */
    Sprite okSprite = null;
    /**
     * Coordinate Variables for Round Rectangle
     */
    private int roundRecX;   //Round Rectangle X coordinate
    private int roundRecY;   //Round Rectangle Y coordinate
    private int roundRecW;   //Round Rectangle Width
    private int roundRecH;   //Round Rectangle Height
    private int arcX;        //Round Rectangle Arc X
    private int arcY;        //Round Rectangle Arc Y
    private int arcW;        //Round Rectangle Arc Width
    private int arcH;        //Round Rectangle Arc Height
    /**
     * Set as the font in printContentString; its height also spaces the info popup lines on
     * screens under 450 pixels tall.
     */
    private Font headingFont1 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * Best score.Count per level. readLevel loads these from fields 1 to 9 of the saved record,
     * checkScore updates them while a result is shown, and writeLevel stores them back in the same
     * order.
     */
    int level1HighScore = 0;
    int level2HighScore = 0;
    int level3HighScore = 0;
    int level4HighScore = 0;
    int level5HighScore = 0;
    int level6HighScore = 0;
    int level7HighScore = 0;
    int level8HighScore = 0;
    int level9HighScore = 0;
    /**
     * Highest unlocked level. writeLevel derives it from the last ButtonNActivate flag that is set
     * and stores it as field 0. readLevel loads it and raises flags 1 up to it again; a stored 0
     * raises none.
     */
    int level; //holds level no
    /**
     * for back ground image
     */
    Sprite bgImage;
    /**
     * Frame chosen by checkScore when a level completes and handed to ms.doDraw by popUpscreen; it
     * keeps its last value while no level has completed.
     */
    int Frame = 0;
    /**
     * Number of bad insects eaten; checkCollisions increments it and reset clears it.
     */
    int EnemyCnt = 0;
    /**
     * Number of food items and dragonflies eaten; incremented in checkCollisions and cleared by
     * reset.
     */
    int FoodCnt = 0;
    /**
     * Save-game helper, created only in readLevel; writeLevel dereferences it, so readLevel has to
     * run before any writeLevel.
     */
    private saveGamedb sgdb;
    /**
     * Folder of the loading animation image read in readImage.
     */
    private static String progress = "/progressBarImages/";
    /**
     * Bounds of the tap-to-start image, centred on the screen by initCompPosition.
     */
    int tabX, tabY, tabW, tabH;
    Image tabImage;
    /**
     * True while play waits for a tap or key release to start. setLevel sets it and so does each
     * fall; it is cleared when play starts or a level ends. While it is true, paintButton shows
     * the tap image, paintAd may show the banner and paintExit moves the exit button below the
     * banner.
     */
    boolean tabMessage = true;
    // Coordinate for 1Up Image
    int upX;
    /**
     * upX and upY place the 1Up image. checkCollisions sets them to the hero's position when the
     * butterfly is eaten, and flying1Up raises upY until the image is parked at -200.
     */
    int upY;
    int upW;
    int upH;
    Image oneUpImage = null;
    MessageScreen ms;
    Image arrow;
    Image pointer;
    /**
     * Gap in pixels between the start positions of consecutive dragonflies, food items and
     * insects. initEbird sets it before computing any startX from it.
     */
    int xoffset = 0;
    // coordinates for the up-down arrow on buy bar
    int arwX, arwY, arwW, arwH, arwUpTarget, arwDownTarget;
    // coordinates of the touch pointer below the buy bar
    int pntrX, pntrY, pntrW, pntrH, pntrCenter, speedDrgd = 5;
    boolean dragged = false;
    /**
     * Star thresholds on score.Count, set per level in setLevel; checkScore compares Count only
     * with max and min. For level 1 (min 50, max 80), a Count of 85 gives frame 1, 65 gives frame
     * 2 and 30 gives frame 3.
     */
    int max = 0, min = 0, med = 0;
    // variables for the life bar
    int fillW, fullLife, fillH, fillX, reduce7, reduce10;
    /**
     * Life-bar widths removed for each bad insect. setLevel copies reduce10 into life on levels 1
     * to 3 and reduce5 on later levels; reduce7 is computed alongside them.
     */
    int reduce5;
    /**
     * life is the width that checkCollisions takes from fillW for each bad insect. With fullLife
     * 48 and life 24, two hits bring fillW to 0; handleLives then removes one life and refills the
     * bar to 48.
     */
    int fillY, life;
    /**
     * Per-level result frames, saved as fields 10 to 18 of the record. checkScore keeps the larger
     * of the stored and new frame numbers, and readLevel shows them on the level screen's star
     * buttons.
     */
    int level1Stars = 0, level2Stars = 0, level3Stars = 0, level4Stars = 0, level5Stars = 0, level6Stars = 0, level7Stars = 0, level8Stars = 0;
    int level9Stars = 0;
    /**
     * Raised by handleLevel when Score reaches the live target. While it is set, collisions stop
     * and popUpscreen draws the result; the next OK or Select unlocks the following level and
     * returns to the level screen.
     */
    private boolean levelCompleteFlag = false;
    /**
     * Raised by handleLives when Lives reaches 0. While it is set, checkCollisions returns early
     * and the result is drawn until OK or Select clears it.
     */
    private boolean gameOverFlag = false;
    /**
     * Raised when the level screen's exit is used. From then on handleLevelScreenEvents returns at
     * once, so no level can be picked while the loading switch runs.
     */
    boolean backButtonPressed = false;
    /**
     * Copy of adinst.adImage, refreshed on each level-screen movement tick. Keyboard focus moves
     * onto the ad slot (11) only while this is non-null.
     */
    private Image adImage;
    private Sprite thumbSprite;
    /**
     * Canvas Width and Height Variables
     */
    int gwW; //Game Window Width
    int gwH; //Game Window Height
    /**
     * Level being played, set in setLevel. The result handlers read it to unlock the next level,
     * so LEVEL 9 unlocks nothing.
     */
    int LEVEL = 0;
    /**
     * Score targets per level. handleLevel ends play when Score reaches a target whose checkLevel
     * flag is still false, and displayPopuplevel shows the current level's target as TARGET.
     */
    int level1Score = 300;
    int level2Score = 500;
    int level3Score = 750;
    int level4Score = 1000;
    int level5Score = 1000;
    int level6Score = 1250;
    int level7Score = 1250;
    int level8Score = 1500;
    int level9Score = 1500;
    /**
     * Marks targets that must not end the level. setLevel sets the flags of every lower level to
     * true, so the current level's target is the lowest one still live. handleLevel sets a flag
     * when its target fires, so that target ends the level once.
     */
    boolean checkLevel1 = false;
    boolean checkLevel2 = false;
    boolean checkLevel3 = false;
    boolean checkLevel4 = false;
    boolean checkLevel5 = false;
    boolean checkLevel6 = false;
    boolean checkLevel7 = false;
    boolean checkLevel8 = false;
    boolean checkLevel9 = false;
    private Sprite exitSprite;
    /**
     * Loading animation, cut into 50 by 50 frames with no resize; drawProgress centres it using
     * that size.
     */
    public Sprite progressBarSprite;
    /**
     * Coordinate Variables for gamePlay
     */
    private int bgx;
    private int bgy;
    private int bgw;
    private int bgh;
    private int exitButtonX;
    private int exitButtonY;
    private int exitButtonW;
    private int exitButtonH;
    private int headerX;
    private int headerY;
    private int headerW;
    private int headerH;
    /**
     * Coordinate Variables for Tool Tip Box
     */
    private int BoxW;      //Tool Tip Box Width
    private int BoxH;      //Tool Tip Box Height
    hero hero;
    /**
     * Mode strings passed to the cp calc calls; some calls pass the same text as literals instead.
     */
    private String PER = "PER";
    private String ABS = "ABS";
    buyScreen buyS;
    private Random rand = null;
    /**
     * True once a level has ended by game over or completion; only the setLevel branches clear it.
     * shownotify does not resume a paused game while it is set, and progressBarThread requests the
     * mid ad only when it is set in the free version.
     */
    boolean levelStatus = false;
    /**
     * Screen being moved and drawn. runScreenStateMachine writes it together with SCREENSTATE, so
     * the two hold the same value after each transition.
     */
    int curScreen;
    /**
     * Screen codes shared by curScreen and SCREENSTATE.
     */
    final int GAMESCREEN = 1;
    final int LEVELSCREEN = 0;
    final int ADSCREEN = 2;
    final int LOADSCREEN = 3;
    /**
     * State of the screen state machine; it starts on the level screen.
     */
    int SCREENSTATE = LEVELSCREEN;
    final int LEVEL1 = 1;
    final int LEVEL2 = 2;
    final int LEVEL3 = 3;
    private boolean startRunningHorz = false;
    private final int HORZ_IDLE = 0;
    private final int HORZ_MOVE = 1;
    int HORZ_STATE = HORZ_IDLE;
    /**
     * Pending screen changes. Event handlers only raise these flags; runScreenStateMachine applies
     * and clears one at the next doMovements. A flag that does not fit the current screen stays
     * raised until it does.
     */
    boolean switchToLevelScreen = false;
    boolean switchToAdScreen = false;
    boolean switchToGameScreen = false;
    boolean switchToLoadScreen = false;
    /**
     * Cleared by progressBarThread, so the next drawProgress blacks out the whole screen once. It
     * is then set, so later frames repaint only the animation and text.
     */
    boolean paintprogress = false;
    boolean progressThreadCompleted = false;
    private Score score;
    private Level levelObj;
    enemyBird Ebird1;
    enemyBird Ebird2;
    enemyBird Ebird3;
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
    food insct10;
    food insct11;
    food Bfly;
    food Ffly;
    food food1;
    food food2;
    food food3;
    /**
     * Ad helper taken from a shared object in initObject and initialised there in the free
     * version.
     */
    insertAd adinst;
    private int thumpXoff;
    private int levelW;
    private int levelH;
    private int BoxX;
    private int BoxY;
    /**
     * Keyboard focus on the level screen: 0 is nothing, 1 to 9 are the level buttons in rows of
     * three, 10 the exit button, 11 the ad and 12 the buy banner. keyPressedHandler moves it and
     * fireAction acts on it.
     */
    private int currentCtrlPos;
    /**
     * True while the ad banner has keyboard focus. The next Select runs the ad action and clears
     * it.
     */
    private boolean adHover = false;
    private boolean buyHover = false;
    final int LEVEl1STATE = 1;
    final int LEVEl2STATE = 2;
    final int LEVEl3STATE = 3;
    final int BIRD_IDLE = 0;
    /**
     * BIRDSTATE and FOODSTATE start at 0, the value of both BIRD_IDLE and IDLE_F, so foodState
     * begins in its idle case.
     */
    int BIRDSTATE = BIRD_IDLE;
    boolean angryBirdStart = false;
    int FOODSTATE = BIRD_IDLE;
    /**
     * Dragonfly wave states of foodState: SET0_F has Dfly1 to Dfly3 out, SET1_F has Dfly4 and
     * Dfly5, SET2_F has Dfly6.
     */
    final int SET0_F = 1;
    final int SET1_F = 2;
    final int SET2_F = 3;
    final int IDLE_F = 0;
    boolean foodStateStart = false;
    /**
     * Wave state of poisonState, from IDLE_P through SET0_P to SET2_P.
     */
    int POISONSTATE = 0;
    final int SET0_P = 1;
    final int SET1_P = 2;
    final int SET2_P = 3;
    final int IDLE_P = 0;
    boolean poisonStateStart = false;
    /**
     * State of BflyState: idle, moving, or waiting for the score target.
     */
    int BFLYSTATE = 0;
    final int IDLE_BFLY = 0;
    final int MOVE_BFLY = 1;
    final int WAIT_BFLY = 2;
    /**
     * scoreTarget is the Score at which the next butterfly may appear; BflyState draws scoreRand
     * from scr to vary the gap.
     */
    int scoreRand = 0;
    int scoreTarget;
    Random scr;
    /**
     * Enables BflyState. reset clears it; startStateMachine sets it again, and so does eating a
     * butterfly.
     */
    boolean BflyStart = true;
    /**
     * State of FflyState, which does for the firefly what BFLYSTATE does for the butterfly.
     */
    int FLYSTATE = 0;
    final int IDLE_FLY = 0;
    final int MOVE_FLY = 1;
    final int WAIT_FLY = 2;
    /**
     * Score target for the next firefly, drawn from scr1 by FflyState.
     */
    int scoreRand1 = 0;
    int scoreTarget1;
    Random scr1;
    boolean flyStart = true;
    /**
     * Score steps: dragonflies add plusScore (10), food adds plusScore + 10 (20), and each bad
     * insect subtracts minusScore (5).
     */
    private int plusScore = 10;
    private int minusScore = 5;
    /**
     * horizontal scrolling menu cordinates
     */
    private int curX = 0;
    /**
     * Scroll step. initScreen sets it to screenWidth / 50, and paintBg moves both background
     * copies by half of it. On a 240 pixel screen that is 4, so 2 pixels per paint.
     */
    private int stepDur; //offset by which the sprites move horizontally
    /**
     * x of the second background copy. It starts one screen width right of curX so the two copies
     * tile the view.
     */
    private int nxtX;
    /**
     * score.Count at the moment checkScore works out a level result; also used for the best-count
     * comparison.
     */
    private int currentScore;
    private int currentLevel;
    /**
     * True while the 1Up image rises after a butterfly; flying1Up clears it after 29 steps.
     */
    private boolean oneUpActivate;
    private int flyCnt = 0;
    private int drgdY = 0;
    /**
     * Values handed to the enemy birds' doMovement, count to Ebird1 and count1 to Ebird2. setLevel
     * sets a pair per level, for example 65 and 65 on level 4.
     */
    int count = 0;
    int count1 = 0;
    /**
     * Icons drawn in the level info popup; the width of bee also offsets every label there.
     */
    Image bee = null;
    Image ffly = null;
    Image enemy = null;
    Image btrfly = null;
    Image fire = null;
    Image Dfly = null;
    Image Pfood1 = null;
    Image Pfood2 = null;
    Image food = null;
    Image bg = null;
    /**
     * Size of the Pfood1 icon, which is used only by the info popup.
     */
    int pflyw;
    int pflyh;
    /**
     * Row step of the info popup, from calcY(15, PER) in initCompPosition.
     */
    int yoff;
    private static final String RMS_NAME = "FlyBirdV12RMS";
    private static final String RATING_URL = "http://store.ovi.mobi/content/383326/comments/add";
    /**
     * Stages of the one-byte rate-me counter read by checkRateMe: 1 and 2 each show a prompt, and
     * 3 or more shows nothing.
     */
    private static final int RATEME_FIRST_PROMPT = 1;
    private static final int RATEME_SECOND_PROMPT = 2;
    private static final int RATEME_COMPLETE = 3;
    /**
     * Commands built in createCommands from localised strings; commandAction compares incoming
     * commands against them by reference.
     */
    public static Command EXIT;
    public static Command TEST;
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    /**
     * Localised strings loaded by RatetheAppObjects. createCommands, showRateMePrompt and the
     * error alert in showRatingPage all read them.
     */
    private L10nResources resources;
    private Form form = null;
    /**
     * Stack that shows the rate-me alert; commandAction pops it when a rate-me or EXIT command
     * arrives.
     */
    private UINavigationStack viewStack = null;

    /**
     * Does no setup. setScreenSize and then initScreen must run before anything is drawn, because
     * object creation and all layout read the screen size.
     */
    public gameCanvas() {
    }

    /**
     * Stores the size in the inherited screenWidth and screenHeight before calling initScreenSize.
     * createObject and every layout method read these fields, so this has to come before
     * initScreen.
     */
    public void setScreenSize(int w, int h) {
        screenWidth = w;
        screenHeight = h;
        this.initScreenSize(screenWidth, screenHeight);
    }

    /**
     * The order matters. createObject makes the objects that initCompPosition then fills with
     * sizes and positions. readImage resizes images to those sizes, and initObject runs once the
     * images exist. RatetheAppObjects loads the strings and commands the rate-me prompt uses
     * before any setLevel can show it.
     */
    public void initScreen() {
        createObject();
        this.initSoundPlayer();
        initCompPosition();
        readImage();
        initObject();
        RatetheAppObjects();
        curScreen = LEVELSCREEN;
        // Scroll step and start of the second background copy. With a width of 320, stepDur is 6
        // and nxtX starts at 320, right after the first copy at curX 0.
        stepDur = screenWidth / 50;
        nxtX = screenWidth;
    }

    /**
     * Builds every game object and gives each the screen size. The buy screen exists only in the
     * free version, which is why each later use of buyS sits behind the same freeVersion test.
     */
    public void createObject() {
        score = new Score();
        levelObj = new Level();
        levelObj.initscreenSize(screenWidth, screenHeight);
        ms = new MessageScreen();
        Ebird1 = new enemyBird();
        Ebird2 = new enemyBird();
        Ebird3 = new enemyBird();
        Dfly1 = new food();
        Dfly2 = new food();
        Dfly3 = new food();
        Dfly4 = new food();
        Dfly5 = new food();
        Dfly6 = new food();
        food1 = new food();
        food2 = new food();
        food3 = new food();
        insct1 = new food();
        insct2 = new food();
        insct3 = new food();
        insct4 = new food();
        insct5 = new food();
        insct6 = new food();
        insct7 = new food();
        insct8 = new food();
        insct9 = new food();
        insct10 = new food();
        insct11 = new food();
        Bfly = new food();
        Ffly = new food();
        hero = new hero();
        hero.setScreenSize(screenWidth, screenHeight);
        Ebird1.setScreenSize(screenWidth, screenHeight);
        Ebird2.setScreenSize(screenWidth, screenHeight);
        Ebird3.setScreenSize(screenWidth, screenHeight);
        Dfly1.setScreenSize(screenWidth, screenHeight);
        Dfly2.setScreenSize(screenWidth, screenHeight);
        Dfly3.setScreenSize(screenWidth, screenHeight);
        Dfly4.setScreenSize(screenWidth, screenHeight);
        Dfly5.setScreenSize(screenWidth, screenHeight);
        Dfly6.setScreenSize(screenWidth, screenHeight);
        food1.setScreenSize(screenWidth, screenHeight);
        food2.setScreenSize(screenWidth, screenHeight);
        food3.setScreenSize(screenWidth, screenHeight);
        insct1.setScreenSize(screenWidth, screenHeight);
        insct2.setScreenSize(screenWidth, screenHeight);
        insct3.setScreenSize(screenWidth, screenHeight);
        insct4.setScreenSize(screenWidth, screenHeight);
        insct5.setScreenSize(screenWidth, screenHeight);
        insct6.setScreenSize(screenWidth, screenHeight);
        insct7.setScreenSize(screenWidth, screenHeight);
        insct8.setScreenSize(screenWidth, screenHeight);
        insct9.setScreenSize(screenWidth, screenHeight);
        insct10.setScreenSize(screenWidth, screenHeight);
        insct11.setScreenSize(screenWidth, screenHeight);
        Bfly.setScreenSize(screenWidth, screenHeight);
        Ffly.setScreenSize(screenWidth, screenHeight);
        if (FlyBirdVIAP14.freeVersion) {
            buyS = new buyScreen();
            buyS.setScreenSize(screenWidth, screenHeight);
        }
    }

    /**
     * Second half of setup, run after the images are loaded. It initialises the hero, the enemy
     * birds, the dragonflies, food and insects, the butterfly and the firefly, and the level
     * buttons. In the free version it also initialises the ad and buy screens.
     */
    private void initObject() {
        // The Back command and this listener are attached only when the platform string has this
        // prefix; commandAction tests the same prefix before acting on backCommand.
        if (platformString.startsWith("Nokia501")) {
            backCommand = new Command("Back", Command.BACK, 1);
            this.addCommand(backCommand);
            // Setting the command listener
            this.setCommandListener(this);
        }
        // Separate generators for the butterfly (scr) and firefly (scr1) score gaps.
        scr = new Random();
        scr1 = new Random();
        hero.init();
        Ebird1.init(30, 3);
        Ebird2.init(60, 2);
        Ebird3.init(90, 1);
        Dfly1.init(10, 1, 5, "dfly");
        Dfly2.init(200, 2, 5, "dfly");
        Dfly3.init(540, 3, 5, "dfly");
        Dfly4.init(402, 1, 5, "dfly");
        Dfly5.init(30, 2, 5, "dfly");
        Dfly6.init(1000, 3, 5, "dfly");
        food1.init(10, 2, 5, "dfly");
        food2.init(200, 1, 5, "dfly");
        food3.init(540, 4, 5, "dfly");
        insct1.init(100, 2, 5, "insct");
        insct2.init(80, 1, 5, "insct");
        insct3.init(1000, 2, 5, "insct");
        insct4.init(402, 3, 5, "insct");
        insct5.init(10, 2, 5, "insct");
        insct6.init(60, 4, 5, "insct");
        insct7.init(402, 1, 5, "insct");
        insct8.init(100, 3, 5, "insct");
        insct9.init(690, 2, 5, "insct");
        insct10.init(690, 2, 5, "insct");
        insct11.init(6220, 1, 5, "insct");
        Bfly.init(60, 3, 5, "bfly");
        Ffly.init(60, 2, 5, "ffly");
        // Seeded with the current time; the null test keeps the existing generator if initObject
        // runs again.
        if (rand == null) {
            rand = new Random((int) System.currentTimeMillis());
        }
        levelObj.initBut();
        adinst = FlyBirdVIAP14.mc.adIns;
        // The ad helper and the buy screen are initialised only in the free version; buyS is null
        // otherwise.
        if (FlyBirdVIAP14.freeVersion) {
            adinst.initscreenSize(screenWidth, screenHeight);
            adinst.init();
            if (FlyBirdVIAP14.freeVersion) {
                buyS.init();
            }
        }
    }

    /** This method is used for set level according to palyer' level selection. */
    public void setLevel(int level) {
        // Each branch follows one pattern for its level. It loads and resizes the level's
        // background into bgImage and clears the counters and result flags. It resets lives, marks
        // every lower level's target as passed through the checkLevel flags, sets the star
        // thresholds and enables the spawners. Levels 1 to 3 use bg1, 4 to 6 bg2, and 7 to 9 bg3.
        // A value outside 1 to 9 matches no branch, and the shared tail then runs with the
        // previous currentLevel.
        if (level == 1) {
            try {
                //Creating background image
                Image img = null;
                // Cleared before loading, so a failed load leaves bgImage null; the IOException is
                // only printed.
                bgImage = null;
                img = Image.createImage("/images/bg1.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                // The frame size equals the whole resized image, so bgImage has one frame.
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 0;
            count1 = 0;
            levelStatus = false;
            LEVEL = 1;
            score.Lives = 3;
            levelCompleteFlag = false;
            currentLevel = level;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = 0;
            // Level 1 leaves every target live, so handleLevel ends it at level1Score, 300.
            checkLevel1 = false;
            checkLevel2 = false;
            checkLevel3 = false;
            checkLevel4 = false;
            checkLevel5 = false;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            // Star thresholds for level 1; checkScore reads min and max.
            min = 50;
            med = 60;
            max = 80;
            startStateMachine();
        } else if (level == 2) {
            try {
                // Levels 2 and 3 also advance the rate-me counter, which may push a prompt over
                // the game.
                RatetheApp();
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg1.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 0;
            count1 = 0;
            levelStatus = false;
            LEVEL = 2;
            currentLevel = level;
            levelCompleteFlag = false;
            // Target 1 is marked passed, so handleLevel ends level 2 only at level2Score, 500.
            checkLevel1 = true;
            checkLevel2 = false;
            checkLevel3 = false;
            checkLevel4 = false;
            checkLevel5 = false;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Lives = 3;
            score.Score = level1Score;
            min = 110;
            med = 125;
            max = 130;
            startStateMachine();
        } else if (level == 3) {
            try {
                RatetheApp();
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg1.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 0;
            count1 = 0;
            levelStatus = false;
            score.Lives = 3;
            currentLevel = level;
            levelCompleteFlag = false;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = false;
            checkLevel4 = false;
            checkLevel5 = false;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = level2Score;
            LEVEL = 3;
            min = 110;
            med = 125;
            max = 130;
            startStateMachine();
        } else if (level == 4) {
            try {
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg2.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // From level 4, count and count1 start at non-zero values; they are passed to the
            // enemy birds' doMovement on each tick.
            count = 65;
            count1 = 65;
            levelStatus = false;
            LEVEL = level;
            score.Lives = 3;
            levelCompleteFlag = false;
            currentLevel = level;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = level3Score;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = true;
            checkLevel4 = false;
            checkLevel5 = false;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            min = 120;
            med = 140;
            max = 200;
            startStateMachine();
        } else if (level == 5) {
            try {
                count = 110;
                count1 = 110;
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg2.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            levelStatus = false;
            LEVEL = level;
            currentLevel = level;
            levelCompleteFlag = false;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = true;
            checkLevel4 = true;
            checkLevel5 = false;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Lives = 3;
            score.Score = level4Score;
            min = 130;
            med = 150;
            max = 250;
            startStateMachine();
        } else if (level == 6) {
            try {
                count = 90;
                count1 = 100;
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg2.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            levelStatus = false;
            score.Lives = 3;
            currentLevel = level;
            levelCompleteFlag = false;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = true;
            checkLevel4 = true;
            checkLevel5 = true;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = level5Score;
            LEVEL = level;
            min = 180;
            med = 190;
            max = 200;
            startStateMachine();
        } else if (level == 7) {
            try {
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg3.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 80;
            count1 = 100;
            levelStatus = false;
            score.Lives = 3;
            currentLevel = level;
            levelCompleteFlag = false;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = true;
            checkLevel4 = true;
            checkLevel5 = true;
            checkLevel6 = true;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = level6Score;
            LEVEL = level;
            min = 185;
            med = 200;
            max = 280;
            startStateMachine();
        } else if (level == 8) {
            try {
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg3.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 70;
            count1 = 80;
            levelStatus = false;
            score.Lives = 3;
            currentLevel = level;
            levelCompleteFlag = false;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = true;
            checkLevel4 = true;
            checkLevel5 = true;
            checkLevel6 = true;
            checkLevel7 = true;
            checkLevel8 = false;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = level7Score;
            LEVEL = level;
            min = 210;
            med = 230;
            max = 300;
            score.Score = 0;
            startStateMachine();
        } else if (level == 9) {
            try {
                Image img = null;
                bgImage = null;
                img = Image.createImage("/images/bg3.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 40;
            count1 = 50;
            levelStatus = false;
            score.Lives = 3;
            currentLevel = level;
            levelCompleteFlag = false;
            checkLevel1 = true;
            checkLevel2 = true;
            checkLevel3 = true;
            checkLevel4 = true;
            checkLevel5 = true;
            checkLevel6 = true;
            checkLevel7 = true;
            checkLevel8 = true;
            checkLevel9 = false;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = level8Score;
            LEVEL = level;
            min = 210;
            med = 240;
            max = 380;
            startStateMachine();
        }
        // Insect styles by level. On levels 2, 3, 5 and 6 to 9, insct5, insct6 and insct8 get
        // style 0 and the other insects style 5. On levels 1 and 4, every insect gets style 5.
        // This runs after the branch, so it follows currentLevel.
        if (currentLevel == 2 || currentLevel == 3 || currentLevel == 5 || currentLevel >= 6) {
            insct4.setStyle(5);
            insct5.setStyle(0);
            insct6.setStyle(0);
            insct1.setStyle(5);
            insct2.setStyle(5);
            insct3.setStyle(5);
            insct7.setStyle(5);
            insct8.setStyle(0);
            insct9.setStyle(5);
            insct10.setStyle(5);
            insct11.setStyle(5);
        } else {
            insct1.setStyle(5);
            insct2.setStyle(5);
            insct3.setStyle(5);
            insct4.setStyle(5);
            insct5.setStyle(5);
            insct6.setStyle(5);
            insct7.setStyle(5);
            insct8.setStyle(5);
            insct9.setStyle(5);
            insct10.setStyle(5);
            insct11.setStyle(5);
        }
        // Enemy bird speeds come in three pairs of levels, 4 and 7, 5 and 8, and 6 and 9; both
        // levels of a pair give Ebird1 and Ebird2 the same speeds.
        if (currentLevel == 4 || currentLevel == 7) {
            Ebird1.setSpeed(1);
            Ebird2.setSpeed(2);
        }
        if (currentLevel == 5 || currentLevel == 8) {
            Ebird1.setSpeed(2);
            Ebird2.setSpeed(3);
        }
        if (currentLevel == 6 || currentLevel == 9) {
            Ebird1.setSpeed(3);
            Ebird2.setSpeed(2);
        }
        // Damage per bad insect is reduce10 on levels 1 to 3 and reduce5 afterwards, so on later
        // levels the bar takes more hits to empty.
        if (currentLevel <= 3) {
            life = reduce10;
        } else {
            life = reduce5;
        }
        // Every level starts out waiting for a tap, with the info popup on top and the life bar
        // full.
        tabMessage = true;
        score.reset();
        adinst.requestAd();
        Image img = null;
        score.Count = 0;
        score.Score = 0;
        infoScreen = true;
        // Refills the life bar for the new level.
        fillW = fullLife;
        if (FlyBirdVIAP14.freeVersion) {
            buyS.reset();
        }
        if (FlyBirdVIAP14.freeVersion) {
            buyS.reset();
        }
    }

    /**
     * Enables all five spawner state machines. reset clears the same flags, so a caller restarting
     * play calls reset first and this second; the reverse order would leave every spawner idle.
     */
    private void startStateMachine() {
        angryBirdStart = true;
        foodStateStart = true;
        poisonStateStart = true;
        BflyStart = true;
        flyStart = true;
    }

    /**
     * Returns play to a clean state. It disables the spawners, clears the eaten counters and score
     * targets, and stops background scrolling. It also puts the hero, every enemy, fly and insect,
     * and each spawner state machine back to idle. It runs after a fall, on exit, on OK, and on
     * the tap that starts play.
     */
    private void reset() {
        angryBirdStart = false;
        foodStateStart = false;
        poisonStateStart = false;
        BflyStart = false;
        flyStart = false;
        FoodCnt = 0;
        EnemyCnt = 0;
        hero.moveBg = false;
        scoreTarget = 0;
        scoreTarget1 = 0;
        hero.reset();
        BIRDSTATE = BIRD_IDLE;
        Ebird1.reset();
        Ebird2.reset();
        Ebird3.reset();
        FOODSTATE = IDLE_F;
        Dfly1.reset();
        Dfly2.reset();
        Dfly3.reset();
        Dfly4.reset();
        Dfly5.reset();
        Dfly6.reset();
        food1.reset();
        food2.reset();
        food3.reset();
        POISONSTATE = IDLE_P;
        insct1.reset();
        insct2.reset();
        insct3.reset();
        insct4.reset();
        insct5.reset();
        insct6.reset();
        insct7.reset();
        insct8.reset();
        insct9.reset();
        insct10.reset();
        insct11.reset();


        BFLYSTATE = IDLE_BFLY;
        Bfly.reset();
        FLYSTATE = IDLE_FLY;
        Ffly.reset();
        score.reset();
    }

    /**
     * Clears startRunningHorz only; the spawner flags are left as they are.
     */
    private void stopStateMachine() {
        startRunningHorz = false;
    }

    /** This Method is used for set the postions of drag Screen. */
    public void initdrag() {
        //creating the arrow
        super.cp.calcW(4, PER);
        // Arrow and pointer geometry. The arrow sits at x from calcX(0, PER) and y from calcY(30,
        // PER). The pointer may move between arwUpTarget and arwDownTarget, and inputDrgd keeps it
        // inside them.
        arwW = super.cp.getW();
        super.cp.calcH(30, PER);
        arwH = super.cp.getH();
        super.cp.calcX(0, PER);
        arwX = super.cp.getX();
        super.cp.calcY(30, PER);
        arwY = super.cp.getY();
        super.cp.calcY(30, PER);
        arwUpTarget = super.cp.getY();
        super.cp.calcY(60, PER);
        arwDownTarget = super.cp.getY();
        super.cp.calcW(4, PER);
        pntrW = super.cp.getW();
        // Lowers the bottom target by pntrW, so the pointer's top edge stops pntrW above the
        // calcY(60, PER) line.
        arwDownTarget = arwDownTarget - pntrW;
        super.cp.calcH(pntrW, ABS);
        pntrH = super.cp.getH();
        super.cp.calcX(0, PER);
        pntrX = super.cp.getX();
        // Centres the pointer on the arrow: with arwY 96, arwH 96 and pntrH 12, its top is 96 + 48
        // - 6 = 138. pntrCenter keeps this value, so pointer and key releases snap the pointer
        // back.
        super.cp.calcY(arwY + arwH / 2 - pntrH / 2, ABS);
        pntrY = super.cp.getY();
        pntrCenter = pntrY;
    }

    /** This Method is used for set the postions of Buy Screen. */
    public void initBuyScreen() {
        // Only the free version has a buy banner. startY is computed from minus the banner height
        // and endY from 0; Xoff, Yoff and speedRate are handed over with them.
        if (FlyBirdVIAP14.freeVersion) {
            super.cp.calcW(60, PER);
            buyS.bannerW = super.cp.getW();
            super.cp.calcH(14, PER);
            buyS.bannerH = super.cp.getH();
            super.cp.calcX(15, PER);
            buyS.startX = super.cp.getX();
            super.cp.calcY(-buyS.bannerH, ABS);
            buyS.startY = super.cp.getY();
            super.cp.calcY(0, PER);
            buyS.endY = super.cp.getY();
            super.cp.calcX(2, PER);
            buyS.Xoff = super.cp.getX();
            super.cp.calcY(2, PER);
            buyS.Yoff = super.cp.getY();
            super.cp.calcY(2, PER);
            buyS.speedRate = super.cp.getY();
        }
    }

    /**
     * Lays out the game screen. initScore runs before initHero because initHero reads score.ScoreW
     * for hero.cndX. All of this must finish before readImage, which resizes images to these
     * sizes.
     */
    private void initCompPosition() {
        initBuyScreen();
        initdrag();
        super.cp.calcW(20, PER);
        fillW = super.cp.getW();
        // fullLife keeps the starting width, so handleLives and setLevel can refill the bar.
        fullLife = fillW;
        super.cp.calcH(3, PER);
        fillH = super.cp.getH();
        super.cp.calcX(30, PER);
        fillX = super.cp.getX();
        super.cp.calcW(10, PER);
        reduce10 = super.cp.getW();
        super.cp.calcW(7, PER);
        reduce7 = super.cp.getW();
        super.cp.calcW(5, PER);
        reduce5 = super.cp.getW();
        // Default damage until setLevel picks the per-level value.
        life = reduce10;
        super.cp.calcY(2, PER);
        fillY = super.cp.getY();
        super.cp.calcX(3.0F, "PER");
        arcX = super.cp.getX();
        super.cp.calcY(3.0F, "PER");
        arcY = super.cp.getY();
        // The outline uses the same rectangle as the full fill, so a full bar fills the outline
        // exactly.
        super.cp.calcX(fillX, "ABS");
        roundRecX = super.cp.getX();
        super.cp.calcY(fillY, "ABS");
        roundRecY = super.cp.getY();
        super.cp.calcW(fillW, "ABS");
        roundRecW = super.cp.getW();
        super.cp.calcH(fillH, "ABS");
        roundRecH = super.cp.getH();
        super.cp.calcW(30, PER);
        tabW = super.cp.getW();
        super.cp.calcH(15, PER);
        tabH = super.cp.getH();
        super.cp.calcW(12, PER);
        pflyw = super.cp.getW();
        super.cp.calcH(10, PER);
        pflyh = super.cp.getH();
        super.cp.calcY(15, PER);
        yoff = super.cp.getY();
        // Centres the tap image: on a 240 by 320 screen with tabW 72 and tabH 48, tabX is 84 and
        // tabY is 136.
        super.cp.calcX(super.screenWidth / 2 - tabW / 2, ABS);
        tabX = super.cp.getX();
        super.cp.calcY(super.screenHeight / 2 - tabH / 2, ABS);
        tabY = super.cp.getY();
        super.cp.calcX(0, PER);
        bgx = super.cp.getX();
        super.cp.calcY(0, PER);
        bgy = super.cp.getY();
        super.cp.calcW(100, PER);
        bgw = super.cp.getW();
        super.cp.calcH(100, PER);
        bgh = super.cp.getH();
        super.cp.calcH(10, PER);
        exitButtonH = super.cp.getH();
        super.cp.calcW(10, PER);
        exitButtonW = super.cp.getW();
        super.cp.calcX(99, PER);
        // Right-aligns the exit button, so its right edge sits at the calcX(99, PER) position.
        exitButtonX = super.cp.getX() - exitButtonW;
        super.cp.calcY(1, PER);
        exitButtonY = super.cp.getY();
        super.cp.calcX(5.0F, "PER");
        BoxX = super.cp.getX();
        super.cp.calcY(50.0F, "PER");
        BoxY = super.cp.getY();
        super.cp.calcW(15.0F, "PER");
        BoxW = super.cp.getW();
        // The tooltip box is square.
        BoxH = BoxW;
        initScore();
        initHero();
        initEbird();
        initLevelWindow();
        initMessageScreen();
    }
  
  /**
   * Lays out the fields of ms from the screen size; readImage later resizes the popup images to
   * these sizes, so this must run first. The popup is centred horizontally: on a 240 wide screen
   * with popW 160, popX is 40.
   */
  public void initMessageScreen() {
		super.cp.calcH(65, PER);
		ms.popH = super.cp.getH();
		super.cp.calcW(67, PER);
		ms.popW = super.cp.getW(); 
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
			// Landscape gets a thumb and cup from calcW(9, PER) and portrait from calcW(15, PER);
			// both derive the height from the width through ABS.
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
			super.cp.calcH(ms.thumbW, ABS);
			ms.thumbH = super.cp.getH();// thumb Rect  heigth
		}
		//number X and y pos
		super.cp.calcX(20, PER);
		// Number positions are offsets from their labels. scoreNumY sits 4 pixels below scoreY.
		// distNumX and starNumX start 1 pixel past the right edge of their labels, and distNumY
		// and starNumY sit 6 pixels below them.
		ms.scoreNumX = super.cp.getX();
		super.cp.calcY(24, PER);
		ms.scoreNumY = ms.scoreY + 4;
		super.cp.calcX(3, PER);
		ms.HscoreNumX = ms.HscoreX;
		super.cp.calcY(10, PER);
		ms.HscoreNumY = super.cp.getY();
		super.cp.calcX(3, PER);
		ms.distNumX = ms.distX + ms.distW + 1;
		super.cp.calcY(32, PER);
		ms.distNumY = ms.distY + 6;
		super.cp.calcX(3, PER);
		ms.starNumX = ms.starX + ms.starW + 1;
		super.cp.calcY(42, PER);
		ms.starNumY = ms.starY + 6;
		
		
		//Ok Button
		super.cp.calcX(40, PER);
		// OK button box; the pointer handler tests presses against exactly okX, okY, okW and okH.
		ms.okX = super.cp.getX();
		super.cp.calcY(80, PER);
		ms.okY = super.cp.getY();
		super.cp.calcW(20, PER);
		ms.okW = super.cp.getW();
		super.cp.calcH(15, PER);
		ms.okH = super.cp.getH();
		
		super.cp.calcX(40, PER);
		
	}
  
  
  /**
   * Places the 3 by 3 level buttons in rows at 15, 38 and 61 PER. The left and right columns get a
   * start X outside the view (-35 and 100 PER) and an end X of 10 and 70 PER. Only level 1's width
   * and height are computed, and readImage sizes every level image from them.
   */
  public void initLevelWindow() {
		
  		super.cp.calcX(-35, "PER");
  		levelObj.level1ButtonX = super.cp.getX();
  		super.cp.calcY(15, "PER");
  		levelObj.level1ButtonY = super.cp.getY();
  		super.cp.calcX(10, "PER");
  		levelObj.level1ButtonEndX = super.cp.getX();
  		super.cp.calcW(10, "PER");
  		levelObj.level1ButtonW = super.cp.getW();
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
  		// Offset and size of the level screen's exit button.
  		levelObj.popUpXoff = super.cp.getX();
  		super.cp.calcY(4, "PER");
  		levelObj.popUpYoff = super.cp.getY();

  		super.cp.calcW(10, "PER");
  		levelObj.ExitW = super.cp.getW();
  		super.cp.calcH(10, "PER");
  		levelObj.ExitH = super.cp.getH();

  		// Star height steps up on screens at least 400 pixels wide.
  		if (super.screenWidth >= 400) {
  		    super.cp.calcH(6, "PER");
  		    levelObj.starPer = super.cp.getH();
  		} else {
  		    super.cp.calcH(5, "PER");
  		    levelObj.starPer = super.cp.getH();
  		}
  	    
  }
  /**
   * Sizes and paths for everything that flies across the game screen. Each object starts at 120
   * PER on the right and ends at -20 PER, and members of a group are staggered by multiples of
   * xoffset: with xoffset 7, insct11 starts 70 pixels right of insct2. Only some objects get a
   * size here, and readImage cuts the others' sprites to those same sizes.
   */
  public void initEbird() {
  	super.cp.calcW(3, PER);
  	xoffset = super.cp.getW();
  	super.cp.calcW(15, PER);
  	Ebird1.W = super.cp.getW();	
  	super.cp.calcH(18, PER);
  	// Ebird1 is square: its height copies its width.
  	Ebird1.H = Ebird1.W;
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
  	Ebird3.H = super.cp.getH();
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
  		// Dragonfly size depends on orientation; readImage cuts Dfly2 and Dfly5 from the same
  		// sheet at this size.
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
  	super.cp.calcH(food1.W, ABS);
  	food1.H = super.cp.getH();
  	//bandano dragon fly
  	super.cp.calcW(9, PER);
  	// Dfly3, Dfly4 and Dfly6 are cut from bee.png at this size.
  	Dfly4.W = super.cp.getW();
  	super.cp.calcH(Dfly4.W, ABS);
  	Dfly4.H = super.cp.getH();
  	
  	super.cp.calcX(120, PER);
  	// Food start positions: food2 at the base, food1 one xoffset further right and food3 three.
  	food1.startX = super.cp.getX() + xoffset;
    food2.startX =super.cp.getX();
    food3.startX = super.cp.getX() + (xoffset*3);
  	super.cp.calcX(120, PER);
  	Dfly1.startX = super.cp.getX();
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
  	// Insects cut from pFood.png take insct1's size; those cut from pFood1.png take insct2's.
  	insct1.W = super.cp.getW();
  	super.cp.calcH(insct1.W, ABS);
  	insct1.H = super.cp.getH();
  	super.cp.calcW(12, PER);
  	insct2.W = super.cp.getW();
  	super.cp.calcH(10, PER);
  	insct2.H = super.cp.getH();
  	
  	super.cp.calcX(120, PER);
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
  /**
   * Positions the header: the count with its fill and clock, the score digits, the level, the
   * lives and cross images, and the rounded backgrounds. The clock sits left of the count: with
   * CountX 144 and clockW 14, clockX is 144 - 14 - 2 = 128.
   */
  public void initScore() {
  	
  	
  	super.cp.calcX(60, PER);
  	score.CountX   = super.cp.getX();
  	super.cp.calcY(2, PER);
  	score.CountY   = super.cp.getY();
  	
  	// The count's fill starts 2 pixels up and to the left of the count.
  	super.cp.calcX(score.CountX-2, ABS);
  	score.countFillX = super.cp.getX();
  	super.cp.calcY(score.CountY-2, ABS);
  	score.countFillY = super.cp.getY();
  	
  	super.cp.calcW(6, PER);
  	score.clockW = super.cp.getW();
  	super.cp.calcH(score.clockW, ABS);
  	score.clockH = super.cp.getH();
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
  	
  	
  	super.cp.calcW(5, PER);
  	score.FlyImagW = super.cp.getW();
  	super.cp.calcH(5, PER);
  	score.FlyImagH = super.cp.getH();
  	
  	
  	// The floating plus label starts at the hero position and ends calcY(3, PER) above its start.
  	score.PlusStartY = hero.heroY;
  	score.PlusStartX = hero.heroX;
  	super.cp.calcY(3, PER);
  	score.PlusEndY = score.PlusStartY - super.cp.getY();
  	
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
  	
  	// The rounded backgrounds start 5 pixels left of the lives and score items.
  	super.cp.calcX(score.LiveX-5, ABS);
  	score.roundRecX1 = super.cp.getX();
  	
  	super.cp.calcX(score.ScoreX-5, ABS);
  	score.roundRecX  = super.cp.getX();
  	super.cp.calcY(1, PER);
  	score.roundRecY  = super.cp.getY();
  	super.cp.calcW(24, PER);
  	score.roundRecW  = super.cp.getW();
  	super.cp.calcW(21, PER);
  	score.roundRecW1  = super.cp.getW();
  	super.cp.calcH(7, PER);
  	score.roundRecH  = super.cp.getH();
  	
  	
  }

	/**
	 * Sizes and offsets of the hero, its speech bubble, and the mouth and body collision boxes.
	 * Landscape derives the bubble and mouth heights from their widths, while portrait derives the
	 * widths from the heights.
	 */
	public void initHero() {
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

		cp.calcH(hero.heroW, ABS);
		hero.heroH = cp.getH();

		cp.calcW(5, PER);
		hero.bodyW = cp.getW();

		cp.calcH(hero.bodyW, ABS);
		hero.bodyH = cp.getH();

		if (screenWidth > screenHeight) {
			cp.calcX(4, PER);
			hero.bubbleX = cp.getX();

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

		// Centres an item of score-digit width in the bubble: bubbleW 60 and ScoreW 12 give cndX
		// 24.
		cp.calcX(((hero.bubbleW / 2) - (score.ScoreW / 2)), ABS);
		hero.cndX = cp.getX();

		cp.calcY(20, PER);
		hero.cndY = cp.getY();
	}

	/**
	 * Loads every image and resizes it to the sizes laid out earlier, so it must run after
	 * initCompPosition. Sprite sheets are resized to a whole number of frames and then cut by
	 * frame size: hero.png becomes 7 frames of heroW, and number.png becomes 10 digits of ScoreW.
	 * One try covers every load, so the first IOException is printed and every image after it
	 * stays null.
	 */
	private void readImage() {
		try {
			
			if(FlyBirdVIAP14.freeVersion)
			{

				// buyS exists only in the free version.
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
			bg = resizeImage("iup", img, screenWidth, screenHeight);

			img=Image.createImage("/images/pointer.png");
			pointer = resizeImage("iup", img, pntrW, pntrH);

			img=Image.createImage("/images/arrow.png");
			arrow = resizeImage("iup", img, arwW, arwH);

			img=Image.createImage("/images/1up.png");           
			oneUpImage = resizeImage("iup", img, score.ScoreW * 2, score.ScoreH * 2);

			img=Image.createImage("/images/stars.png");

			// Star strip resized to four frames of starsW.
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
			// ok.png holds two frames, and both OK sprites share it. The handlers show frame 1
			// while pressed and frame 0 after release.
			bmp = resizeImage("ok", bmp, ms.okW * 2, ms.okH);
			ms.okButton = new Sprite(bmp, ms.okW, ms.okH);
			okSprite = new Sprite(bmp, ms.okW, ms.okH);
			bmp = null;

			bmp = Image.createImage("/images/no.png");
			// Ten digit frames shared by four number sprites and the hero's count sprite; each
			// Sprite keeps its own frame.
			bmp = resizeImage("no", bmp, ms.scoreNumW * 10, ms.scoreNumH);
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
			img = resizeImage("But", img, hero.bubbleW * 10, hero.bubbleH);
			hero.bubbleImage = new Sprite(img, hero.bubbleW, hero.bubbleH);
			img = null;

			// The mouth and body collision sprites are cut from one image at the mouth and body
			// sizes; checkCollisions tests every fly, food item and insect against the mouth
			// sprite.
			Image trans1 = Image.createImage("/images/transImage.png");
			Image trans2 = cp.resize(trans1, hero.mouthW, hero.mouthH, true, false);
			hero.mouthCollisionPoint = new Sprite(trans2, hero.mouthW, hero.mouthH);

			Image trans3 = cp.resize(trans1, hero.bodyW, hero.bodyH, true, false);
			hero.bodyCollisionPoint = new Sprite(trans3, hero.bodyW, hero.bodyH);

			trans1 = null;
			trans2 = null;
			trans3 = null;

			img=Image.createImage("/images/enemy.png");
			// Ebird1 and Ebird3 share one six-frame sheet at Ebird1's size.
			img = resizeImage("But", img, Ebird1.W * 6, Ebird1.H);
			Ebird1.enemySprite = new Sprite(img, Ebird1.W, Ebird1.H);
			Ebird3.enemySprite = new Sprite(img, Ebird1.W, Ebird1.H);

			img=Image.createImage("/images/fireball.png");
			img = resizeImage("But", img, Ebird2.W * 10, Ebird2.H);
			Ebird2.enemySprite = new Sprite(img, Ebird2.W, Ebird2.H);
			img = null;

			img=Image.createImage("/images/food.png");
			img = resizeImage("But", img, Dfly1.W * 5, Dfly1.H);
			Dfly1.enemySprite = new Sprite(img, Dfly1.W, Dfly1.H);
			Dfly2.enemySprite = new Sprite(img, Dfly1.W, Dfly1.H);
			Dfly5.enemySprite = new Sprite(img, Dfly1.W, Dfly1.H);

			img=Image.createImage("/images/bee.png");
			img = resizeImage("But", img, Dfly4.W * 5, Dfly4.H);
			Dfly4.enemySprite = new Sprite(img, Dfly4.W, Dfly4.H);
			Dfly3.enemySprite = new Sprite(img, Dfly4.W, Dfly4.H);
			Dfly6.enemySprite = new Sprite(img, Dfly4.W, Dfly4.H);

			img=Image.createImage("/images/food1.png");
			img = resizeImage("But", img, food1.W * 5, food1.H);
			food1.enemySprite = new Sprite(img, food1.W, food1.H);
			food2.enemySprite = new Sprite(img, food1.W, food1.H);
			food3.enemySprite = new Sprite(img, food1.W, food1.H);
			img = null;

			img = Image.createImage("/images/pFood.png");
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

			img = resizeImage("But", img, Ffly.W * 9, Ffly.H);
			Ffly.enemySprite = new Sprite(img, Ffly.W, Ffly.H);
			img = null;

			// Used at its own size; the 25 pixel centring offset in drawProgress relies on 50 by
			// 50 frames.
			img=Image.createImage(progress + "progress1.png");

			progressBarSprite = new Sprite(img, 50, 50);
			img = null;

			img=Image.createImage("/images/pause.png");

			// Two frames of exitButtonW; the handlers switch to frame 1 while pressed.
			img = resizeImage("exitButtonImage", img, exitButtonW * 2, exitButtonH);
			exitSprite = new Sprite(img, exitButtonW, exitButtonH);
			System.out.println("exitSprite" + exitSprite);

			img=Image.createImage("/images/hero.png");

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

			// Level 1's image has two frames and the others three. This matches ShowHover on level
			// 1 and frames 0 to 2 on the rest. All of them use level 1's size.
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

			// Every star strip holds four frames at level-button size.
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
			score.ScoreSprite = new Sprite(img, score.ScoreW, score.ScoreH);
			score.countSprite = new Sprite(img, score.ScoreW, score.ScoreH);
			img = null;

			img=Image.createImage("/images/clock.png");

			score.Clock = resizeImage("numberImage", img, score.clockW, score.clockH);
		} catch (IOException io) {
			io.printStackTrace();
		}
	}

    /**
     * Applies pending screen-switch flags. The level screen goes to the game or loading screen.
     * The game screen goes back to the level screen, requesting a new ad in the free version, or
     * on to the ad screen. The ad screen returns to the level screen, and the loading screen stays
     * where it is. Each flag is cleared when it takes effect, so it acts once.
     */
    public void runScreenStateMachine() {
        switch (SCREENSTATE) {
            case LEVELSCREEN:
                // Levels  screen  act

                if (switchToGameScreen == true) {
                    switchToGameScreen = false;
                    SCREENSTATE = GAMESCREEN;
                    curScreen = GAMESCREEN;
                } else if (switchToLoadScreen == true) {
                    switchToLoadScreen = false;
                    SCREENSTATE = LOADSCREEN;
                    curScreen = LOADSCREEN;
                }
                break;
            case GAMESCREEN:
                // Game screen  acts
                if (switchToLevelScreen == true) {

                    if (FlyBirdVIAP14.freeVersion) {
                        adinst.requestAd();
                    }

                    switchToLevelScreen = false;
                    stopStateMachine();
                    SCREENSTATE = LEVELSCREEN;
                    curScreen = LEVELSCREEN;
                } else if (switchToAdScreen == true) {
                    switchToAdScreen = false;
                    SCREENSTATE = ADSCREEN;
                    curScreen = ADSCREEN;
                }
                break;
            case ADSCREEN:
                // Ad Screen   acts
                if (switchToLevelScreen == true) {
                    switchToLevelScreen = false;
                    SCREENSTATE = LEVELSCREEN;
                    curScreen = LEVELSCREEN;

                }
                break;
            case LOADSCREEN:
                // Progressbar screen
                SCREENSTATE = LOADSCREEN;
                curScreen = LOADSCREEN;
                break;
            // An unknown state falls back to the game screen.
            default:
                // Default to Game Screen
                SCREENSTATE = GAMESCREEN;
                curScreen = GAMESCREEN;
        }
    }

    /**
     * Paints the screen named by curScreen. Nothing is painted once isExit is set. Any exception
     * is caught and dropped, leaving the rest of that frame unpainted.
     */
    public void doDraw(Graphics g) {
        try {
            if (super.isExit) {
                return;
            }
            if (curScreen == GAMESCREEN) // Game screen
            {
                doDrawGameScreen(g);
            } else if (curScreen == LEVELSCREEN) // Level screen
            {

                // In the free version the level screen carries the ad banner on top.
                doDrawLevelScreen(g);
                if (FlyBirdVIAP14.freeVersion) {
                    adinst.doPaintBanner(g);

                }

            } else if (curScreen == ADSCREEN) // Ad screen
            {
                doDrawAdScreen(g);
            } else if (curScreen == LOADSCREEN) // progress screen
            {
                drawProgress(g);

            }
        } catch (Exception ex) {
        }

    }

    // Level info popup drawn over the game screen
    private void displayPopuplevel(Graphics g) {
        // Layout of the info popup. X is the icon column, StrX the column of the two header lines,
        // and Xoff the gap from an icon to its label. Screens at least 450 pixels tall start the
        // text lower and space the rows wider.
        int Y = 0, Yoff = 0;
        this.cp.calcX(6.0F, PER);
        int X = this.cp.getX(); // spacing of content(Item) in x direction
        this.cp.calcX(20.0F, PER);
        int StrX = this.cp.getX(); // spacing of infotext(Item) in x direction
        this.cp.calcX(10.0F, PER);
        int Xoff = this.cp.getX();// spacing between bird icon to its content in a single row

        if (super.screenHeight >= 450) {
            this.cp.calcY(15.00F, PER);
            Y = this.cp.getY(); // starting of height lavel of info content
            this.cp.calcY(20.00F, PER);
            Yoff = this.cp.getY(); // spacing between the information y content
        } else {
            this.cp.calcY(10.00F, PER);
            Y = this.cp.getY(); // starting of height lavel of info content
            this.cp.calcY(10.00F, PER);
            Yoff = this.cp.getY();  // spacing between the information y content
        }

        // Black is the colour for all popup text drawn after the background.
        g.setColor(0x000000);
        // The background covers the screen and must be drawn before the text.
        g.drawImage(bg, 0, 0, Graphics.TOP | Graphics.LEFT);


        String Scorestr = "";
        String Timestr = "";
        String str = "";

        // Header text and target: level 3 shows LEVEL 3 and level3Score, 750.
        if (currentLevel == 1) {
            str = "LEVEL 1";
            Scorestr = String.valueOf(this.level1Score);
        } else if (currentLevel == 2) {
            str = "LEVEL 2";
            Scorestr = String.valueOf(this.level2Score);
        } else if (currentLevel == 3) {
            str = "LEVEL 3";
            Scorestr = String.valueOf(this.level3Score);
        } else if (currentLevel == 4) {
            str = "LEVEL 4";
            Scorestr = String.valueOf(this.level4Score);
        } else if (currentLevel == 5) {
            str = "LEVEL 5";
            Scorestr = String.valueOf(this.level5Score);
        } else if (currentLevel == 6) {
            str = "LEVEL 6";
            Scorestr = String.valueOf(this.level6Score);
        } else if (currentLevel == 7) {
            str = "LEVEL 7";
            Scorestr = String.valueOf(this.level7Score);
        } else if (currentLevel == 8) {
            str = "LEVEL 8";
            Scorestr = String.valueOf(this.level8Score);
        } else if (currentLevel == 9) {
            str = "LEVEL 9";
            Scorestr = String.valueOf(this.level9Score);
        }


        g.drawString("STARTING ::  " + str, StrX, Y, Graphics.TOP | Graphics.LEFT);

        // Each header line moves Y down by the height of the font chosen for this screen size.
        if (this.screenHeight >= 450) {
            Y += headingFont.getHeight();
        } else {
            Y += headingFont1.getHeight();
        }
        g.drawString("TARGET   ::  " + Scorestr, StrX, Y + 10, Graphics.TOP | Graphics.LEFT);

        if (super.screenHeight >= 450) {
            Y += headingFont.getHeight();
        } else {
            Y += headingFont1.getHeight();
        }


        // some positive and negative condition strings   and image Arrays
        Image[] image0 = {bee, Dfly, Pfood1};
        // Icon and label tables, read by index in the per-level loops below; each loop stops at
        // its table's length.
        Image[] image1 = {Pfood1, Pfood2};
        Image[] image2 = {food, Pfood1, Pfood2};
        Image[] image3 = {fire};
        Image[] image4 = {enemy};

        String[] string0 = {"+10", "+10", "-5 & -50 % Life"};
        String[] string1 = {"-5 & -50 % Life", "-5 & -50 % Life"};
        String[] string2 = {"+20", "-5 & -50 % Life", "-5 & -50 % Life"};
        String[] string3 = {"+20", "+20", "-20 & -25 % Life", "-20 & -25 % Life", "+100 & +100 % Life", "-1 Life"};

        Y += Yoff;

        // Labels line up after the icon column: each starts at X + Xoff plus the width of bee,
        // whatever icon is on the row.
        if (currentLevel == 1) { // display on level 1
            for (int i = 0; i < 3; i++) {

                g.drawImage(image0[i], X, Y, Graphics.TOP | Graphics.LEFT);
                g.drawString("= " + string0[i], X + Xoff + bee.getWidth(), Y + 5, Graphics.TOP | Graphics.LEFT);

                Y += this.yoff;
            }
        }
        if (currentLevel == 2) {// display on level 2
            for (int i = 0; i < 2; i++) {

                g.drawImage(image1[i], X, Y, Graphics.TOP | Graphics.LEFT);
                g.drawString("= " + string1[i], X + Xoff + bee.getWidth(), Y + 12, Graphics.TOP | Graphics.LEFT);

                Y += this.yoff;
            }
        }
        if (currentLevel == 3) {// display on level 3
            for (int i = 0; i < 3; i++) {

                g.drawImage(image2[i], X, Y, Graphics.TOP | Graphics.LEFT);
                g.drawString("= " + string2[i], X + Xoff + bee.getWidth(), Y + 12, Graphics.TOP | Graphics.LEFT);

                Y += this.yoff;
            }
        }
        // From level 4, the firefly and hazard icons are drawn and printContentString writes the
        // description lines beside them.
        if (currentLevel == 4) {// display on level 4

            g.drawImage(ffly, X, Y, Graphics.TOP | Graphics.LEFT);
            g.drawImage(fire, X, Y + this.yoff, Graphics.TOP | Graphics.LEFT);
            this.printContentString(g, "Beware of the fire", X + bee.getWidth() + Xoff, Y);

        }
        if (currentLevel == 5) {// display on level 5

            g.drawImage(ffly, X, Y - 10, Graphics.TOP | Graphics.LEFT);
            g.drawImage(enemy, X, Y + this.yoff, Graphics.TOP | Graphics.LEFT);
            this.printContentString(g, "Beware of the fire", X + bee.getWidth() + Xoff, Y);

        }

        if (currentLevel >= 6) {// display on level 6, 7, 8, 9

            g.drawImage(ffly, X, Y, Graphics.TOP | Graphics.LEFT);
            g.drawImage(enemy, X, Y + this.yoff, Graphics.TOP | Graphics.LEFT);
            g.drawImage(fire, X, Y + this.yoff * 2 + this.yoff / 2, Graphics.TOP | Graphics.LEFT);
            this.printContentString(g, "Beware of the fire", X + bee.getWidth() + Xoff, Y);

        }
        // okSprite gets its position only here. The pointer hit test for the info OK reads
        // okSprite.getX and getY, so it matches where this paint last put the sprite.
        this.paintSprite(g, this.okSprite, this.screenWidth / 2 - (this.okSprite.getWidth() / 2), this.screenHeight - this.okSprite.getHeight());

    }

    /**
     * Writes the description lines for levels 4 and up, where every entry of lines is set. The
     * loop draws entries 0 to 8, stepping down by yoff plus the font height, so entry 0 is the top
     * line.
     */
    private void printContentString(Graphics g, String text, int X, int Y) {
        String[] lines = new String[10];
        int font_Height = 0;
        g.setFont(headingFont1);
        font_Height = headingFont1.getHeight();


        if (currentLevel != 1) {


            if (currentLevel == 4) {

                lines[1] = "  Beware of the Fire,";
                lines[0] = "  Saves from Enemy";
                lines[2] = " ";
                lines[3] = "   ";
                lines[4] = "";
                lines[5] = "";
                lines[6] = "";
                lines[7] = "";
                lines[8] = "";
                lines[9] = "";

            } else if (currentLevel == 5) {
                lines[1] = " Beware of the AngryBird.";
                lines[0] = " Saves from Enemy.";
                lines[2] = " .";
                lines[3] = "";
                lines[4] = " ";
                lines[5] = "";
                lines[6] = "";
                lines[7] = "";
                lines[8] = "";
                lines[9] = "";
            } else if (currentLevel >= 6) {
                lines[2] = "  Beware of the Fire ";
                lines[1] = "  Beware of the AngryBIrd";
                lines[0] = "  Saves from Enemy";
                lines[3] = " ";
                lines[4] = "";
                lines[5] = "";
                lines[6] = " ";
                lines[7] = "";
                lines[8] = "";
                lines[9] = "";
            }
        }


        int Yoffset = this.yoff + (font_Height);
        for (int i = 0; i < 9; i++) {

            g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);

            Y += Yoffset;

        }
    }

    /**
     * Paints back to front. First the scrolling background, header, life bar and ad. Then the
     * flies, insects, enemy birds and hero. Then the tap prompt, the result popup and the 1Up
     * image. The info popup goes last, so it covers all of them.
     */
    public void doDrawGameScreen(Graphics g) {

        paintBg(g);
        paintHeader(g);
        paintLevelbar(g);
        paintAd(g);
        if (adHover) {
            adinst.paintHover(g);
        }
        Dfly1.doPaint(g);
        Dfly2.doPaint(g);
        Dfly3.doPaint(g);
        Dfly4.doPaint(g);
        Dfly5.doPaint(g);
        Dfly6.doPaint(g);
        food1.doPaint(g);
        food2.doPaint(g);
        food3.doPaint(g);
        insct1.doPaint(g);
        insct2.doPaint(g);
        insct3.doPaint(g);
        insct4.doPaint(g);
        insct5.doPaint(g);
        insct6.doPaint(g);
        insct7.doPaint(g);
        insct8.doPaint(g);
        Bfly.doPaint(g);
        Ffly.doPaint(g);
        Ebird1.doPaint(g);
        Ebird2.doPaint(g);
        Ebird3.doPaint(g);
        paintHero(g);
        paintButton(g);
        popUpscreen(g);
        if (adHover) {
            if (FlyBirdVIAP14.freeVersion) {
                adinst.doPaintBanner(g);
            }
        }
        if (oneUpActivate) {
            g.drawImage(oneUpImage, upX, upY, Graphics.TOP | Graphics.LEFT);
        }

        if (infoScreen == true) {

            displayPopuplevel(g);
        }
    }

    /**
     * Delegates to checkScore; popUpscreen calls it on every paint while a result shows.
     */
    public void setScore() {
        checkScore();
    }

    /**
     * Saves progress. Later tests overwrite earlier ones, so level becomes the highest unlocked
     * button: with buttons 1 to 4 active it is 4. The store is emptied and one 19-field record is
     * written in the order readLevel parses: level, then nine best counts, then nine star frames.
     */
    public void writeLevel() {




        if (FlyBirdVIAP14.mc.Button1Activate) {
            level = 1;
        }
        if (FlyBirdVIAP14.mc.Button2Activate) {
            level = 2;
        }
        if (FlyBirdVIAP14.mc.Button3Activate) {
            level = 3;
        }
        if (FlyBirdVIAP14.mc.Button4Activate) {
            level = 4;
        }
        if (FlyBirdVIAP14.mc.Button5Activate) {
            level = 5;
        }
        if (FlyBirdVIAP14.mc.Button6Activate) {
            level = 6;
        }
        if (FlyBirdVIAP14.mc.Button7Activate) {
            level = 7;
        }
        if (FlyBirdVIAP14.mc.Button8Activate) {
            level = 8;
        }
        if (FlyBirdVIAP14.mc.Button9Activate) {
            level = 9;
        }
        // Needs the sgdb created by readLevel.
        this.sgdb.deletedb();
        String[] strs = new String[]{
            String.valueOf(level), String.valueOf(level1HighScore),
            String.valueOf(level2HighScore), String.valueOf(level3HighScore),
            String.valueOf(level4HighScore), String.valueOf(level5HighScore),
            String.valueOf(level6HighScore), String.valueOf(level7HighScore), String.valueOf(level8HighScore),
            String.valueOf(level9HighScore), String.valueOf(level1Stars), String.valueOf(level2Stars),
            String.valueOf(level3Stars), String.valueOf(level4Stars),
            String.valueOf(level5Stars), String.valueOf(level6Stars),
            String.valueOf(level7Stars), String.valueOf(level8Stars),
            String.valueOf(level9Stars)
        };
        this.sgdb.setFileName(strs);

        this.sgdb.writeRecord();
    }

    /**
     * Creates the store helper and loads progress, then re-activates the level buttons up to the
     * saved level. A field that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public void readLevel() {
        this.sgdb = new saveGamedb();

        // On first run the current field values are saved as defaults (level 0, all scores and
        // stars 0), so the read below always finds a record.
        if (sgdb.getNumRecords() == 0) {
            this.sgdb.deletedb();

            String[] strs = new String[]{
                String.valueOf(level), String.valueOf(level1HighScore),
                String.valueOf(level2HighScore), String.valueOf(level3HighScore),
                String.valueOf(level4HighScore), String.valueOf(level5HighScore),
                String.valueOf(level6HighScore), String.valueOf(level7HighScore), String.valueOf(level8HighScore),
                String.valueOf(level9HighScore), String.valueOf(level1Stars), String.valueOf(level2Stars),
                String.valueOf(level3Stars), String.valueOf(level4Stars),
                String.valueOf(level5Stars), String.valueOf(level6Stars),
                String.valueOf(level7Stars), String.valueOf(level8Stars),
                String.valueOf(level9Stars)
            };
            this.sgdb.setFileName(strs);
            this.sgdb.writeRecord();



        }
        // Field order must match writeLevel: 0 is the level, 1 to 9 the best counts, 10 to 18 the
        // star frames.
        if (sgdb.getNumRecords() > 0) {
            sgdb.readAllRecords();
            String[] data = sgdb.getFileName();
            level = Integer.parseInt(data[0]);
            level1HighScore = Integer.parseInt(data[1]);
            level2HighScore = Integer.parseInt(data[2]);
            level3HighScore = Integer.parseInt(data[3]);

            level4HighScore = Integer.parseInt(data[4]);
            level5HighScore = Integer.parseInt(data[5]);
            level6HighScore = Integer.parseInt(data[6]);

            level7HighScore = Integer.parseInt(data[7]);
            level8HighScore = Integer.parseInt(data[8]);
            level9HighScore = Integer.parseInt(data[9]);
            level1Stars = Integer.parseInt(data[10]);
            level2Stars = Integer.parseInt(data[11]);
            level3Stars = Integer.parseInt(data[12]);
            level4Stars = Integer.parseInt(data[13]);
            level5Stars = Integer.parseInt(data[14]);
            level6Stars = Integer.parseInt(data[15]);
            level7Stars = Integer.parseInt(data[16]);
            level8Stars = Integer.parseInt(data[17]);
            level9Stars = Integer.parseInt(data[18]);


            // Shows the saved star frames on the level screen.
            levelObj.starlevel1Button.ShowHover3frame(level1Stars);
            levelObj.starlevel2Button.ShowHover3frame(level2Stars);
            levelObj.starlevel3Button.ShowHover3frame(level3Stars);
            levelObj.starlevel4Button.ShowHover3frame(level4Stars);
            levelObj.starlevel5Button.ShowHover3frame(level5Stars);
            levelObj.starlevel6Button.ShowHover3frame(level6Stars);
            levelObj.starlevel7Button.ShowHover3frame(level7Stars);
            levelObj.starlevel8Button.ShowHover3frame(level8Stars);
            levelObj.starlevel9Button.ShowHover3frame(level9Stars);

        }



        // Each branch raises the flags from 1 up to level, and level 0 raises none. readLevel only
        // raises flags and never clears them.
        if (level == 1) {

            FlyBirdVIAP14.mc.Button1Activate = true;

        } else if (level == 2) {
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;


        } else if (level == 3) {
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;

        } else if (level == 4) {
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;


        } else if (level == 5) {
            FlyBirdVIAP14.mc.Button5Activate = true;

            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
        } else if (level == 6) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;

        } else if (level == 7) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;
            FlyBirdVIAP14.mc.Button7Activate = true;

        } else if (level == 8) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;
            FlyBirdVIAP14.mc.Button7Activate = true;
            FlyBirdVIAP14.mc.Button8Activate = true;

        } else if (level == 9) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;
            FlyBirdVIAP14.mc.Button7Activate = true;
            FlyBirdVIAP14.mc.Button8Activate = true;
            FlyBirdVIAP14.mc.Button9Activate = true;

        }

    }
    
    /**
     * Works out what the result popup shows. The star frame is computed only when a level has
     * completed, from score.Count against max and min; on game over, frame stays 0. The current
     * level's stored best and star frame are then updated and shown, and the ms fields are filled.
     */
    public void checkScore() {
        int frame = 0;

        ms.score = score.Score;
        if (levelCompleteFlag) {

            currentScore = score.Count;

            // For level 1 (min 50, max 80), Count 85 gives frame 1, 65 gives 2 and 30 gives 3. A
            // Count of exactly 50 already takes the frame 2 branch before the <= test is reached.
            if (currentScore >= max && !gameOverFlag) {

                frame = 1;
            } else if (currentScore >= min && !gameOverFlag) {

                frame = 2;
            } else if (currentScore <= min && !gameOverFlag) {

                frame = 3;
            } else {
                frame = 0;
            }
            Frame = frame;
        }
        if (currentLevel == 1) {

            // If the stored best is not 0 and Count is at least the stored best, the stored best
            // is shown. Otherwise Count is shown and stored as the best.
            if (currentScore >= level1HighScore && level1HighScore != 0) {

                ms.Hscore = level1HighScore;

            } else {

                ms.Hscore = currentScore;
                level1HighScore = currentScore;
            }

            // Keeps the larger of the new and stored frame numbers and shows it on the level
            // screen.
            if (frame < level1Stars) {

                frame = level1Stars;
            } else {
                level1Stars = frame;
            }
            levelObj.starlevel1Button.ShowHover3frame(frame);

        } else if (currentLevel == 2) {

            if (currentScore >= level2HighScore && level2HighScore != 0) {

                ms.Hscore = level2HighScore;
            } else {

                ms.Hscore = currentScore;
                level2HighScore = currentScore;
            }

            if (frame < level2Stars) {

                frame = level2Stars;
            } else {
                level2Stars = frame;
            }

            levelObj.starlevel2Button.ShowHover3frame(frame);

        } else if (currentLevel == 3) {

            if (currentScore >= level3HighScore && level3HighScore != 0) {

                ms.Hscore = level3HighScore;
            } else {

                ms.Hscore = currentScore;
                level3HighScore = currentScore;
            }

            if (frame < level3Stars) {

                frame = level3Stars;
            } else {
                level3Stars = frame;
            }

            levelObj.starlevel3Button.ShowHover3frame(frame);

        } else if (currentLevel == 4) {

            if (currentScore >= level4HighScore && level4HighScore != 0) {

                ms.Hscore = level4HighScore;
            } else {

                ms.Hscore = currentScore;
                level4HighScore = currentScore;
            }
            if (frame < level4Stars) {

                frame = level4Stars;
            } else {
                level4Stars = frame;
            }
            levelObj.starlevel4Button.ShowHover3frame(frame);

        } else if (currentLevel == 5) {

            if (currentScore >= level5HighScore && level5HighScore != 0) {

                ms.Hscore = level5HighScore;
            } else {
                ms.Hscore = currentScore;
                level5HighScore = currentScore;
            }
            if (frame < level5Stars) {

                frame = level5Stars;
            } else {
                level5Stars = frame;
            }

            levelObj.starlevel5Button.ShowHover3frame(frame);

        } else if (currentLevel == 6) {

            if (currentScore >= level6HighScore && level6HighScore != 0) {

                ms.Hscore = level6HighScore;
            } else {

                ms.Hscore = currentScore;
                level6HighScore = currentScore;
            }

            if (frame < level6Stars) {

                frame = level6Stars;
            } else {
                level6Stars = frame;
            }

            levelObj.starlevel6Button.ShowHover3frame(frame);

        } else if (currentLevel == 7) {

            if (currentScore >= level7HighScore && level7HighScore != 0) {

                ms.Hscore = level7HighScore;
            } else {

                ms.Hscore = currentScore;
                level7HighScore = currentScore;
            }
            
            if (frame < level7Stars) {

                frame = level7Stars;
            } else {
                level7Stars = frame;
            }

            levelObj.starlevel7Button.ShowHover3frame(frame);

        } else if (currentLevel == 8) {

            if (currentScore >= level8HighScore && level8HighScore != 0) {

                ms.Hscore = level8HighScore;
            } else {

                ms.Hscore = currentScore;
                level8HighScore = currentScore;
            }

            if (frame < level8Stars) {

                frame = level8Stars;
            } else {
                level8Stars = frame;
            }

            levelObj.starlevel8Button.ShowHover3frame(frame);

        } else if (currentLevel == 9) {

            if (currentScore >= level9HighScore && level9HighScore != 0) {

                ms.Hscore = level9HighScore;
            } else {

                ms.Hscore = currentScore;
                level9HighScore = currentScore;
            }
            if (frame < level9Stars) {

                frame = level9Stars;
            } else {
                level9Stars = frame;
            }

            levelObj.starlevel9Button.ShowHover3frame(frame);

        }

        // ms.star is filled only when the game is not over; after a game over it keeps its
        // previous value.
        if (!gameOverFlag) {

            ms.star = ms.Hscore;
        }
        ms.distance = score.Count;

    }

    /**
     * The free version shows the banner only while a result or the tap prompt is up.
     */
    public void paintAd(Graphics g) {
        if (FlyBirdVIAP14.freeVersion) {

            if (gameOverFlag || levelCompleteFlag || tabMessage) {
                adinst.doPaintBanner(g);
            }
        }
    }

    public void paintButton(Graphics g) {
        if (tabMessage) {
            g.drawImage(tabImage, tabX, tabY, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Three passes: a light rounded background at full width, then the blue fill at fillW, then a
     * black outline. As hits shrink fillW, the blue part shrinks from the right.
     */
    public void paintLevelbar(Graphics g) {
        g.setColor(0xf5fffa);
        g.fillRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);
        g.setColor(0x4682b4);
        g.fillRoundRect(fillX, fillY, fillW, fillH, arcX, arcY);
        g.setColor(0x000000);
        g.drawRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);

    }

    /**
     * While a result is up, the popup is drawn with the frame from the previous checkScore and
     * then checkScore runs again. Values it changes appear from the next paint on.
     */
    public void popUpscreen(Graphics g) {

        if (gameOverFlag || levelCompleteFlag) {
          
                ms.doDraw(g, gameOverFlag, levelCompleteFlag, Frame);
            setScore();
        }
    }

    private void paintHero(Graphics g) {
        hero.doPaint(g);
    }

    public void doDrawLevelScreen(Graphics g) {

        levelObj.doPaint(g);
        if (FlyBirdVIAP14.freeVersion) {
            buyS.doPaint(g);
        }

        if (adHover) {
            adinst.paintHover(g);
        }
    }

    public void doDrawAdScreen(Graphics g) {

       
    }

    /**
     * Loading screen. The first paint after progressBarThread blacks out the whole screen. Later
     * paints redraw only the centred animation, one frame further each time, with a black strip
     * and the wait text below it.
     */
    private void drawProgress(Graphics g) {
        if (!paintprogress) {
            paintprogress = true;
            g.setColor(0x000000);
            g.fillRect(0, 0, super.screenWidth, super.screenHeight);
        }
        // The top-left sits 25 pixels up and left of the centre, half of the 50 pixel frame.
        progressBarSprite.setPosition(super.screenWidth / 2 - 25, super.screenHeight / 2 - 25);
        progressBarSprite.paint(g);
        progressBarSprite.nextFrame();

        g.setColor(0x000000);
        g.fillRect(progressBarSprite.getX(), progressBarSprite.getY() + 50, progressBarSprite.getX() + 300, progressBarSprite.getY() + 200);
        g.setColor(0xffffff);
        g.drawString("Please Wait,..", super.screenWidth / 2, progressBarSprite.getY() + 55, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Screen switches are applied first, so a flag raised by the last event already decides which
     * movement handler runs now.
     */
    public void doMovements() {

        runScreenStateMachine();
        if (curScreen == GAMESCREEN) {
            doMovmentsGameScreen();
        } else if (curScreen == LEVELSCREEN) {
            doMovmentsLevelScreen();
        } else if (curScreen == ADSCREEN) {
            doMovmentsAdScreen();
        }

    }

    /**
     * Once the hero's fall has finished, one life is taken, play stops, the tap prompt returns and
     * every spawner is reset.
     */
    public void falligState() {
            
        if (hero.fallingOver) {

            hero.fallingOver = false;
            hero.Start = false;
            score.setLives(-1);
            tabMessage = true;
            reset();

        }

    }
 
    /**
     * Advances every sprite's frame and tells each one whether play is running.
     */
    public void handle() {

        Dfly1.frameMove(hero.Start);
        Dfly2.frameMove(hero.Start);
        Dfly3.frameMove(hero.Start);
        Dfly4.frameMove(hero.Start);
        Dfly5.frameMove(hero.Start);
        Dfly6.frameMove(hero.Start);
        food1.frameMove(hero.Start);
        food2.frameMove(hero.Start);
        food3.frameMove(hero.Start);
 
        insct1.frameMove(hero.Start);
        insct2.frameMove(hero.Start);
        insct3.frameMove(hero.Start);
        insct4.frameMove(hero.Start);
        insct5.frameMove(hero.Start);
        insct6.frameMove(hero.Start);
        insct7.frameMove(hero.Start);
        insct8.frameMove(hero.Start);
        insct9.frameMove(hero.Start);
        insct10.frameMove(hero.Start);
        insct11.frameMove(hero.Start);
        
        Bfly.frameMove(hero.Start);
        Ffly.frameMove(hero.Start);
        Ebird1.frameMove(hero.Start);
        Ebird2.frameMove(hero.Start);
        Ebird3.frameMove(hero.Start);

        
    }

    /**
     * One game tick, with collisions checked before the hero moves. Spawning happens only while
     * play runs. Lives, the level target, falls and animation are checked on every tick, so a
     * result or fall is caught even after play has stopped.
     */
    private void doMovmentsGameScreen() {

        CheckInputs();
        checkCollisions();
        moveHero();

        if (hero.Start) {
           
            // Levels 1 to 3 have no enemy birds. On level 4 Ebird2 moves while Ebird1 is idle, and
            // on level 5 Ebird1 moves while Ebird2 is idle. From level 6 both rules apply, so each
            // bird runs only while the other is idle.
            if ((currentLevel == 4 || currentLevel>=6) && Ebird1.STATE==Ebird1.IDLE) {
                Ebird2.Start();
                Ebird2.doMovement(count1,hero.heroY);
            }
            if ((currentLevel == 5 || currentLevel>=6)&& Ebird2.STATE==Ebird2.IDLE) {
                Ebird1.Start();
                Ebird1.doMovement(count,hero.heroY);
            }
            
            flying1Up();
            foodState();
            // The insect set grows with the level: insct1 to insct3 on levels 1 and 4, insct1 to
            // insct6 on levels 2 and 5, and insct1 to insct8 on level 3 and levels 6 to 9.
            if (currentLevel == 1 || currentLevel == 4) {

                insct1.Start();
                insct2.Start();
                insct3.Start();
                insct1.doMovement(100);
                insct2.doMovement(200);
                insct3.doMovement(150);
                
            } else if (currentLevel == 2 || currentLevel == 5) {
            insct1.Start();
                insct2.Start();
                insct3.Start();
                insct1.doMovement(100);
                insct2.doMovement(200);
                insct3.doMovement(150);
                
                insct4.Start();
                insct5.Start();
                insct6.Start();
                insct4.doMovement(100);
                insct5.doMovement(200);
                insct6.doMovement(150);
                
            } else if (currentLevel == 3 || currentLevel>=6) {
               
                insct1.Start();
                insct2.Start();
                insct3.Start();
                insct1.doMovement(100);
                insct2.doMovement(200);
                insct3.doMovement(300);
                
                insct4.Start();
                insct5.Start();
                insct6.Start();
                insct4.doMovement(400);
                insct5.doMovement(200);
                insct6.doMovement(50);
                
                insct7.Start();
                insct8.Start();
                insct7.doMovement(500);
                insct8.doMovement(120);
            }

            // The butterfly runs on every level, the firefly from level 4.
            BflyState();
            if(currentLevel>=4){
            FflyState();
            }

        }

        handleLives();
        handleLevel();
        falligState();
        handle();
        
    }

    /**
     * Moves the pointer speedDrgd pixels per call toward the target of the current move, then
     * clamps it. From pntrY 102 with arwUpTarget 100, it steps to 97 and is then set to 100.
     */
    public void inputDrgd() {
        if (hero.upMove) {
            if (pntrY >= arwUpTarget) {
                pntrY -= speedDrgd;
            }
            if (pntrY <= arwUpTarget) { 
                pntrY = arwUpTarget;
            }
        } else if (hero.downMove) {
            if (pntrY <= arwDownTarget) {
                pntrY += speedDrgd;
            }
            if (pntrY >= arwDownTarget) {
                pntrY = arwDownTarget;
            }
        }
    }

   

    /**
     * Raises the 1Up image 5 pixels per call while flyCnt is below 30. flyCnt counts from 1, so
     * the image rises 29 times (145 pixels) and is then parked at -200 and switched off. A shown
     * result freezes it.
     */
    public void flying1Up() {
        if (oneUpActivate && !levelCompleteFlag && !gameOverFlag) {

            flyCnt++;
            
            if( flyCnt < 30 ){
            upY -= 5;
            }
            else {
                flyCnt = 0;
                oneUpActivate = false;
                upY = -200;
            }
        }

    }

    private void moveHero() {
        hero.doMovement();

    }

    /**
     * Game over when no lives remain. An empty bar costs one life and is refilled. Lives are
     * checked first, so a last life lost here ends the game on the next call.
     */
    public void handleLives() {
        if (score.Lives <= 0) {
            gameOverFlag = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }
        if (fillW <= 0) {

            score.setLives(-1);
            fillW = fullLife;
        }
    }

    /**
     * Each check ends the level at its target unless its checkLevel flag is set. setLevel sets the
     * flags below the current level, so on level 3 the lowest live target is level3Score, 750. The
     * check that fires sets its own flag and levelCompleteFlag.
     */
    public void handleLevel() {
        if (score.Score >= level1Score && !checkLevel1) {
            checkLevel1 = true;
            levelCompleteFlag = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }
        if (score.Score >= level2Score && !checkLevel2) {
            levelCompleteFlag = true;
            hero.Start = false;
            checkLevel2 = true;
            tabMessage = false;
            levelStatus = true;
        }

        if (score.Score >= level3Score && !checkLevel3) {
            levelCompleteFlag = true;
            checkLevel3 = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }
        if (score.Score >= level4Score && !checkLevel4) {
            checkLevel4 = true;
            levelCompleteFlag = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }

        if (score.Score >= level5Score && !checkLevel5) {
            levelCompleteFlag = true;
            hero.Start = false;
            checkLevel5 = true;
            tabMessage = false;
            levelStatus = true;
        }
        if (score.Score >= level6Score && !checkLevel6) {
            levelCompleteFlag = true;
            checkLevel6 = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }
        if (score.Score >= level7Score && !checkLevel7) {
            levelCompleteFlag = true;
            checkLevel7 = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }

        if (score.Score >= level8Score && !checkLevel8) {
            levelCompleteFlag = true;
            checkLevel8 = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }

        if (score.Score >= level9Score && !checkLevel9) {
            levelCompleteFlag = true;
            checkLevel9 = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }



    }
    
    
    /**
     * Number of Dfly1 to Dfly6 not idle; foodState starts a new wave only when this is 0.
     */
    public int FoodCount() {
        int foodCnt = 0;

        if (Dfly1.STATE != Dfly1.IDLE) {
            foodCnt++;
        }
        if (Dfly2.STATE != Dfly2.IDLE) {
            foodCnt++;
        }
        if (Dfly3.STATE != Dfly3.IDLE) {
            foodCnt++;
        }
        if (Dfly4.STATE != Dfly4.IDLE) {
            foodCnt++;
        }
        if (Dfly5.STATE != Dfly5.IDLE) {
            foodCnt++;
        }
        if (Dfly6.STATE != Dfly6.IDLE) {
            foodCnt++;
        }

        return foodCnt;
    }

    /**
     * Food runs outside the wave machine: food1 to food3 on levels 3, 6 and 9, and food1 and food2
     * on the other levels from 4. Levels 1 and 2 have no food. The dragonflies then follow the
     * wave machine below.
     */
    public void foodState() {
        
        if (currentLevel == 3 || currentLevel ==6|| currentLevel ==9) {
            
                food1.Start();
                food2.Start();
                food3.Start();
                food1.doMovement(500);
                food2.doMovement(100);
                food3.doMovement(300);
            } else if(currentLevel>=4){
                
                food1.Start();
                food2.Start();
                food1.doMovement(300);
                food2.doMovement(100);
            }

        // Cycles the dragonfly waves: 1-2-3, then 4-5, then 6, each once the previous wave is gone
        switch (FOODSTATE) {

            case IDLE_F:
                // A wave starts only when FoodCount is 0, so a new wave waits for the previous one
                // to clear. While a wave is out, its members get doMovement(0) on every tick.
                if (foodStateStart) {

                    if (FoodCount() == 0) {
                        FOODSTATE = SET0_F;

                        Dfly1.Start();
                        Dfly2.Start();
                        Dfly3.Start();

                        Dfly1.doMovement(0);
                        Dfly2.doMovement(0);
                        Dfly3.doMovement(0);

                    } else {
                        FOODSTATE = IDLE_F;
                    }

                }else{
                        FOODSTATE = IDLE_F; 
                    }
                break;
            case SET0_F:
                // Clearing foodStateStart sends the machine back to IDLE_F from any wave.
                if (foodStateStart) {
                    if (FoodCount() == 0) {
                        FOODSTATE = SET1_F;
                        Dfly4.Start();
                        Dfly5.Start();
                        Dfly4.doMovement(0);
                        Dfly5.doMovement(0);
                    } else {
                        FOODSTATE = SET0_F;

                        Dfly1.doMovement(0);
                        Dfly2.doMovement(0);
                        Dfly3.doMovement(0);

                    }

                }else{
                        FOODSTATE = IDLE_F; 
                    }
                break;
            case SET1_F:
                if (foodStateStart) {
                    if (FoodCount() == 0) {
                        FOODSTATE = SET2_F;
                        Dfly6.Start();
                        Dfly6.doMovement(0);
                    } else {
                        FOODSTATE = SET1_F;
                        Dfly4.doMovement(0);
                        Dfly5.doMovement(0);
                    }

                }else{
                        FOODSTATE = IDLE_F; 
                    }
                break;
            // After the single-dragonfly wave the cycle goes back to SET0_F, not to IDLE_F.
            case SET2_F:
                if (foodStateStart) {
                    if (FoodCount() == 0) {
                        FOODSTATE = SET0_F;

                        Dfly1.Start();
                        Dfly2.Start();
                        Dfly3.Start();

                        Dfly1.doMovement(0);
                        Dfly2.doMovement(0);
                        Dfly3.doMovement(0);

                    } else {
                        FOODSTATE = SET2_F;
                        Dfly6.doMovement(0);
                    }

                }else{
                        FOODSTATE = IDLE_F; 
                    }
                break;

        }
    }

    /**
     * Counts insct1 to insct9 that are not idle. insct10 and insct11 are not counted, so they
     * never hold back a wave.
     */
    public int PoisonCount() {
        int foodCnt = 0;

        if (insct1.STATE != insct1.IDLE) {
            foodCnt++;
        }
        if (insct2.STATE != insct2.IDLE) {
            foodCnt++;
        }
        if (insct3.STATE != insct3.IDLE) {
            foodCnt++;
        }
        if (insct4.STATE != insct4.IDLE) {
            foodCnt++;
        }
        if (insct5.STATE != insct5.IDLE) {
            foodCnt++;
        }
        if (insct6.STATE != insct6.IDLE) {
            foodCnt++;
        }
        if (insct7.STATE != insct7.IDLE) {
            foodCnt++;
        }
        if (insct8.STATE != insct8.IDLE) {
            foodCnt++;
        }
        if (insct9.STATE != insct9.IDLE) {
            foodCnt++;
        }

        return foodCnt;
    }

    //////// -------------- State Machine For Poison Diamond
    public void poisonState() {
        if (currentLevel == 3 || currentLevel == 6 || currentLevel == 9) {
            insct10.Start();
            insct11.Start();
            insct10.doMovement(0);
            insct11.doMovement(0);
        }
        switch (POISONSTATE) {
            case IDLE_P:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = SET0_P;
                        insct1.Start();
                        insct2.Start();
                        insct1.doMovement(100);
                        insct2.doMovement(200);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct3.Start();
                            insct7.Start();
                            insct3.doMovement(100);
                            insct7.doMovement(150);
                        }

                    } else {
                        POISONSTATE = IDLE_P;
                    }

                } else {
                    POISONSTATE = IDLE_P;
                }
                break;
            case SET0_P:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = SET1_P;
                        insct4.Start();
                        insct4.doMovement(100);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct5.Start();
                            insct5.doMovement(200);
                            insct8.Start();
                            insct8.doMovement(120);
                        }
                    } else {
                        POISONSTATE = SET0_P;
                        insct1.doMovement(50);
                        insct2.doMovement(50);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct7.doMovement(10);
                            insct3.doMovement(20);
                        }
                    }
                } else {
                    POISONSTATE = IDLE_P;
                }
                break;
            case SET1_P:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = SET2_P;
                        insct6.Start();
                        insct6.doMovement(150);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct9.Start();
                            insct9.doMovement(100);
                        }
                    } else {
                        POISONSTATE = SET1_P;
                        insct4.doMovement(50);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct5.doMovement(150);
                            insct8.doMovement(200);
                        }
                    }
                } else {
                    POISONSTATE = IDLE_P;
                }
                break;
            case SET2_P:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = SET0_P;
                        insct1.Start();
                        insct2.Start();
                        insct1.doMovement(150);
                        insct2.doMovement(200);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct3.Start();
                            insct7.Start();
                            insct3.doMovement(300);
                            insct7.doMovement(100);
                        }
                    } else {
                        POISONSTATE = SET2_P;
                        insct6.doMovement(100);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct9.doMovement(100);
                        }
                    }
                } else {
                    POISONSTATE = IDLE_P;
                }
                break;
        }
    }

    ///////-------------- State For B-Fly
    ///  Handle States for B-Fly
    public int BflyCount() {
        int count = 0;
        count = (Bfly.STATE != Bfly.IDLE) ? count + 1 : count;
        return count;
    }

    /**
     * Times the butterfly by score. From idle it waits for Score + 100 + a random 0 to 99. Once
     * Score reaches that target and no butterfly is out, it starts moving. When the butterfly is
     * gone it waits again, for Score + 200 + a random value. With Score 40 and a draw of 37, the
     * first target is 177.
     */
    public void BflyState() {
        switch (BFLYSTATE) {
            case IDLE_BFLY:
                if (BflyStart) {
                    if (BflyCount() == 0) {
                        BFLYSTATE = WAIT_BFLY;
                        scoreRand = scr.nextInt(100);
                        scoreTarget = (scoreRand + 100) + score.Score;
                    } else {
                        BFLYSTATE = IDLE_BFLY;
                    }
                } else {
                    BFLYSTATE = IDLE_BFLY;
                }
                break;
            case MOVE_BFLY:
                if (BflyStart) {
                    if (BflyCount() == 0) {
                        BFLYSTATE = WAIT_BFLY;
                        scoreRand = scr.nextInt(100);
                        scoreTarget = (scoreRand + 200) + score.Score;
                    } else {
                        Bfly.doMovement(0);
                        BFLYSTATE = MOVE_BFLY;
                    }
                } else {
                    BFLYSTATE = IDLE_BFLY;
                }
                break;
            case WAIT_BFLY:
                if (BflyStart) {
                    if (BflyCount() == 0 && scoreTarget <= score.Score) {
                        BFLYSTATE = MOVE_BFLY;
                        Bfly.Start();
                        Bfly.doMovement(0);
                    } else {
                        BFLYSTATE = WAIT_BFLY;
                    }
                } else {
                    BFLYSTATE = IDLE_BFLY;
                }
                break;
        }
    }

    ///// -------------- State Machines for Fire Fly
    public int flyCount() {
        int count = 0;
        count = (Ffly.STATE != Ffly.IDLE) ? count + 1 : count;
        return count;
    }

    /**
     * Enemy birds that are out; the firefly starts only when this is 0.
     */
    public int enemyCount() {
        int foodCnt = 0;
        foodCnt = (Ebird1.STATE != Ebird1.IDLE) ? foodCnt + 1 : foodCnt;
        foodCnt = (Ebird2.STATE != Ebird2.IDLE) ? foodCnt + 1 : foodCnt;
        foodCnt = (Ebird3.STATE != Ebird3.IDLE) ? foodCnt + 1 : foodCnt;
        return foodCnt;
    }

    ///  Handle State for F-Fly
    public void FflyState() {
        switch (FLYSTATE) {
            case IDLE_FLY:
                if (flyStart) {
                    if (flyCount() == 0) {
                        FLYSTATE = WAIT_FLY;
                        scoreRand1 = scr1.nextInt(50);
                        scoreTarget1 = (scoreRand1 + 150) + score.Score;
                    } else {
                        FLYSTATE = IDLE_FLY;
                    }
                } else {
                    FLYSTATE = IDLE_FLY;
                }
                break;
            case MOVE_FLY:
                if (flyStart) {
                    if (flyCount() == 0) {
                        FLYSTATE = WAIT_FLY;
                        scoreRand1 = scr1.nextInt(50);
                        scoreTarget1 = scoreRand1 + score.Score + 30;
                    } else {
                        Ffly.doMovement(0);
                        FLYSTATE = MOVE_FLY;
                    }
                } else {
                    FLYSTATE = IDLE_FLY;
                }
                break;
            case WAIT_FLY:
                if (flyStart) {
                    if (flyCount() == 0 && scoreTarget1 <= score.Score && enemyCount() == 0) {
                        FLYSTATE = MOVE_FLY;
                        Ffly.Start();
                        Ffly.doMovement(0);
                    } else {
                        FLYSTATE = WAIT_FLY;
                    }
                } else {
                    FLYSTATE = IDLE_FLY;
                }
                break;
        }
    }

    //////// ----------------- Painting Methods
    public void paintBg(Graphics g) {
        int curY = 0;
        int nxtY = 0;
        if (hero.Start == true) {
            if (hero.moveBg == true) {
                curX -= stepDur / 2;
                nxtX -= stepDur / 2;
            }
        }
        // Widths under 100 give stepDur 1 and a step of 0, so the background does not scroll
        // there.
        if (curX < -super.screenWidth) {
            curX = nxtX + super.screenWidth;
        } else if (nxtX < -super.screenWidth) {
            nxtX = curX + super.screenWidth;
        }
        // Transform 0, TRANS_NONE, has to be set again before the first copy because the same
        // sprite was mirrored for the second copy on the previous paint.
        bgImage.setTransform(0);
        paintSprite(g, bgImage, curX, bgy);
        bgImage.setTransform(2);
        paintSprite(g, bgImage, nxtX, bgy);
    }

    /**
     * Places the sprite and then paints it; later hit tests read the position set here.
     */
    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        ((Layer) sprite).setPosition(x, y);
        sprite.paint(g);
    }

    /**
     * Level screen tick: the buttons move, the buy banner moves in the free version, and adImage
     * takes a fresh copy of the ad image for keyboard focus.
     */
    private void doMovmentsLevelScreen() {

        levelObj.domovement();

        if (FlyBirdVIAP14.freeVersion) {
            buyS.doMovement();
        }
        if (adinst != null) {
            adImage = adinst.adImage;
        }
    }

    private void doMovmentsAdScreen() {
    }

    /**
     * Check user inputs.
     */
    private void CheckInputs() {
    }

    // Check Collisons
    private void checkCollisions() {
        if (gameOverFlag || levelCompleteFlag) {
            return;
        }

        if (!hero.Start) {
            return;
        }
        //// Food
        if (food1.collideWith(hero.mouthCollisionPoint)) {
            score.Score += (plusScore + 10);
            score.PlusNum = plusScore + 10;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (food2.collideWith(hero.mouthCollisionPoint)) {
            score.Score += (plusScore + 10);
            score.PlusNum = plusScore + 10;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            FoodCnt++;
            hero.mouthOpen = true;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (food3.collideWith(hero.mouthCollisionPoint)) {
            score.Score += (plusScore + 10);
            score.PlusNum = plusScore + 10;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        }
        //// Dragon Fly
        if (Dfly1.collideWith(hero.mouthCollisionPoint)) {
            score.Score += plusScore;
            score.PlusNum = plusScore;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (Dfly2.collideWith(hero.mouthCollisionPoint)) {
            score.Score += plusScore;
            score.PlusNum = plusScore;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            FoodCnt++;
            hero.mouthOpen = true;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (Dfly3.collideWith(hero.mouthCollisionPoint)) {
            score.Score += plusScore;
            score.PlusNum = plusScore;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (Dfly4.collideWith(hero.mouthCollisionPoint)) {
            score.Score += plusScore;
            score.PlusNum = plusScore;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (Dfly5.collideWith(hero.mouthCollisionPoint)) {
            score.Score += plusScore;
            score.PlusNum = plusScore;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        } else if (Dfly6.collideWith(hero.mouthCollisionPoint)) {
            score.Score += plusScore;
            score.PlusNum = plusScore;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.mouthOpen = true;
            FoodCnt++;
            if (super.soundEnable) {
                super.positive.runAudioAction(1);
            }
        }
        //// Insects
        if (insct1.collideWith(hero.mouthCollisionPoint)) {
            // A bad insect also shrinks the life bar by life; handleLives turns an empty bar into
            // a lost life.
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            fillW -= life;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct2.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            fillW -= life;
            score.minusNum = minusScore;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct3.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            fillW -= life;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct4.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            fillW -= life;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct5.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            fillW -= life;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct6.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            fillW -= life;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct7.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            fillW -= life;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct8.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            fillW -= life;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct9.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            fillW -= life;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct10.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            fillW -= life;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        } else if (insct11.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score -= minusScore;
            score.minusNum = minusScore;
            fillW -= life;
            score.FlyingMinusScore(hero.heroX, hero.heroY);
            EnemyCnt++;
            if (super.soundEnable) {
                super.negative.runAudioAction(1);
            }
        }
        //// Special Insect B-Fly

        if (Bfly.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score += 50;
            oneUpActivate = true;
            upX = hero.heroX;
            upY = hero.heroY;
            score.PlusNum = 50;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            score.setLives(1);
            // Putting the butterfly machine back to idle makes the next wait start at the current
            // Score plus 100 to 199.
            BFLYSTATE = IDLE_BFLY;
            Bfly.reset();
            BflyStart = true;
            if (super.soundEnable) {
                super.positive1.runAudioAction(1);
            }
        }

        /////////// Special Diamond
        if (Ffly.collideWith(hero.mouthCollisionPoint)) {
            hero.mouthOpen = true;
            score.Score += 30;
            score.PlusNum = 30;
            score.FlyingPlusScore(hero.heroX, hero.heroY);
            hero.Bonus = true;
            // Firefly machine back to idle: the next wait is 150 to 199 above the current Score.
            FLYSTATE = IDLE_FLY;
            Ffly.reset();
            flyStart = true;
            if (super.soundEnable) {
                super.positive1.runAudioAction(1);
            }
        }

        ////// Handling Collisions with Enemy Bird
        if (hero.collisionWith(Ebird1.enemySprite) == true) {
            // An enemy bird only stops the scrolling here and plays the falling sound; the life is
            // taken in falligState once hero.fallingOver is true.
            hero.moveBg = false;
            if (super.soundEnable) {
                super.falling.runAudioAction(1);
            }
        } else if (hero.collisionWith(Ebird2.enemySprite)) {
            if (super.soundEnable) {
                super.falling.runAudioAction(1);
            }
            hero.moveBg = false;
        } else if (hero.collisionWith(Ebird3.enemySprite)) {
            if (super.soundEnable) {
                super.falling.runAudioAction(1);
            }
            hero.moveBg = false;
        }


    }

    /**
     * Passes a user event to the handler of the current screen
     * (1 game, 0 level, 2 ad).
     *
     * @param event the user event.
     */
    public void handleUserEvents(EoCanvas.UserEvent event) {
        if (curScreen == GAMESCREEN) {
            handleGameScreenEvents(event);
        } else if (curScreen == LEVELSCREEN) {
            handleLevelScreenEvents(event);
        } else if (curScreen == ADSCREEN) {
            handleAdScreenEvents(event);
        }
    }

	/**
	 * Game screen input. Pointer down makes the hero climb while held and highlights the button
	 * under it. Pointer up stops the climb, starts play if it was waiting, and then acts on the
	 * exit, result OK or info OK button. Keys: Up climbs, Down dives and SOFT2 exits. Select or
	 * FIRE closes the info popup, fires the focused ad, starts play or confirms the result.
	 */
	private void handleGameScreenEvents(UserEvent event) {

		int action = event.getAction();
		int x = event.getX();
		int y = event.getY();
		int keyCode = event.getKeyCode();
		String keyValue = event.getKeyValue();
		
		switch (action) {

		case UserEvent.actionDown:
			hero.upMove = true;
			hero.downMove = false;
			// drgdY records the press y; release puts it back to 0.
			drgdY = y;

			if (x > exitButtonX && x < exitButtonX + exitButtonW && y > exitButtonY && y < exitButtonY + exitButtonH
					&& infoScreen == false) {

				exitSprite.setFrame(1);

			} else if (press(x, y, ms.okX, ms.okY, ms.okW, ms.okH) && ms.okButton.isVisible() && !infoScreen){
				ms.okButton.setFrame(1);
			} else if (press(x, y, okSprite.getX(), okSprite.getY(), okSprite.getWidth(),
								okSprite.getHeight()) && okSprite.isVisible() && infoScreen) {
				okSprite.setFrame(1);
			}

			break;

		case UserEvent.actionUp:
			drgdY = 0;
			pntrY = pntrCenter;
			hero.upMove = false;
			hero.downMove = false;

			// Tap to start. reset runs before startStateMachine because reset clears the spawner
			// flags that startStateMachine raises.
			if(tabMessage && !hero.Start && !infoScreen) {

				reset();

				tabMessage = false;
				hero.Start = true;
				hero.upMove = false;
				hero.moveBg = true;

				startStateMachine();


				if(super.screenWidth > 240) {
				}

			}

			ms.okButton.setFrame(0);
			exitSprite.setFrame(0);
			hero.speedIncrease = 0;


			// In the free version, a release while the banner shows is passed to the ad before the
			// button checks below.
			if (FlyBirdVIAP14.freeVersion && !infoScreen) {
				if(gameOverFlag || levelCompleteFlag || tabMessage) {
					if (adinst.adImage != null)
						adinst.PointerbannerRelease(x, y);
				}
			}

			// Handle Exit Button event
			if (x > exitButtonX && x < exitButtonX + exitButtonW && y > exitButtonY && y < exitButtonY + exitButtonH
					&& infoScreen == false) {

				switchToLevelScreen = true;
				reset();
				System.out.println("Exit");
			} else if (press(x, y, ms.okX, ms.okY, ms.okW, ms.okH) && ms.okButton.isVisible()
							&& (levelCompleteFlag || gameOverFlag) && !infoScreen) {
				// Handle Ok button press logic here
				if(levelCompleteFlag) {

					// Unlocks the level after LEVEL, in memory only; LEVEL 9 has no next button.
					// Both outcomes then hide the OK button and return to the level screen.
					levelCompleteFlag = false;
					if(LEVEL == 1){
						FlyBirdVIAP14.mc.Button2Activate =true;
					}
					else if(LEVEL == 2){
						FlyBirdVIAP14.mc.Button3Activate =true;
					}
					else if(LEVEL == 3){
						FlyBirdVIAP14.mc.Button4Activate =true;
					}
					else if(LEVEL == 4){
						FlyBirdVIAP14.mc.Button5Activate =true;
					}
					else if(LEVEL == 5){
						FlyBirdVIAP14.mc.Button6Activate =true;
					}
					else if(LEVEL == 6){
						FlyBirdVIAP14.mc.Button7Activate =true;
					}
					else if(LEVEL == 7){
						FlyBirdVIAP14.mc.Button8Activate =true;
					}
					else if(LEVEL == 8){
						FlyBirdVIAP14.mc.Button9Activate =true;
					}
				}
				else if(gameOverFlag){
					gameOverFlag = false;

				}
				switchToLevelScreen = true;
				ms.okButton.setVisible(false);
				reset();
				System.out.println("Ok");
			} else if (press(x, y, okSprite.getX(), okSprite.getY(), okSprite.getWidth(),
									okSprite.getHeight()) && okSprite.isVisible() && infoScreen) {
				// Handle Ok button press logic here for the info screen
				okSprite.setFrame(0);
				// Closing the info popup does not start play. tabMessage is still set, so the next
				// tap or key release does.
				infoScreen = false;
			}
			
			break;

		case UserEvent.keyDown:
			
				if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == UP && infoScreen == false) {

					// During a result in the free version, direction keys put focus on the ad
					// banner; the next Select then runs the ad action.
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
						adHover = true;
					}


						// Up key: climb until the key is released.
						hero.upMove = true;
						hero.downMove = false;

				}

				if (keyValue.equals("Left") || keyValue.equals("4") || keyCode == LEFT && infoScreen == false) {
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
							adHover = true;
					}

				} else if (keyValue.equals("Right") || keyValue.equals("5") || keyCode == RIGHT && infoScreen == false) {
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
							adHover = true;
					}


				} else if (keyValue.equals("Down") || keyValue.equals("6") || keyCode == DOWN && infoScreen == false) {
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
							adHover = true;
					}

						// Down key: dive until the key is released.
						hero.upMove = false;
						hero.downMove = true;


				} else if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key")) {
					// the left soft key does nothing on press
				} else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key") && infoScreen == false) {

					// SOFT2 shows the exit button pressed; the switch to the level screen happens
					// on release.
					exitSprite.setFrame(1);
				}



			break;

		case UserEvent.keyUp:
			// Every key release stops the climb or dive and snaps the pointer back to its centre.
			hero.speedIncrease = 0;
			pntrY = pntrCenter;
			hero.upMove = false;
			hero.downMove = false;
			
			// A key release starts play while it is waiting and neither a result nor the info
			// popup shows.
			if(tabMessage && !hero.Start && !gameOverFlag && !levelCompleteFlag && !infoScreen) {


				tabMessage = false;
				hero.Start = true;
				hero.upMove = false;
				hero.moveBg = true;

				startStateMachine();


				if(super.screenWidth > 240) {
				}

			}

			if (keyValue.equals("Right") || keyValue.equals("5") || keyCode == RIGHT || keyValue.equals("Down")
					|| keyValue.equals("6") || keyCode == DOWN || keyValue.equals("Up") || keyValue.equals("2")
					|| keyCode == UP) {
			} else if ((keyValue.equals("SOFT1") || keyValue.equals("Left selection key"))) {
			} else if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
				exitSprite.setFrame(0);

				// Releasing SOFT2 leaves for the level screen and resets play.
				switchToLevelScreen = true;
				reset();

			} else if (keyValue.equals("Select") || keyValue.equals("5") || keyCode == FIRE || keyCode == 0) {

					if (infoScreen == true) {
						infoScreen = false;
					} else {
						if (adHover == true && adinst.adImage != null && (FlyBirdVIAP14.freeVersion) && !infoScreen) {
							adinst.action();
							adHover = false;

						} else {

							// Outside a result, Select starts play if it is stopped. During a
							// result it acts like the OK button: it unlocks the next level, clears
							// the flag and returns to the level screen.
							if (!gameOverFlag && !levelCompleteFlag || infoScreen) {
								if (!hero.Start) {

									hero.Start = true;
									hero.moveBg = true;

								}
							} else {
								if (levelCompleteFlag) {


									if (LEVEL == 1) {
										FlyBirdVIAP14.mc.Button2Activate = true;
									} else if (LEVEL == 2) {
										FlyBirdVIAP14.mc.Button3Activate = true;
									} else if (LEVEL == 3) {
										FlyBirdVIAP14.mc.Button4Activate = true;
									} else if (LEVEL == 4) {
										FlyBirdVIAP14.mc.Button5Activate = true;
									} else if (LEVEL == 5) {
										FlyBirdVIAP14.mc.Button6Activate = true;
									} else if (LEVEL == 6) {
										FlyBirdVIAP14.mc.Button7Activate = true;
									} else if (LEVEL == 7) {
										FlyBirdVIAP14.mc.Button8Activate = true;
									} else if (LEVEL == 8) {
										FlyBirdVIAP14.mc.Button9Activate = true;
									}

									levelCompleteFlag = false;
								} else if (gameOverFlag) {
									gameOverFlag = false;
								}
								switchToLevelScreen = true;
								reset();
							}

						}


					}
			}
			break;
		}
	}

	/**
	 * Uses strict bounds: for bx 10 and bw 20, only x from 11 to 29 counts, so presses on the
	 * edges miss.
	 */
	public boolean press(int x, int y, int bx, int by, int bw, int bh) {

		if ((x > bx && x < bx + bw && y > by && y < by + bh)) {

			return true;
		}
		return false;
	}

	/**
	 * Hands the purchase flow to a BuyScreenStarter built with this canvas and started at once.
	 */
	private void switchToInAppScreen() {

		new BuyScreenStarter(this).start();

	}

	/**
	 * Level screen input, ignored entirely once the exit has been used. Pointer down highlights an
	 * unlocked level or the exit. Pointer up clears highlights, passes the release to the ad and
	 * buy banners in the free version, then opens the touched unlocked level or takes the exit.
	 * Key release resets each button's frame from its unlock flag, then moves focus.
	 */
	private void handleLevelScreenEvents(UserEvent event) {

		if (backButtonPressed) {
			return;
		}

		int action = event.getAction();
		int x = event.getX();
		int y = event.getY();
		int keyCode = event.getKeyCode();
		String keyValue = event.getKeyValue();

		switch (action) {
			case UserEvent.actionDown:
				// Handle pointer press for level selection
				if (press(x, y, levelObj.level1Button.getX(), levelObj.level1Button.getY(), levelObj.level1Button.getW(),
						levelObj.level1Button.getH())) {
					// Level 1 is always playable and uses ShowHover on its two-frame image. The
					// other levels need their ButtonNActivate flag and show frame 2.
					levelObj.level1Button.ShowHover(true);
				} else if (press(x, y, levelObj.level2Button.getX(), levelObj.level2Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button2Activate) {
					levelObj.level2Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level3Button.getX(), levelObj.level3Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button3Activate) {
					levelObj.level3Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level4Button.getX(), levelObj.level4Button.getY(),
						levelObj.level1Button.getW(), levelObj.level1Button.getH()) && FlyBirdVIAP14.mc.Button4Activate) {
					levelObj.level4Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level5Button.getX(), levelObj.level5Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button5Activate) {
					levelObj.level5Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level6Button.getX(), levelObj.level6Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button6Activate) {
					levelObj.level6Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level7Button.getX(), levelObj.level7Button.getY(),
						levelObj.level1Button.getW(), levelObj.level1Button.getH()) && FlyBirdVIAP14.mc.Button7Activate) {
					levelObj.level7Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level8Button.getX(), levelObj.level8Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button8Activate) {
					levelObj.level8Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level9Button.getX(), levelObj.level9Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button9Activate) {
					levelObj.level9Button.ShowHover3frame(2);
				}else if (press(x, y, levelObj.exitSprite.getX(), levelObj.exitSprite.getY(),
						levelObj.exitSprite.getWidth(), levelObj.exitSprite.getHeight())) {
					levelObj.exitSprite.setFrame(1);
				}
				break;
			case UserEvent.actionUp:

				// Handle pointer release for level selection
				if (levelObj.exitSprite.getFrame() == 1) {
					levelObj.exitSprite.setFrame(0);
				}

				// Release puts the resting frames back: level 1 to frame 0, and levels 2 to 6 from
				// frame 2 to frame 1.
				if (levelObj.level1Button.getFrame() == 1) {
					levelObj.level1Button.setFrame(0);
				}

				if (levelObj.level2Button.getFrame() == 2) {
					levelObj.level2Button.setFrame(1);
				}

				if (levelObj.level3Button.getFrame() == 2) {
					levelObj.level3Button.setFrame(1);
				}

				if (levelObj.level4Button.getFrame() == 2) {
					levelObj.level4Button.setFrame(1);
				}

				if (levelObj.level5Button.getFrame() == 2) {
					levelObj.level5Button.setFrame(1);
				}

				if (levelObj.level6Button.getFrame() == 2) {
					levelObj.level6Button.setFrame(1);
				}
				if(FlyBirdVIAP14.freeVersion) {
					if (adinst.adImage != null)
						adinst.PointerbannerRelease(x, y);

					if (press(x, y, buyS.X, buyS.Y, buyS.bannerW, buyS.bannerH)) {

						buyS.InAppPurchase = true;

						switchToInAppScreen();

					}
				}
				// Picking a level sets it up at once and raises switchToGameScreen; the screen
				// changes at the next doMovements.
				if (press(x, y, levelObj.level1Button.getX(), levelObj.level1Button.getY(), levelObj.level1Button.getW(),
						levelObj.level1Button.getH())) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(1);
					switchToGameScreen = true;

				} else if (press(x, y, levelObj.level2Button.getX(), levelObj.level2Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button2Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(2);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level3Button.getX(), levelObj.level3Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button3Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(3);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level4Button.getX(), levelObj.level4Button.getY(),
						levelObj.level4Button.getW(), levelObj.level4Button.getH()) && FlyBirdVIAP14.mc.Button4Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(4);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level5Button.getX(), levelObj.level5Button.getY(),
						levelObj.level5Button.getW(), levelObj.level5Button.getH()) && FlyBirdVIAP14.mc.Button5Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(5);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level6Button.getX(), levelObj.level6Button.getY(),
						levelObj.level6Button.getW(), levelObj.level6Button.getH()) && FlyBirdVIAP14.mc.Button6Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(6);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level7Button.getX(), levelObj.level7Button.getY(),
						levelObj.level1Button.getW(), levelObj.level1Button.getH()) && FlyBirdVIAP14.mc.Button7Activate) {
					levelObj.level7Button.ShowHover3frame(1);

					setLevel(7);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level8Button.getX(), levelObj.level8Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button8Activate) {
					levelObj.level8Button.ShowHover3frame(1);

					setLevel(8);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level9Button.getX(), levelObj.level9Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button9Activate) {
					levelObj.level9Button.ShowHover3frame(1);

					setLevel(9);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.exitSprite.getX(), levelObj.exitSprite.getY(),
						levelObj.exitSprite.getWidth(), levelObj.exitSprite.getHeight())) {
					// Exit locks the level screen through backButtonPressed and starts the loading
					// switch.
					levelObj.exitSprite.setFrame(0);
					switchToLoadScreen = true;
					backButtonPressed = true;
					switchDisplay();

				}
				break;
			case UserEvent.keyUp:
				// Handle key released
					levelObj.level1Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button7Activate)
					levelObj.level7Button.ShowHover3frame(1);
				else
					levelObj.level7Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button8Activate)
					levelObj.level8Button.ShowHover3frame(1);
				else
					levelObj.level8Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button9Activate)
					levelObj.level9Button.ShowHover3frame(1);
				else
					levelObj.level9Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button2Activate)
					levelObj.level2Button.ShowHover3frame(1);
				else
					levelObj.level2Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button4Activate)
					levelObj.level4Button.ShowHover3frame(1);
				else
					levelObj.level4Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button5Activate)
					levelObj.level5Button.ShowHover3frame(1);
				else
					levelObj.level5Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button6Activate)
					levelObj.level6Button.ShowHover3frame(1);
				else
					levelObj.level6Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button3Activate)
					levelObj.level3Button.ShowHover3frame(1);
				else
					levelObj.level3Button.ShowHover3frame(0);

				levelObj.exitSprite.setFrame(0);
				// Ad focus is dropped on every key release; keyPressedHandler sets it again if
				// focus lands on the ad.
				adHover = false;
				keyPressedHandler(keyCode, keyValue);
				break;
		}
	}
    
    //Moves the focus between the level, exit and ad controls for the pressed key.
	private boolean keyPressedHandler(int keyCode, String keyValue) 
	{
		// Focus grid: 1 to 3, 4 to 6 and 7 to 9 are rows of level buttons, 10 is the exit above
		// them, 11 the ad below and 12 the buy banner. Left and Right stay in the row and stop at
		// locked levels. Up from the top row goes to the exit, and Down from the bottom row goes
		// to the ad when one is loaded. With focus on 4 and level 5 locked, Right keeps focus on
		// 4.
		boolean repaintEnable = false;
		// The game actions LEFT, RIGHT, UP, DOWN and FIRE stand in for the key name.
		if (keyValue.equals("Left") || keyValue.equals("4") || keyCode == LEFT) {
			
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
		}else if (keyValue.equals("Right") || keyValue.equals("6") || keyCode == RIGHT) {
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				buyHover = false;
				repaintEnable = true;
				break;
			// Moving right needs the next level unlocked; otherwise focus stays put and is
			// redrawn.
			case 1:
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
				if(FlyBirdVIAP14.mc.Button8Activate){
					currentCtrlPos = 8;
					levelObj.level8Button.ShowHover3frame(2);
				} else {
					currentCtrlPos = 7;
					levelObj.level7Button.ShowHover3frame(2);
				}
				repaintEnable = true;
				break;
			case 8:
				if(FlyBirdVIAP14.mc.Button9Activate){
					currentCtrlPos = 9;
					levelObj.level9Button.ShowHover3frame(2);
				} else {
					currentCtrlPos = 8;
					levelObj.level8Button.ShowHover3frame(2);
				}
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
				currentCtrlPos = 10;
				levelObj.exitSprite.setFrame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			default:
				break;
			}
		
		}else if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == UP) {
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			// Up from any button in the top row goes to the exit.
			case 1:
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
			// From the ad, Up goes to level 7 when it is unlocked and to level 1 otherwise.
			case 11:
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
			
		}else if (keyValue.equals("Down") || keyValue.equals("8") || keyCode == DOWN) {
			switch(currentCtrlPos)
			{
			case 0:
				currentCtrlPos = 1;
				levelObj.level1Button.ShowHover3frame(1);
				repaintEnable = true;
				buyHover = false;
				break;
			// Down moves to the level below when it is unlocked, else to the ad if one is loaded,
			// else focus stays.
			case 3:
				if(FlyBirdVIAP14.mc.Button6Activate){								
					currentCtrlPos = 6;
					levelObj.level6Button.ShowHover3frame(2);							
						}
						else
						{
							if (adImage != null) {
								currentCtrlPos = 11;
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
								currentCtrlPos = 11;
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
		} else if (keyValue.equals("Select") || keyCode == FIRE
				|| keyCode == 0) {

			// Select or FIRE acts on the focused control through fireAction.
			repaintEnable = fireAction();

		}
		return repaintEnable;
	
	}
	
	/**
	 * Acts on the focused control. It returns true only when focus was 0 and has just been placed
	 * on level 1. Levels 1-9 call setLevel and set switchToGameScreen in both versions. Exit starts
	 * the load screen switch, and the ad action runs only in the free version.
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
			switchToGameScreen = true;
			break;
		case 2:
			setLevel(2);
			switchToGameScreen = true;
			break;
		case 3:
			setLevel(3);
			switchToGameScreen = true;
			break;
		case 4:
			setLevel(4);
			switchToGameScreen = true;
			break;
		case 5:
			setLevel(5);
			switchToGameScreen = true;
			break;
		case 6:
			setLevel(6);
			switchToGameScreen = true;
			break;
		case 7:
			setLevel(7);
			switchToGameScreen = true;
			break;
		case 8:
			setLevel(8);
			switchToGameScreen = true;
			break;
		case 9:
			setLevel(9);
			switchToGameScreen = true;
			break;
		case 10:
			// Exit raises the loading switch and starts the loader thread.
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
		// Header and exit button, painted over the scene.
		score.dopaint(g, currentLevel);
		paintExit(g);
	}
	
	//Paints the exit button, below the ad banner while a message screen and an ad are shown.
	private void paintExit(Graphics g)
	{
		
		if(tabMessage||gameOverFlag ||levelCompleteFlag)
		{
			if (FlyBirdVIAP14.freeVersion && adinst.adImage != null) 
			{
				// The exit button drops 10 pixels below the ad banner while the banner shows.
				// exitButtonY is what the pointer handler tests, so the touch area follows the
				// drawn button.
				exitButtonY = adinst.adImage.getHeight() + 10;
			}
			else
			{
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
		// Starts the loading switch through progressBarThread.
		progressBarThread();
	}
	
	/**
	 * Loading and cleanup run on a GameLoader thread so the caller returns at once. paintprogress is
	 * cleared first, so the next drawProgress clears the whole screen. progressThreadCompleted is
	 * raised before the thread starts, so resumeMainApp waits for the save even if the mid ad ends
	 * first.
	 */
	private void progressBarThread(){
		paintprogress = false;		
		progressThreadCompleted = true;
		new GameLoader(this).start();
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
		// The layout, movement and painting methods read the fields dropped here, so they cannot
		// run on this canvas after this call. Each object's nullImage runs before its reference is
		// dropped.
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
		
		// cp is dropped as well, and every calc call dereferences it.
		if(super.cp!=null){
			super.cp=null;
		}
		
		if(ms!=null)
			ms.nullImage();
		ms = null;
		
	}
	
	//Stops and releases the sound effect players.
	public void nullPlayers(){

		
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
	
	public void shownotify() {
		// Resumes only a game that was paused and has no result pending.
		super.notifyStatus = 0;

		if (super.isPaused && !levelStatus) {           
					resumeGame();
				
		}
	}
	public void hidenotify() {

		// Records the pause; shownotify undoes it.
		super.isPaused = true;
		super.notifyStatus = 1;
	}
	
	/**
	 * Must run before showRatingPage, whose error path reads resources.
	 */
	private void RatetheAppObjects()
	{
		// resources has to load before createCommands, which reads its strings.
		resources = L10nResources.getL10nResources(null);
		
        createCommands();
       
        viewStack = new UINavigationStack(FlyBirdVIAP14.mc.midlet);
	}
	private void RatetheApp() {
        // Called from setLevel on levels 2 and 3.
        checkRateMe();

    }
    
    
    /**
     * Rate-me counter. Each call loads it and, while it is below 3, saves it plus one. 0 becomes 1
     * and shows the prompt with Later, 1 becomes 2 and shows it with Cancel, and 2 becomes 3 with
     * no prompt. From 3 on, nothing happens.
     */
    private void checkRateMe() {

        // get the number of displays
        int currentCounter = loadRateMeReminderState();

        // this counter avoids nagging the user about rating.
        if (currentCounter >= RATEME_COMPLETE) {
            return;
        }

        // here, we increase the counter
        currentCounter++;
        // save the counter
        saveRateMeReminderState(currentCounter);
        if (currentCounter == RATEME_FIRST_PROMPT) {
            // first time
            // show rate me prompt
            showRateMePrompt(false);
        } else if (currentCounter == RATEME_SECOND_PROMPT) {
            //  second reminder
            // show the last reminder
            showRateMePrompt(true);
        }
    }
    
    /**
     * Asks the platform to open the store rating page. If that call returns, the counter is marked
     * complete so no more prompts appear. If it throws, an error alert shows over this canvas and
     * the counter stays as it was.
     */
    private void showRatingPage() {
        boolean ok = false;
        try {
            // this	uri	opens	the	rating	page	directly.	
            ok = FlyBirdVIAP14.mc.midlet.platformRequest("http://store.ovi.mobi/content/APP_ID/comments/add");            
         
            // we set it complete, to be sure it will never be shown again
            saveRateMeReminderState(RATEME_COMPLETE);
        } catch (Exception e) {
            // this should happen only if there is
            // no OVI Store present on the phone when opening the link
            Alert errorPrompt = new Alert(resources.getString("RATE_ERROR_TITLE"));
            errorPrompt.setString(resources.getString("RATE_ERROR_MESSAGE"));
            errorPrompt.setType(AlertType.ERROR);
            errorPrompt.setTimeout(3000);
            // The alert shows for 3000 ms and then returns to the game.
            FlyBirdVIAP14.display.setCurrent(errorPrompt, this);
        }


    }
		//RateMe
	
    private final static String RECORD_STORE_NAME = "FlyBirdV12RMS";

    /**
     * Load the rate me reminder state from the record store.
     *
     * @return the stored usage counter, or 0 if nothing is stored.
     */
    private int loadRateMeReminderState() {
        int usageCounter = 0;

        byte[] uc = RecordStoreUtils.load(RECORD_STORE_NAME);
        if (uc != null) {
            usageCounter = uc[0];
        } else {
            usageCounter = 0;
        }
        return usageCounter;
    }

    /**
     * Save rate me reminder state into record store.
     *
     * @param usageCounter the usage counter to store
     */
    private void saveRateMeReminderState(int usageCounter) {
        // The counter is stored as a single byte; the values 0 to 3 fit.
        byte[] data = new byte[1];
        data[0] = (byte) usageCounter;
        RecordStoreUtils.save(RECORD_STORE_NAME, data);
    }

    /**
     * The prompt stays up until a command is chosen (Alert.FOREVER) and reports to this listener.
     * The second time it offers Cancel instead of Later, and commandAction pops it off viewStack.
     */
    private void showRateMePrompt(boolean lastTime) {
        Alert rateMePrompt = new Alert(resources.getString("APP_NAME"));
        rateMePrompt.setString(resources.getString("RATE_ME_MESSAGE"));

        rateMePrompt.setCommandListener(this);
        rateMePrompt.addCommand(RATEME_NOW);
        rateMePrompt.addCommand(lastTime ? RATEME_CANCEL : RATEME_LATER);
        rateMePrompt.setTimeout(Alert.FOREVER);

        // Show this alert now
        viewStack.pushView(rateMePrompt);
    }

    private void createCommands() {
        // Labels come from resources, which must already be loaded; EXIT and TEST pass through
        // Compatibility.toLowerCaseIfFT. RATEME_NOW is an OK command, while Later and Cancel are
        // CANCEL commands with lower priority.
        EXIT = new Command(Compatibility.toLowerCaseIfFT(resources.getString("CMD_EXIT")), Command.EXIT, 1);
        TEST = new Command(Compatibility.toLowerCaseIfFT(resources.getString("CMD_TEST")), Command.SCREEN, 1);
        RATEME_NOW = new Command(resources.getString("RATE_ME_NOW"), Command.OK, 2);
        RATEME_LATER = new Command(resources.getString("RATE_ME_LATER"), Command.CANCEL, 3);
        RATEME_CANCEL = new Command(resources.getString("RATE_ME_CANCEL"), Command.CANCEL, 4);

    }

    /**
     * Back, on devices with the matching platform prefix: from the level screen it starts the
     * loading switch and locks level input, and from any other screen it asks for the level
     * screen. EXIT pops the view stack and TEST reruns the rate-me check. The rate-me commands pop
     * the prompt, and Rate now then opens the rating page.
     */
    public void commandAction(Command c, Displayable d) {
        if (platformString.startsWith("Nokia501")) {
            if (c == backCommand) {
                if (curScreen == LEVELSCREEN) {
                    switchToLoadScreen = true;
                    switchDisplay();
                    backButtonPressed = true;
                } else {
                    switchToLevelScreen = true;
                }
            }

        }
        if (c == EXIT) {
            viewStack.popView();
        } else if (c == TEST) {
            // Test Purpose
            checkRateMe();
        } else if (c == RATEME_NOW) {
            // remove prompt from view stack
            viewStack.popView();
            showRatingPage();
        } else if (c == RATEME_LATER || c == RATEME_CANCEL) {
            // remove prompt from view stack
            viewStack.popView();
        }
    }
}
