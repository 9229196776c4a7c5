import com.nokia.example.rma.L10nResources;
import com.nokia.example.utils.UINavigationStack;
import java.util.Random;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoCanvas implements CommandListener {

    static final String imagePath = "/images/";
    /**
     * The value 32 is the MIDP face constant Font.FACE_MONOSPACE. headingFont1 below uses the same
     * face at the small size.
     */
    private Font headingFont = Font.getFont(32, Font.STYLE_BOLD, Font.SIZE_LARGE);
    protected String platformString = System.getProperty("microedition.platform");
    Command backCommand;
    boolean infoScreen = true;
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
    private Font headingFont1 = Font.getFont(32, Font.STYLE_BOLD, Font.SIZE_SMALL);
    int level1HighScore = 0;
    int level2HighScore = 0;
    int level3HighScore = 0;
    int level4HighScore = 0;
    int level5HighScore = 0;
    int level6HighScore = 0;
    int level7HighScore = 0;
    int level8HighScore = 0;
    int level9HighScore = 0;
    int level; //holds level no
    /**
     * for back ground image
     */
    Sprite bgImage;
    int Frame = 0;
    int EnemyCnt = 0;
    int FoodCnt = 0;
    private saveGamedb sgdb;
    private static String progress = "/progressBarImages/";
    int tabX, tabY, tabW, tabH;
    Image tabImage;
    boolean tabMessage = true;
    // Coordinate for 1Up Image
    int upX;
    int upY;
    int upW;
    int upH;
    Image oneUpImage = null;
    MessageScreen ms;
    Image arrow;
    Image pointer;
    int xoffset = 0;
    // coordinates for the up-down arrow on buy bar
    int arwX, arwY, arwW, arwH, arwUpTarget, arwDownTarget;
    // coordinates of the touch pointer below the buy bar
    int pntrX, pntrY, pntrW, pntrH, pntrCenter, speedDrgd = 5;
    boolean dragged = false;
    int max = 0, min = 0, med = 0;
    // variables for the life bar
    int fillW, fullLife, fillH, fillX, reduce7, reduce10;
    int reduce5;
    int fillY, life;
    int frame1 = 0, frame2 = 0, frame3 = 0, frame4 = 0, frame5 = 0, frame6 = 0, frame7 = 0, frame8 = 0;
    int frame9 = 0;
    private boolean levelCompleteFlag = false;
    private boolean gameOverFlag = false;
    boolean backButtonPressed = false;
    private Image adImage;
    private Sprite thumbSprite;
    /**
     * Canvas Width and Height Variables
     */
    int gwW; //Game Window Width
    int gwH; //Game Window Height
    int LEVEL = 0;
    int level1Score = 300;
    int level2Score = 500;
    int level3Score = 750;
    int level4Score = 1000;
    int level5Score = 1000;
    int level6Score = 1250;
    int level7Score = 1250;
    int level8Score = 1500;
    int level9Score = 1500;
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
    private String PER = "PER";
    private String ABS = "ABS";
    buyScreen buyS;
    private Random rand = null;
    boolean levelStatus = false;
    int curScreen;
    /**
     * Values for curScreen. The canvas starts on LEVELSCREEN, which is 0.
     */
    final int GAMESCREEN = 1;
    final int LEVELSCREEN = 0;
    final int ADSCREEN = 2;
    final int LOADSCREEN = 3;
    int SCREENSTATE = 0;
    final int LEVEL1 = 1;
    final int LEVEL2 = 2;
    final int LEVEL3 = 3;
    private boolean startRunningHorz = false;
    /**
     * Values for HORZ_STATE, which holds the state of the horizontal menu scroll and starts idle.
     */
    private final int HORZ_IDLE = 0;
    private final int HORZ_MOVE = 1;
    int HORZ_STATE = HORZ_IDLE;
    boolean switchToLevelScreen = false;
    boolean switchToAdScreen = false;
    boolean switchToGameScreen = false;
    boolean switchToLoadScreen = false;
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
    insertAd adinst;
    private int thumpXoff;
    private int levelW;
    private int levelH;
    private int BoxX;
    private int BoxY;
    private int currentCtrlPos;
    private boolean adHover = false;
    private boolean buyHover = false;
    final int LEVEl1STATE = 1;
    final int LEVEl2STATE = 2;
    final int LEVEl3STATE = 3;
    final int BIRD_IDLE = 0;
    int BIRDSTATE = BIRD_IDLE;
    boolean angryBirdStart = false;
    int FOODSTATE = BIRD_IDLE;
    /**
     * Values for FOODSTATE. IDLE_F is 0, which is the same as BIRD_IDLE, the value FOODSTATE
     * starts with.
     */
    final int SET0_F = 1;
    final int SET1_F = 2;
    final int SET2_F = 3;
    final int IDLE_F = 0;
    boolean foodStateStart = false;
    int POISONSTATE = 0;
    /**
     * Values for POISONSTATE, which starts at 0, the same as IDLE_P.
     */
    final int SET0_P = 1;
    final int SET1_P = 2;
    final int SET2_P = 3;
    final int IDLE_P = 0;
    boolean poisonStateStart = false;
    int BFLYSTATE = 0;
    /**
     * Values for BFLYSTATE, which starts at 0, the same as IDLE_BFLY.
     */
    final int IDLE_BFLY = 0;
    final int MOVE_BFLY = 1;
    final int WAIT_BFLY = 2;
    int scoreRand = 0;
    int scoreTarget;
    Random scr;
    boolean BflyStart = true;
    int FLYSTATE = 0;
    /**
     * Values for FLYSTATE, which starts at 0, the same as IDLE_FLY.
     */
    final int IDLE_FLY = 0;
    final int MOVE_FLY = 1;
    final int WAIT_FLY = 2;
    int scoreRand1 = 0;
    int scoreTarget1;
    Random scr1;
    boolean flyStart = true;
    private int plusScore = 10;
    private int minusScore = 5;
    /**
     * horizontal scrolling menu cordinates
     */
    private int curX = 0;
    private int stepDur; //offset by which the sprites move horizontally
    private int nxtX;
    private int currentScore;
    private int currentLevel;
    private boolean oneUpActivate;
    private int flyCnt = 0;
    private int drgdY = 0;
    int count = 0;
    int count1 = 0;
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
    int pflyw;
    int pflyh;
    int yoff;
    /**
     * The record store name used when saving progress. Changing it would stop previously saved
     * data from being found.
     */
    private static final String RMS_NAME = "FlyBirdV12RMS";
    private static final String RATING_URL = "http://store.ovi.mobi/content/383326/comments/add";
    /**
     * These three values are the steps of the rate-the-app prompt: first prompt, second prompt,
     * and done.
     */
    private static final int RATEME_FIRST_PROMPT = 1;
    private static final int RATEME_SECOND_PROMPT = 2;
    private static final int RATEME_COMPLETE = 3;
    public static Command EXIT;
    public static Command TEST;
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private L10nResources resources;
    private Form form = null;
    private UINavigationStack viewStack = null;

    /**
     * Nothing is set up here. setScreenSize and then initScreen must run before the canvas is
     * used.
     */
    public gameCanvas() {
    }

    /**
     * Stores the size and passes it on to initScreenSize. Call this before initScreen, because
     * createObject copies screenWidth and screenHeight into every sprite object and the level and
     * buy screens, and stepDur and nxtX are derived from screenWidth.
     */
    public void setScreenSize(int w, int h) {
        screenWidth = w;
        screenHeight = h;
        this.initScreenSize(screenWidth, screenHeight);
    }

    /**
     * Order matters: createObject builds the objects that initObject then initializes, so swapping
     * them would call init on unset fields. The canvas always starts on LEVELSCREEN.
     */
    public void initScreen() {
        createObject();
        this.initSoundPlayer();
        initCompPosition();
        readImage();
        initObject();
        RatetheAppObjects();
        curScreen = LEVELSCREEN;
        // A 240-pixel-wide screen gives a step of 4 pixels per move. Widths under 50 give 0, so
        // the horizontal menu would not move.
        stepDur = screenWidth / 50;
        // The scrolling menu's next position starts at the right edge of the screen.
        nxtX = screenWidth;
    }

    /**
     * Each object gets the screen size right after it is built, before initObject calls its init.
     * buyS is created only in the free version and stays null otherwise.
     */
    public void createObject() {
        score = new Score();
        levelObj = new Level();
        // The level object takes the screen size here because initObject later calls initBut on
        // it.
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
        // Code that reaches buyS must check the same free-version flag, since this is the only
        // place it is assigned.
        if (FlyBirdVIAP14.freeVersion) {
            buyS = new buyScreen();
            buyS.setScreenSize(screenWidth, screenHeight);
        }
    }

    /**
     * Runs after createObject, initCompPosition and readImage, so every food, bird and hero object
     * already exists and knows the screen size.
     */
    private void initObject() {
        // The Back command and the command listener are added only on platforms whose name starts
        // with "Nokia501". On other devices commandAction receives nothing from this canvas.
        if (platformString.startsWith("Nokia501")) {
            backCommand = new Command("Back", Command.BACK, 1);
            this.addCommand(backCommand);
            // Setting the command listener
            this.setCommandListener(this);
        }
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
        // The generator is made only once, so calling initObject again keeps the same sequence.
        // The cast keeps only the low 32 bits of the millisecond clock as the seed.
        if (rand == null) {
            rand = new Random((int) System.currentTimeMillis());
        }
        levelObj.initBut();
        // adinst is always taken from the shared instance, but it is sized and initialized only in
        // the free version.
        adinst = FlyBirdVIAP14.mc.adIns;
        if (FlyBirdVIAP14.freeVersion) {
            adinst.initscreenSize(screenWidth, screenHeight);
            adinst.init();
            if (FlyBirdVIAP14.freeVersion) {
                buyS.init();
            }
        }
    }
}
