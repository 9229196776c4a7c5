import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * This is the game screen. It holds the level setup, the actors and the on-screen layout
 * positions. initCompPosition fills the positions, and setLevel relies on them when it loads a
 * background.
 */
public class gameCanvas extends EoCanvas implements CommandListener {
// screen

    boolean infoScreen = true;
    private int roundRecX;
    private int roundRecY;
    private int roundRecW;
    private int roundRecH;
    private int arcX;
    private int arcY;
    Sprite bgImage;
    int EnemyCnt = 0;
    int FoodCnt = 0;
    int tabX;
    int tabY;
    int tabW;
    int tabH;
    boolean tabMessage = true;

// drag screen;
    int arwX;
    int arwY;
    int arwW;
    int arwH;
    int arwUpTarget;
    int arwDownTarget;
    int pntrX;
    int pntrY;
    int pntrW;
    int pntrH;
    int pntrCenter;
    int max = 0;
    int min = 0;
    int med = 0;
    int fillW;
    int fullLife;
    int fillH;
    int fillX;
    int reduce7;
    int reduce10;
    int reduce5;
    int fillY;
    int life;
    private boolean levelCompleteFlag = false;
    private boolean gameOverFlag = false;
    int LEVEL = 0;
    /**
     * levelNScore is the score assigned in the branch for level N+1, so level1Score belongs to
     * level 2.
     */
    int level1Score = 300;
    int level2Score = 500;
    int level3Score = 750;
    int level4Score = 1000;
    int level5Score = 1000;
    int level6Score = 1250;
    int level7Score = 1250;
    int level8Score = 1500;
    boolean checkLevel1 = false;
    boolean checkLevel2 = false;
    boolean checkLevel3 = false;
    boolean checkLevel4 = false;
    boolean checkLevel5 = false;
    boolean checkLevel6 = false;
    boolean checkLevel7 = false;
    boolean checkLevel8 = false;
    boolean checkLevel9 = false;
    private int bgx;
    private int bgy;
    private int bgw;
    private int bgh;
    private int exitButtonX;
    private int exitButtonY;
    private int exitButtonW;
    private int exitButtonH;
    private int BoxW;
    private int BoxH;
    hero hero;
    /**
     * These tags are passed to the cp calc methods. Some calls pass the same text as literals.
     */
    private String PER = "PER";
    private String ABS = "ABS";
    buyScreen buyS;
    boolean levelStatus = false;
    private boolean startRunningHorz;
    private Score score;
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
    private int BoxX;
    private int BoxY;
    int BIRDSTATE = 0;
    boolean angryBirdStart = false;
    int FOODSTATE = 0;
    boolean foodStateStart = false;
    int POISONSTATE = 0;
    boolean poisonStateStart = false;
    int BFLYSTATE = 0;
    int scoreTarget = 0;
    boolean BflyStart = false;
    int FLYSTATE = 0;
    int scoreTarget1 = 0;
    boolean flyStart = false;
    private int currentLevel;
    int count = 0;
    int count1 = 0;
    int pflyw;
    int pflyh;
    int yoff;

    /** This method is used for set level according to palyer' level selection. */
    public void setLevel(int level) {
        // Only levels 1 to 9 match a branch. For any other value, the background, flags, counters
        // and currentLevel keep their previous state, but the shared setup after the chain still
        // runs using the previous currentLevel.
        if (level == 1) {
            try {
                //Creating background image
                Image img = null;
                // bgImage is cleared before loading. If the resource fails to load it stays null,
                // and the rest of the level setup still runs.
                bgImage = null;
                // Levels 1 to 3 use bg1, 4 to 6 bg2 and 7 to 9 bg3, each resized to bgw by bgh.
                img = Image.createImage("/images/bg1.jpg");
                img = resizeImage("bgImage", img, bgw, bgh);
                bgImage = new Sprite(img, bgw, bgh);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            count = 0;
            // Levels 1 to 3 start count and count1 at 0. From level 4 on, each level sets its own
            // starting values, and the two may differ.
            count1 = 0;
            levelStatus = false;
            LEVEL = 1;
            score.Lives = 3;
            levelCompleteFlag = false;
            currentLevel = level;
            gameOverFlag = false;
            score.Lives = score.maxLives;
            score.Score = 0;
            // For level n the branch sets checkLevel1 up to checkLevel(n-1) true and the rest
            // false. Level 1 clears them all.
            checkLevel1 = false;
            checkLevel2 = false;
            checkLevel3 = false;
            checkLevel4 = false;
            checkLevel5 = false;
            checkLevel6 = false;
            checkLevel7 = false;
            checkLevel8 = false;
            checkLevel9 = false;
            min = 50;
            med = 60;
            max = 80;
            startStateMachine();
        } else if (level == 2) {
            try {
                // Only levels 2 and 3 call RatetheApp, and they do so before the background is
                // loaded.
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
        // Levels 2, 3, 5 and 6 and up give insct5, insct6 and insct8 style 0 and the other eight
        // style 5. Levels 1 and 4 give all eleven style 5.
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
        // Speeds are only set for levels 4 to 9. On levels 1 to 3, Ebird1 and Ebird2 keep whatever
        // speed they already had, and Ebird3 is never set here.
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
        // Levels 1 to 3 use the reduce10 width and later levels use reduce5. Both widths are
        // computed in initCompPosition.
        if (currentLevel <= 3) {
            life = reduce10;
        } else {
            life = reduce5;
        }
        tabMessage = true;
        score.reset();
        adinst.requestAd();
        Image img = null;
        score.Count = 0;
        // This runs after the level branch for every level, so each level begins with Score and
        // Count at 0 whatever the branch assigned above.
        score.Score = 0;
        infoScreen = true;
        // Refill the bar to the full width saved in initCompPosition.
        fillW = fullLife;
        if (FlyBirdVIAP14.freeVersion) {
            // The buy screen is only reset in the free version.
            buyS.reset();
        }
        if (FlyBirdVIAP14.freeVersion) {
            buyS.reset();
        }
    }

    /**
     * Raises the start flag of all five state machines. Their state counters are only cleared in
     * reset, so here they keep whatever values they hold.
     */
    private void startStateMachine() {
        angryBirdStart = true;
        foodStateStart = true;
        poisonStateStart = true;
        BflyStart = true;
        flyStart = true;
    }

    /**
     * Puts every actor, counter and state value back to its initial value and lowers the start
     * flags. Nothing starts again until startStateMachine is called.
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
        BIRDSTATE = 0;
        Ebird1.reset();
        Ebird2.reset();
        Ebird3.reset();
        FOODSTATE = 0;
        Dfly1.reset();
        Dfly2.reset();
        Dfly3.reset();
        Dfly4.reset();
        Dfly5.reset();
        Dfly6.reset();
        food1.reset();
        food2.reset();
        food3.reset();
        POISONSTATE = 0;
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


        BFLYSTATE = 0;
        Bfly.reset();
        FLYSTATE = 0;
        Ffly.reset();
        score.reset();
    }

    /**
     * Only lowers startRunningHorz. The five start flags raised by startStateMachine are left as
     * they are.
     */
    private void stopStateMachine() {
        startRunningHorz = false;
    }

    /** This Method is used for set the postions of drag Screen. */
    public void initdrag() {
        //creating the arrow
        super.cp.calcW(4, PER);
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
        // The down target is pulled up by pntrW, the same value passed as the pointer height, so a
        // pointer placed with its top on the target does not extend past the 60 mark.
        arwDownTarget = arwDownTarget - pntrW;
        super.cp.calcH(pntrW, ABS);
        pntrH = super.cp.getH();
        super.cp.calcX(0, PER);
        pntrX = super.cp.getX();
        // This centres the pointer on the arrow's midline, with integer division truncating. For
        // example, arwY 72, arwH 72 and pntrH 10 give 72 + 36 - 5 = 103.
        super.cp.calcY(arwY + arwH / 2 - pntrH / 2, ABS);
        pntrY = super.cp.getY();
        // pntrCenter records the centred y computed above.
        pntrCenter = pntrY;
    }

    /** This Method is used for set the postions of Buy Screen. */
    public void initBuyScreen() {
        // The banner fields are only set in the free version. Otherwise they keep their previous
        // values.
        if (FlyBirdVIAP14.freeVersion) {
            super.cp.calcW(60, PER);
            buyS.bannerW = super.cp.getW();
            super.cp.calcH(14, PER);
            buyS.bannerH = super.cp.getH();
            super.cp.calcX(15, PER);
            buyS.startX = super.cp.getX();
            // The start y is the banner height negated, one banner height above the top edge.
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

    private void initCompPosition() {
        initBuyScreen();
        initdrag();
        super.cp.calcW(20, PER);
        fillW = super.cp.getW();
        // fullLife keeps the full bar width so that setLevel can restore fillW at each level
        // start.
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
        // This is the default until setLevel picks reduce10 or reduce5 for the chosen level.
        life = reduce10;
        super.cp.calcY(2, PER);
        fillY = super.cp.getY();
        super.cp.calcX(3.0F, "PER");
        arcX = super.cp.getX();
        super.cp.calcY(3.0F, "PER");
        arcY = super.cp.getY();
        // The outline takes its position and size from the fill values. Those must be set first,
        // and fillW is still at full width here.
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
        // Half the screen width minus half the tab width centres the tab. For example, screenWidth
        // 240 and tabW 72 give 120 - 36 = 84. The y below is centred the same way.
        super.cp.calcX(super.screenWidth / 2 - tabW / 2, ABS);
        tabX = super.cp.getX();
        super.cp.calcY(super.screenHeight / 2 - tabH / 2, ABS);
        tabY = super.cp.getY();
        super.cp.calcX(0, PER);
        bgx = super.cp.getX();
        super.cp.calcY(0, PER);
        bgy = super.cp.getY();
        super.cp.calcW(100, PER);
        // setLevel reads bgw and bgh to resize the background, so this method must run before
        // setLevel. Until then both fields are 0.
        bgw = super.cp.getW();
        super.cp.calcH(100, PER);
        bgh = super.cp.getH();
        super.cp.calcH(10, PER);
        exitButtonH = super.cp.getH();
        super.cp.calcW(10, PER);
        exitButtonW = super.cp.getW();
        super.cp.calcX(99, PER);
        // Subtracting the width puts the button's right edge at the 99 mark instead of its left
        // edge.
        exitButtonX = super.cp.getX() - exitButtonW;
        super.cp.calcY(1, PER);
        exitButtonY = super.cp.getY();
        super.cp.calcX(5.0F, "PER");
        BoxX = super.cp.getX();
        super.cp.calcY(50.0F, "PER");
        BoxY = super.cp.getY();
        super.cp.calcW(15.0F, "PER");
        BoxW = super.cp.getW();
        // The height copies the width, so the box is square.
        BoxH = BoxW;
        initScore();
        initHero();
        initEbird();
        initLevelWindow();
        initMessageScreen();
    }
}
