/*
 * Scrolls a side-on track made of 640-pixel strips, each tagged with a ground shape, an optional
 * obstacle and an optional star pattern, and paints the current strip and the one after it. Setup
 * needs initStripStyle first, because it builds the strip table and the star and trophy flags.
 * init and initGameOver come next, and initGameOver also needs the sprite arrays filled in from
 * outside. Each frame the caller passes key states to checkInputs and the player position to
 * domovements, which moves the vertical offset y for jumps, moves the horizontal offset x,
 * switches strips when x crosses a 640-pixel boundary, and advances the collect animation of
 * flagged stars and trophies. doPaint draws from the same shared x, y and strip offsets, and score
 * grows by 10 per collected star and 20 per trophy.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class bgstrip {

    /**
     * The obstacle images are drawn with Graphics.drawImage rather than as sprites; only their
     * collision sprites are positioned, so collision tests can use them.
     */
    Image stripImage1,stripImage2,stripImage4,stripImage5,cowImage,carImage,stoneImage,plantImage;
    Image startPlantImage,windMill,endPoint,starImage,trophyImage;
    /**
     * drawStrip uses strip1Sprite for flat ground and under slopes, strip2Sprite for the slope
     * face, strip4Sprite for bridges and strip5Sprite for empty strips.
     */
    Sprite strip1Sprite,strip2Sprite,strip4Sprite,strip5Sprite,cowCollisionSprite,carCollisionSprite;
    /**
     * The 23 star sprites are split by pattern: indices 0-2 are the line, 3-6 the circle, 7-16 the
     * half circle and 17-22 the quarter circle.
     */
    Sprite stoneCollisionSprite,plantCollisionSprite,windMillSprite = null,bridgeCollisionSprite,starSprite[],starCollisionSprite[];
    /**
     * Trophy 0 sits at the top of the half-circle pattern and trophy 1 at the top of the
     * quarter-circle pattern.
     */
    Sprite trophySprite[],trophyCollisionSprite[];
    /**
     * drawStrip reads cowH, carH, stoneH, plantH, starW and starH to place images, so they must be
     * set before painting. At 0, an obstacle image would start 5 px below the strip top instead of
     * standing on it.
     */
    int x, y,spriteW,sprite1H,sprite2H,sprite3H,sprite4H,cowX,cowY,cowW,cowH;
    int carX,carY,carW,carH;
    int stoneX,stoneY,stoneW,stoneH,plantX,plantY,plantW,plantH,windMillX;
    int windMillY,windMillW,windMillH,starX,starY,starW,starH,trophyX,trophyY;
    int trophyW,trophyH,endPointX,endPointY,endPointW,endPointH;
    /**
     * refY is the ground level for y and maxMinY the current floor that downward movement stops
     * at. slopeDownRefY becomes the next strip's Y offset after a down slope, and previousX is the
     * last player x, used to turn player movement into scroll distance.
     */
    int refX = 0,refY,maxMinY = 0,slopeDownRefY = 0,previousX = 0,previousY = y,starAnimateCnt[],trophyAnimateCnt[];

    /**
     * notUpKey blocks jumping on slopes and on the strip before an up slope. bridgeJumpDown lowers
     * y each frame without the down key after leaving a bridge, and a starFlag entry stays true
     * while that star's collect animation runs.
     */
    boolean bridgeJumpDown = false,upKey = false,notUpKey = false,downKey = false,starFlag[],trophyFlag[],slopeDownFlag = false,
            slopeUpFlag = false;

    /**
     * runStripState only has a case for STRIP_IDLE, and STATE defaults to 0, so scrolling runs;
     * any other STATE value makes it skip horizontal movement.
     */
    public final int STRIP_IDLE = 0;
    public final int STRIP_TRANS = 1;

    int STATE;
    /**
     * 46080 is 72 strips of 640 px. init turns it into maxX = 640 - 46080 = -45440, the x at which
     * scrolling stops, which is the start of strip index 71.
     */
    int screenSize = 46080;
    int screenWidth,screenHeight;
    /**
     * Must equal the StripObj length: initStripStyle allocates this many entries, and changeStrip
     * bounds its lookups with it.
     */
    int strip = 73;    // Number of strips
    int maxX;
    /**
     * Pixels y moves per frame when jumping up or dropping down.
     */
    int ystepinc = 4;
    int prevStripStyle;
    int curStripStyle;
    int nxtStripStyle;
    int curHurdleStyle;
    int nxtHurdleStyle;
    int curStarStyle;
    int nxtStarStyle;
    
    /**
     * StripIdx is recomputed from x every frame, while curStripIdx is the index whose styles are
     * loaded. A difference between them is what triggers changeStrip.
     */
    int StripIdx = 0;   // Current Strip Index
    int curStripIdx = 0; // Current Strip index
    /**
     * Current offsets shift the current strip when painted. The next offsets shift the following
     * strip and are copied into the current ones at the next changeStrip.
     */
    int curStripXoff = 0;  // Current Strip X offset
    int curStripYoff = 0;   // Current Strip Y offset
    int nxtStripXoff = 0;  // Next Strip X offset
    int nxtStripYoff = 0;  // Next Strip Y offset
    int stripW = 640,stripH = 150,stripXoff,stripYoff,hurdXoff,hurdYoff,starXoff,starYoff;
    /**
     * All collision offsets start at 0, which places each collision sprite at its obstacle's left
     * edge on the strip's top line.
     */
    int cowCollXOff = 0,cowCollYOff = 0,carCollXOff = 0,carCollYOff = 0,stoneCollXOff = 0,stoneCollYOff = 0;
    int plantCollXOff = 0,plantCollYOff = 0,windMillCollXOff = 0,windMillCollYOff = 0,endPointXOff = 0,endPointYOff = 0;
    int score = 0;

    // Strip Style
    public final int LINEAR = 0;
    public final int SLOPUP = 1;
    public final int SLOPDN = 2;
    public final int BRIDGE = 3;
    public final int EMPTY = 4;

    // Hurdle Style
    public final int NOHURDLE = 0;
    /**
     * Every hurdle except START and ENDPOINT is anchored at the strip's horizontal middle
     * (hurdXoff = 320).
     */
    public final int START = 1;
    public final int COW = 2;
    public final int CAR = 3;
    public final int STONES = 4;
    public final int PLANTS = 5;
    public final int WINDMILL = 6;
    public final int ENDPOINT = 7;

    //  Star Style
    public final int NOSTAR = 0;
    /**
     * Passed as the star argument to drawStrip; NOSTAR matches no case there, so nothing is drawn.
     */
    public final int STARLINEAR = 1;
    public final int STARCIRCLE = 2;
    public final int STARHALFCIRCLE = 3;
    public final int STARQTRCIRCLE = 4;

    /**
     * One entry per strip, indexed by -x / stripW.
     */
    Strip StripObj[];
    /**
     * cycBoyX holds the player x from the caller, but on slope strips changeXY overwrites it with
     * the scroll x.
     */
    float cycBoyX,cycBoyY;
    /**
     * Holds the three style codes of one strip; the defaults of 0 mean LINEAR, NOHURDLE and
     * NOSTAR.
     */
    public class Strip {
        public int stripStyle = 0;
        public int hurdleStyle = 0;
        public int starStyle = 0;
        public Strip() {
        }
        /**
         * Each overload only overwrites the fields it takes; the others keep their earlier values.
         */
        public void setStyle(int style) {
            stripStyle = style;
        }
        public void setStyle(int style, int hurdle) {
            stripStyle = style;
            hurdleStyle = hurdle;
        }

        public void setStyle(int style, int hurdle, int star) {
            stripStyle = style;
            hurdleStyle = hurdle;
            starStyle = star;
        }
        public int getStyle() {
            return stripStyle;
        }
        public int getHurdleStyle() {
            return hurdleStyle;
        }
        public int getStarStyle() {
            return starStyle;
        }
    }

    public void setScreenSize(int screenW,int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    /**
     * Must run after initStripStyle, because changeStrip reads StripObj. With StripIdx at 0, it
     * loads the styles of strips 0 and 1.
     */
    public void init() {

        stripW = 640;
        stripH = 150;
        maxX = stripW - screenSize;
        stripXoff = -(30 * stripW / 100);
        stripYoff = 0;

        // 640 / 2 = 320, so obstacles start at the middle of their strip.
        hurdXoff = stripW/2;
        hurdYoff = 0;
        starXoff = stripW/3;
        starYoff = 0;
        // refY has to be set before this, since it becomes the floor that downward movement stops
        // at.
        maxMinY = refY;
        changeStrip();
    }

    public bgstrip() {
    }

    /**
     * Builds the level table and the per-star and per-trophy collect state; it must run before
     * init, initGameOver or any frame.
     */
    public void initStripStyle() {
        StripObj = new Strip[strip];

        for (int i = 0; i < strip; i++) {
            StripObj[i] = new Strip();
        }
        // Every entry currently gets the same codes, so the track is flat with no obstacles or
        // stars; changing an entry here changes that strip.
        StripObj[0].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[1].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[2].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[3].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[4].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[5].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[6].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[7].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[8].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[9].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[10].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[11].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[12].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[13].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[14].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[15].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[16].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[17].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[18].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[19].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[20].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[21].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[22].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[23].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[24].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[25].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[26].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[27].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[28].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[29].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[30].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[31].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[32].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[33].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[34].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[35].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[36].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[37].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[38].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[39].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[40].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[41].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[42].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[43].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[44].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[45].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[46].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[47].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[48].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[49].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[50].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[51].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[52].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[53].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[54].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[55].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[56].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[57].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[58].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[59].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[60].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[61].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[62].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[63].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[64].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[65].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[66].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[67].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[68].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[69].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[70].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[71].setStyle(LINEAR,NOHURDLE,NOSTAR);
        StripObj[72].setStyle(LINEAR,NOHURDLE,NOSTAR);

        // The sizes 23 and 2 match the star and trophy indices used by drawStrip, handleStars and
        // the visibility helpers.
        starFlag = new boolean[23];
        for(int i = 0; i < 23; i++) {
            starFlag[i] = false;
        }
        starAnimateCnt = new int[23];
        for (int i = 0; i < 23; i++) {
            starAnimateCnt[i] = 0;
        }
        trophyFlag = new boolean[2];
        for (int i = 0; i < 2; i++) {
            trophyFlag[i] = false;
        } 
        trophyAnimateCnt = new int[2];
        for (int i = 0; i < 2; i++) {
            trophyAnimateCnt[i] = 0;
        } 
    }

    /**
     * Rewinds to the start of the track. The styles of strips 0 and 1 are loaded directly instead
     * of through changeStrip, and on the next frame StripIdx is recomputed from x = 0 as 0, equal
     * to curStripIdx, so no strip change fires until the first boundary.
     */
    public void initGameOver() {
        x = 0;
        curStripIdx = 0;
        curStripStyle = StripObj[0].getStyle();
        nxtStripStyle = StripObj[1].getStyle();
        curHurdleStyle = StripObj[0].getHurdleStyle();
        nxtHurdleStyle = StripObj[1].getHurdleStyle();
        curStarStyle = StripObj[0].getStarStyle();
        nxtStarStyle = StripObj[1].getStarStyle();
        curStripXoff = 0;
        curStripYoff = 0;
        nxtStripXoff = 0;
        nxtStripYoff = 0;
        y = refY;
        cycBoyX = 0;
        previousX = 0;
        // Re-shows every star and trophy hidden by collecting in the previous run.
        setStarVisible();

        setSpritePos();
        setTrophyPos();
        setStarPos();

        score = 0;
    }

    /**
     * Parks the star and trophy display sprites at (-200, -200), above and left of the visible
     * area; paintSprite moves each back when its pattern is drawn.
     */
    private void setSpritePos() {
        for (int i = 0; i < 23; i++) {
            starSprite[i].setPosition( -200, -200);
        }
        for (int i = 0; i < 2; i++) {
            trophySprite[i].setPosition( -200, -200);
        }
    }

    /**
     * Parks the two trophy collision sprites at (-200, -200).
     */
    private void setTrophyPos() {
        for (int i = 0; i < 2; i++) {
            trophyCollisionSprite[i].setPosition( -200, -200);
        }
    }

    /**
     * Parks the 23 star collision sprites at (-200, -200).
     */
    private void setStarPos() {
        for (int i = 0; i < 23; i++) {
            starCollisionSprite[i].setPosition( -200, -200);
        }
    }

    /**
     * The flags are read by changeJumpXY during the next domovements, so this must be called
     * before it in the same frame.
     */
    public void checkInputs(boolean up,boolean downMove)  {
    	upKey = up;
        downKey = downMove;
    }

    /**
     * Per-frame update: the player position must be stored first, because changeXY reads cycBoyX
     * to work out the scroll distance.
     */
    public void domovements(float xValue,float yValue)  {
    	cycBoyX = xValue;
    	cycBoyY = yValue;
        runStripState();
    	handleStars();
    }

    public int getScore() {
        return score;
    }

    /**
     * Vertical movement runs before the end check, so jumping and dropping still work once x has
     * reached maxX.
     */
    private void runStripState() {
        changeJumpXY();
        if(x <= maxX) {
            return ;
        }
        switch(STATE) {
            case STRIP_IDLE:
                changeXY();
                // x is 0 or negative after scrolling, so the negation gives the strip index; for
                // example, x = -1300 gives 1300 / 640 = 2.
                StripIdx = -x/stripW;
                if(curStripIdx != StripIdx){
                    changeStrip();
                }
                STATE = STRIP_IDLE;
                break;
        }
    }

    /**
     * Advances to strip StripIdx, moving the next-strip offsets to the current strip and choosing
     * new next offsets, floor and jump flags from the previous, current and next styles.
     */
    public void changeStrip()  {
        curStripIdx = StripIdx;
        curStripXoff = nxtStripXoff;
        curStripYoff = nxtStripYoff;
        // At index 0 there is no previous strip, so prevStripStyle keeps its last value (LINEAR on
        // a fresh object).
        if (curStripIdx >= 1 ) {
            prevStripStyle = StripObj[curStripIdx-1].getStyle();
        }
        if(curStripIdx <= strip-1 ){
            curStripStyle = StripObj[curStripIdx].getStyle();
            curHurdleStyle = StripObj[curStripIdx].getHurdleStyle();
            curStarStyle = StripObj[curStripIdx].getStarStyle();
        }
        // On the last strip there is no next entry, so the next styles keep the values they had
        // for the strip before.
        if(curStripIdx < strip-1){
            nxtStripStyle = StripObj[curStripIdx+1].getStyle();
            nxtHurdleStyle = StripObj[curStripIdx+1].getHurdleStyle();
            nxtStarStyle = StripObj[curStripIdx+1].getStarStyle();
        }
        // The flags are cleared, then only the first matching branch below sets them again.
        slopeDownFlag = false;
        slopeUpFlag = false;     
        notUpKey = false;
        // Going down a slope disables jumping, and the following strip is drawn shifted by
        // slopeDownRefY.
        if (curStripStyle == SLOPDN) {
            nxtStripXoff = 0;
            nxtStripYoff = slopeDownRefY;
            maxMinY = refY;
            slopeDownFlag = true;     
            bridgeJumpDown = false;
            notUpKey = true;
        } else if (curStripStyle == SLOPUP) {
            slopeUpFlag = true;
            notUpKey = true;
        } else if (nxtStripStyle == BRIDGE) {
            nxtStripXoff = 0;
            nxtStripYoff = -50;
        } else if (curStripStyle == LINEAR && prevStripStyle == BRIDGE) {
            maxMinY = refY ;
            bridgeJumpDown = true;
        } else if (prevStripStyle == LINEAR && curStripStyle == BRIDGE) {
            maxMinY = refY + 50;
            bridgeJumpDown = false;
        } else {
            nxtStripXoff = 0;
            nxtStripYoff = 0;
            maxMinY = refY;
            bridgeJumpDown = false;
        }
        // When a bridge is followed by flat ground, the -50 next offset carried from the bridge
        // setup would still apply, so it is reset here to draw the ground at normal height.
        if (nxtStripStyle == LINEAR && curStripStyle == BRIDGE) {
            nxtStripXoff = 0;
            nxtStripYoff = 0;
        }
        // Jumping is already blocked on the strip before an up slope.
        if (nxtStripStyle == SLOPUP) {
            notUpKey = true;
        }
    }

    /**
     * The up key wins over down. y only drops while it is at or above maxMinY, so it can settle up
     * to 4 px below that floor.
     */
    private void changeJumpXY() {
        if(upKey == true && notUpKey == false) {
            y += ystepinc;
        } else if ( (downKey == true || bridgeJumpDown == true) && y >= maxMinY ) {
            y -= ystepinc;
        }
    }

    /**
     * Works out m * dy = 3.2 * 4 = 12.8, which truncates to a 12 px horizontal step (sx), with sy
     * = 4.
     */
    private void changeXY() {
        float m,dx,dy;
        m = 3.2f;
        dy = 4.0f;
        dx = m*dy;
        int sx = (int) dx;
        int sy = (int) dy;
        if (curStripStyle == SLOPDN)  {
            // On a down slope, y drops 5 px per frame until it falls below maxMinY - nxtStripYoff.
            if (y >= (maxMinY - nxtStripYoff))  {
                y = y-sy-1;
            }
            // Slopes scroll at a fixed 12 px per frame, whatever the player does, and cycBoyX is
            // set to the scroll x.
            x -= sx;
            updateCycleBoyX(x);
            previousX = x;
        } else if (curStripStyle == SLOPUP) {
            // On an up slope, y climbs 5 px per frame until it passes maxMinY.
            if ( y <= maxMinY ) {
                y = y+sy+1;
            }
            x -= sx;
            updateCycleBoyX(x);
            previousX = x;
        } else  {
            // Flat strips scroll by the player's movement since the last frame. For example, with
            // previousX = 100, cycBoyX = 108.5 and x = -200, x becomes (int) -208.5 = -208 and
            // previousX becomes 108.
            x = (int)(x - (cycBoyX - previousX));
        	previousX = (int) cycBoyX;
        }
    }

    private void updateCycleBoyX(int cycBoyX) {
        this.cycBoyX = cycBoyX;
    }

    /**
     * Truncates toward zero; on slope strips this returns the scroll x set by updateCycleBoyX.
     */
    public int getCycBoyX() {
        return (int) cycBoyX;
    }

    public void doPaint(Graphics g) {
        paintBGStrip(g);
    }

    /**
     * A flagged star calls nextFrame on ticks 1 to 9; on tick 10 it is hidden with its collision
     * sprite, rewound to frame 0 and scores 10. Trophies do the same over 5 ticks and score 20.
     * Clearing the flag makes each flagged collect score once.
     */
    public void handleStars() {

        for (int i = 0; i < 23; i++) {
            if (starFlag[i] == true) {
                starAnimateCnt[i]++;
                if (starAnimateCnt[i] >= 10) {
                    starAnimateCnt[i] = 0;
                    starFlag[i] = false;
                   ((Layer)starSprite[i]).setVisible(false);
   		   ((Layer) starCollisionSprite[i]).setVisible(false);
                    starSprite[i].setFrame(0);
                    score += 10;
                } else {
                    starSprite[i].nextFrame();
                }
            }
        }
        for (int i = 0; i < 2; i++) {
            if (trophyFlag[i] == true) {
                trophyAnimateCnt[i]++;
                if (trophyAnimateCnt[i] >= 5) {
                    trophyAnimateCnt[i] = 0;
                    trophyFlag[i] = false;
                   ((Layer)trophySprite[i]).setVisible(false);
   		   ((Layer) trophyCollisionSprite[i]).setVisible(false);
                    trophySprite[i].setFrame(0);
                    score += 20;
                } else {
                    trophySprite[i].nextFrame();
                }
            }
        }
    }

    /**
     * Java's % keeps the sign of x, so curX lies between -639 and 0. For example, x = -1300 gives
     * curX = -20 and a next strip at 620.
     */
    public void paintBGStrip(Graphics g) {
        //Current Strip X,Y
        int curX = (x + curStripXoff)% stripW;
        int curY = y + curStripYoff;
        drawStrip(g, curStripStyle, curHurdleStyle, curStarStyle, curX, curY);
        //Next Strip
        //NOTE : Next Strip always starts at Current Strip end x
        int nxtX = curX + stripW + nxtStripXoff;
        // Both strips share y and differ only by their own Y offsets.
        int nxtY = y + nxtStripYoff;
        drawStrip(g, nxtStripStyle, nxtHurdleStyle, nxtStarStyle, nxtX, nxtY);
    }

    /**
     * Draws one strip with its top-left corner at (x, y); these parameters hide the x and y
     * fields.
     */
    public void drawStrip(Graphics g, int style,int hurdle,int star,int x,int y) {
        int sx;
        int sy;
        int nx = x;
        int ny = y;
        // Draw Strip Images
        sx = nx;
        sy = ny;
        switch (style) {
            case LINEAR:
                strip1Sprite.setTransform(Sprite.TRANS_NONE);
                paintSprite(g,strip1Sprite,sx,sy);
                break;
            case SLOPUP:
                // An up slope is the down-slope image mirrored, with the flat piece flipped and
                // stacked directly below it at strip2Sprite's height.
                strip2Sprite.setTransform(Sprite.TRANS_MIRROR);
                paintSprite(g,strip2Sprite,sx,sy);
                strip1Sprite.setTransform(Sprite.TRANS_MIRROR_ROT180);
                paintSprite(g,strip1Sprite,sx, sy + strip2Sprite.getHeight());
                break;
            case SLOPDN:
                strip2Sprite.setTransform(Sprite.TRANS_NONE);
                paintSprite(g,strip2Sprite,sx,sy);
                strip1Sprite.setTransform(Sprite.TRANS_MIRROR_ROT180);
                paintSprite(g,strip1Sprite,sx, sy + strip2Sprite.getHeight());
                break;
            case BRIDGE:
                paintSprite(g,strip4Sprite,sx,sy);
                // The bridge collision sprite sits 50 px in from the left and 15 px down from the
                // bridge top.
                paintSprite(g,bridgeCollisionSprite,sx+50,sy+15);
                break;
            case EMPTY:
                paintSprite(g,strip5Sprite,sx,sy);
                break;
        }

        // Draw HurdleStyle Images
        int hx;
        int hy;
        hx = nx + hurdXoff;
        hy = ny + hurdYoff;        
        switch (hurdle) {
            case NOHURDLE:
                break;
            case START:
                // The start plant sits at the strip's left edge (nx + 10) and is lifted by plantH,
                // not by its own height.
                g.drawImage(startPlantImage, hx - hurdXoff + 10, hy - plantH + 5, Graphics.TOP|Graphics.LEFT);
                break;
            case COW:
                // Lifting by cowH - 5 puts the image's bottom 5 px below the strip top. For
                // example, with cowH = 40 and hy = 100, the image spans y 65 to 105.
                g.drawImage(cowImage, hx, hy - cowH+5, Graphics.TOP|Graphics.LEFT);
                paintSprite(g,cowCollisionSprite, (hx + cowCollXOff), (hy - cowCollYOff));
                break;
            case CAR:
                g.drawImage(carImage, hx, hy - carH+5, Graphics.TOP|Graphics.LEFT);
                paintSprite(g,carCollisionSprite,(hx+carCollXOff), (hy-carCollYOff));
                break;
            case STONES:
                g.drawImage(stoneImage, hx, hy - stoneH+5, Graphics.TOP|Graphics.LEFT);
                paintSprite(g,stoneCollisionSprite,(hx + stoneCollXOff), (hy - stoneCollYOff));
                break;
            case PLANTS:
                g.drawImage(plantImage, hx, hy - plantH+5, Graphics.TOP|Graphics.LEFT);
                paintSprite(g,plantCollisionSprite,(hx + plantCollXOff), hy-plantCollYOff);
                break;
            case WINDMILL:
                // The windmill sprite is placed 20 px above the strip top, regardless of its
                // height.
                paintSprite(g,windMillSprite,(hx - windMillCollXOff), (hy - 20));
                break;
            case ENDPOINT:
                // hx - 260 is nx + 60, so the end point sits 60 px into the strip, shifted by
                // endPointXOff.
                g.drawImage(endPoint, hx + endPointXOff - 260, hy - endPointYOff, Graphics.TOP|Graphics.LEFT);
        }
        
        // Draw StarStyle Images
        int stx;
        int sty;
        stx = nx + 30  ;
        sty = ny + starYoff ;
        // Collision sprites are offset by half a star, for example +10 px each way when starW and
        // starH are 20.
        int collXOff = starW /2;
        int collYOff = starH /2;
        switch(star)
        {
            case STARLINEAR:
                // Draw Straight Line Stars
                int startX0 = stx;
                int startY0 = sty - starH;
                paintSprite(g, starSprite[0], startX0, startY0);
                paintSprite(g, starCollisionSprite[0], startX0 + collXOff, startY0 + collYOff);
                // Line stars are spaced one star width plus 20 px apart.
                startX0 += starW + 20;
                paintSprite(g, starSprite[1], startX0, startY0);
                paintSprite(g, starCollisionSprite[1], startX0 + collXOff, startY0 + collYOff);
                startX0 += starW + 20;
                paintSprite(g, starSprite[2], startX0, startY0);
                paintSprite(g, starCollisionSprite[2], startX0 + collXOff, startY0 + collYOff);
                // After drawing, every star and trophy outside this pattern is shown again, while
                // collected stars of this pattern stay hidden.
                setStarLinearVisible();
                break;
            case STARCIRCLE:
                // Draw Circle Stars
                int startX1 = stx;
                int startY1 = sty - starH;
                paintSprite(g, starSprite[3], startX1, startY1);
                paintSprite(g, starCollisionSprite[3], startX1 + collXOff, startY1 + collYOff);
                // The circle is a diamond with offsets (0,0), (40,-20), (80,0) and (40,20) from
                // the first star.
                startX1 += 40;
                startY1 -= 20;
                paintSprite(g, starSprite[4], startX1, startY1);
                paintSprite(g, starCollisionSprite[4], startX1 + collXOff, startY1 + collYOff);
                startX1 += 40;
                startY1 += 20;
                paintSprite(g, starSprite[5], startX1, startY1);
                paintSprite(g, starCollisionSprite[5], startX1 + collXOff, startY1 + collYOff);
                startX1 -= 40;
                startY1 += 20;
                paintSprite(g, starSprite[6], startX1, startY1);
                paintSprite(g, starCollisionSprite[6], startX1 + collXOff, startY1 + collYOff);
                setStarCircleVisible();
                break;
            case STARHALFCIRCLE:
                // Draw Half Circle Stars
                int startX2 = stx;
                // Stars 7 and 8 sit at base height, each later step climbs 20 px up to the trophy
                // 80 px above base, and the pattern then steps back down, ending with stars 15 and
                // 16 at base height.
                int startY2 = sty - starH/2 - 20;
                paintSprite(g, starSprite[7], startX2, startY2);
                paintSprite(g, starCollisionSprite[7], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                paintSprite(g, starSprite[8], startX2, startY2);
                paintSprite(g, starCollisionSprite[8], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 -= 20;
                paintSprite(g, starSprite[9], startX2, startY2);
                paintSprite(g, starCollisionSprite[9], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 -= 20;
                paintSprite(g, starSprite[10], startX2, startY2);
                paintSprite(g, starCollisionSprite[10], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 -= 20;
                paintSprite(g, starSprite[11], startX2, startY2);
                paintSprite(g, starCollisionSprite[11], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 -= 20;
                paintSprite(g, trophySprite[0], startX2, startY2);
                // The trophy collision sprite uses the star's half size as its offset.
                paintSprite(g, trophyCollisionSprite[0], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 += 20;
                paintSprite(g, starSprite[12], startX2, startY2);
                paintSprite(g, starCollisionSprite[12], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 += 20;
                paintSprite(g, starSprite[13], startX2, startY2);
                paintSprite(g, starCollisionSprite[13], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 += 20;
                paintSprite(g, starSprite[14], startX2, startY2);
                paintSprite(g, starCollisionSprite[14], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                startY2 += 20;
                paintSprite(g, starSprite[15], startX2, startY2);
                paintSprite(g, starCollisionSprite[15], startX2 + collXOff, startY2 + collYOff);
                startX2 += 55;
                paintSprite(g, starSprite[16], startX2, startY2);
                paintSprite(g, starCollisionSprite[16], startX2 + collXOff, startY2 + collYOff);
                setStarHalfCircleVisible();
                break;
            case STARQTRCIRCLE:
                // Draw Quarter Circle Stars
                int startX3 = stx - 20;
                int startY3 = sty - starH/2 -20;
                paintSprite(g, starSprite[17], startX3, startY3);
                paintSprite(g, starCollisionSprite[17], startX3 + collXOff, startY3 + collYOff);
                startX3 += 55;
                paintSprite(g, starSprite[18], startX3, startY3);
                paintSprite(g, starCollisionSprite[18], startX3 + collXOff, startY3 + collYOff);
                startX3 += 55;
                startY3 -= 20;
                paintSprite(g, starSprite[19], startX3, startY3);
                paintSprite(g, starCollisionSprite[19], startX3 + collXOff, startY3 + collYOff);
                startX3 += 55;
                startY3 -= 20;
                paintSprite(g, starSprite[20], startX3, startY3);
                paintSprite(g, starCollisionSprite[20], startX3 + collXOff, startY3 + collYOff);
                startX3 += 55;
                startY3 -= 20;
                paintSprite(g, starSprite[21], startX3, startY3);
                paintSprite(g, starCollisionSprite[21], startX3 + collXOff, startY3 + collYOff);
                startX3 += 55;
                startY3 -= 20;
                paintSprite(g, trophySprite[1], startX3, startY3);
                paintSprite(g, trophyCollisionSprite[1], startX3 + collXOff, startY3 + collYOff);
                startX3 += 55;
                startY3 += 20;
                paintSprite(g, starSprite[22], startX3, startY3);
                paintSprite(g, starCollisionSprite[22], startX3 + collXOff, startY3 + collYOff);
                setStarQtrCircleVisible();
                break;
        }
    }
    /**
     * Sprite.paint draws nothing for a hidden sprite, but the position is still updated, so
     * collision sprites follow the strip even after they are hidden.
     */
    private void paintSprite(Graphics g, Sprite sprite, int x, int y){
        ((Layer)sprite).setPosition(x, y);
        sprite.paint(g);
    }

    /**
     * Shows all 23 stars and both trophies, with their collision sprites.
     */
    private void setStarVisible() {
    	for (int i = 0; i < 23; i++) {
            ((Layer)starSprite[i]).setVisible(true) ;
            ((Layer) starCollisionSprite[i]).setVisible(true);
    	}
        ((Layer)trophyCollisionSprite[0]).setVisible(true);
        ((Layer)trophyCollisionSprite[1]).setVisible(true);
        ((Layer)trophySprite[0]).setVisible(true);
        ((Layer)trophySprite[1]).setVisible(true);
    }

    /**
     * Shows everything except stars 0-2, the line pattern.
     */
    private void setStarLinearVisible() {
    	for (int i = 3; i < 23; i++) {
            ((Layer)starSprite[i]).setVisible(true);
            ((Layer) starCollisionSprite[i]).setVisible(true);
    	}
        ((Layer)trophyCollisionSprite[0]).setVisible(true);
        ((Layer)trophyCollisionSprite[1]).setVisible(true);
        ((Layer)trophySprite[0]).setVisible(true);
        ((Layer)trophySprite[1]).setVisible(true);
    }

    /**
     * Re-shows stars 0 to 16 and trophy 0. The quarter circle's own stars 17 to 22 and trophy 1
     * are left as they are.
     */
    private void setStarQtrCircleVisible() {
    	for (int i = 0; i < 17; i++) {
            ((Layer)starSprite[i]).setVisible(true);
            ((Layer) starCollisionSprite[i]).setVisible(true);
    	}
        ((Layer)trophyCollisionSprite[0]).setVisible(true);
        ((Layer)trophySprite[0]).setVisible(true);
    }

    /**
     * Shows everything except stars 7-16 and trophy 0, the half-circle pattern.
     */
    private void setStarHalfCircleVisible() {
    	for (int i = 0; i < 7; i++) {
            ((Layer)starSprite[i]).setVisible( true);
            ((Layer) starCollisionSprite[i]).setVisible( true);
    	}
    	for (int i = 17; i < 23; i++) {
            ((Layer)starSprite[i]).setVisible( true);
            ((Layer) starCollisionSprite[i]).setVisible( true);
    	}
        ((Layer)trophyCollisionSprite[1]).setVisible( true);
        ((Layer)trophySprite[1]).setVisible( true);
    }

    /**
     * Shows everything except stars 3-6, the circle pattern.
     */
    private void setStarCircleVisible() {
    	for (int i = 0; i < 3; i++) {
            ((Layer)starSprite[i]).setVisible( true);
            ((Layer) starCollisionSprite[i]).setVisible( true);
    	}
    	for (int i = 7; i < 23; i++) {
            ((Layer)starSprite[i]).setVisible( true);
            ((Layer) starCollisionSprite[i]).setVisible( true);
    	}
        ((Layer)trophyCollisionSprite[0]).setVisible( true);
        ((Layer)trophyCollisionSprite[1]).setVisible( true);
        ((Layer)trophySprite[0]).setVisible(true);
        ((Layer)trophySprite[1]).setVisible( true);
    }
}
