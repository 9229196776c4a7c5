import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoCanvas implements CommandListener {

    int Frame = 0;
 

    MessageScreen ms;
  
    private boolean adHover;
    int FOODSTATE;
    boolean foodStateStart;
   
    private int currentScore;
    private int currentLevel;
    private boolean oneUpActivate;
    private int flyCnt;
    int count;
    int count1;
    
    public void checkScore() {
        int perScore = 0;

        int frame = 0;

        ms.score = score.Score;
        // currentScore and Frame are only refreshed on level complete. After a game over they keep
        // the values from the last completed level, and frame stays 0.
        if (levelCompleteFlag) {

            currentScore = score.Count;

            perScore = currentScore;

            // Bands are checked from max down, and gameOverFlag forces 0. A score exactly equal to
            // min and below max lands in the second band, not the third.
            if (perScore >= max && !gameOverFlag) {

                frame = 1;
            } else if (perScore >= min && !gameOverFlag) {

                frame = 2;
            } else if (perScore <= min && !gameOverFlag) {

                frame = 3;
            } else {
                frame = 0;
            }
            Frame = frame;
        }
        if (currentLevel == 1) {

            // A stored value of 0 means none yet, so the first result is always recorded. When a
            // nonzero value is stored and the current score reaches it, the stored value is the
            // one shown.
            if (currentScore >= level1HighScore && level1HighScore != 0) {

                ms.Hscore = level1HighScore;

            } else {

                ms.Hscore = currentScore;
                level1HighScore = currentScore;
            }

            // Keeps the larger of this run's frame and the stored one for the level and stores it
            // back. For example, stored 2 and this run 1 shows 2.
            if (frame < frame1) {

                frame = frame1;
            } else {
                frame1 = frame;
            }
            levelObj.starlevel1Button.ShowHover3frame(frame);

        } else if (currentLevel == 2) {

            if (currentScore >= level2HighScore && level2HighScore != 0) {

                ms.Hscore = level2HighScore;
            } else {

                ms.Hscore = currentScore;
                level2HighScore = currentScore;
            }

            if (frame < frame2) {

                frame = frame2;
            } else {
                frame2 = frame;
            }

            levelObj.starlevel2Button.ShowHover3frame(frame);

        } else if (currentLevel == 3) {

            if (currentScore >= level3HighScore && level3HighScore != 0) {

                ms.Hscore = level3HighScore;
            } else {

                ms.Hscore = currentScore;
                level3HighScore = currentScore;
            }

            if (frame < frame3) {

                frame = frame3;
            } else {
                frame3 = frame;
            }

            levelObj.starlevel3Button.ShowHover3frame(frame);

        } else if (currentLevel == 4) {

            if (currentScore >= level4HighScore && level4HighScore != 0) {

                ms.Hscore = level4HighScore;
            } else {

                ms.Hscore = currentScore;
                level4HighScore = currentScore;
            }
            if (frame < frame4) {

                frame = frame4;
            } else {
                frame4 = frame;
            }
            levelObj.starlevel4Button.ShowHover3frame(frame);

        } else if (currentLevel == 5) {

            if (currentScore >= level5HighScore && level5HighScore != 0) {

                ms.Hscore = level5HighScore;
            } else {
                ms.Hscore = currentScore;
                level5HighScore = currentScore;
            }
            if (frame < frame5) {

                frame = frame5;
            } else {
                frame5 = frame;
            }

            levelObj.starlevel5Button.ShowHover3frame(frame);

        } else if (currentLevel == 6) {

            if (currentScore >= level6HighScore && level6HighScore != 0) {

                ms.Hscore = level6HighScore;
            } else {

                ms.Hscore = currentScore;
                level6HighScore = currentScore;
            }

            if (frame < frame6) {

                frame = frame6;
            } else {
                frame6 = frame;
            }

            levelObj.starlevel6Button.ShowHover3frame(frame);

        } else if (currentLevel == 7) {

            if (currentScore >= level7HighScore && level7HighScore != 0) {

                ms.Hscore = level7HighScore;
            } else {

                ms.Hscore = currentScore;
                level7HighScore = currentScore;
            }
            
            if (frame < frame7) {

                frame = frame7;
            } else {
                frame7 = frame;
            }

            levelObj.starlevel7Button.ShowHover3frame(frame);

        } else if (currentLevel == 8) {

            if (currentScore >= level8HighScore && level8HighScore != 0) {

                ms.Hscore = level8HighScore;
            } else {

                ms.Hscore = currentScore;
                level8HighScore = currentScore;
            }

            if (frame < frame8) {

                frame = frame8;
            } else {
                frame8 = frame;
            }

            levelObj.starlevel8Button.ShowHover3frame(frame);

        } else if (currentLevel == 9) {

            if (currentScore >= level9HighScore && level9HighScore != 0) {

                ms.Hscore = level9HighScore;
            } else {

                ms.Hscore = currentScore;
                level9HighScore = currentScore;
            }
            if (frame < frame9) {

                frame = frame9;
            } else {
                frame9 = frame;
            }

            levelObj.starlevel9Button.ShowHover3frame(frame);

        }

        if (!gameOverFlag) {

            // On game over the star value is left as it was.
            ms.star = ms.Hscore;
        }
        ms.distance = score.Count;

    }

    public void paintAd(Graphics g) {
        // The banner shows only in the free version, and only while a popup or the tab message is
        // up.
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

    public void paintLevelbar(Graphics g) {
        g.setColor(0xf5fffa);
        g.fillRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);
        g.setColor(0x4682b4);
        g.fillRoundRect(fillX, fillY, fillW, fillH, arcX, arcY);
        g.setColor(0x000000);
        // The outline is drawn last so the fill does not cover it.
        g.drawRoundRect(roundRecX, roundRecY, roundRecW, roundRecH, arcX, arcY);

    }

    public void popUpscreen(Graphics g) {

        if (gameOverFlag || levelCompleteFlag) {
          
                ms.doDraw(g, gameOverFlag, levelCompleteFlag, Frame);
            // Runs every frame while a popup is up.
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

    private void drawProgress(Graphics g) {
        // The full black clear happens only on the first call. Later calls repaint just the
        // spinner and text area.
        if (!paintprogress) {
            paintprogress = true;
            g.setColor(0x000000);
            g.fillRect(0, 0, super.screenWidth, super.screenHeight);
        }
        // The -25 offsets centre a 50 px frame. On a 240x320 screen the sprite sits at (95,135)
        // and the text at y=190.
        progressBarSprite.setPosition(super.screenWidth / 2 - 25, super.screenHeight / 2 - 25);
        progressBarSprite.paint(g);
        progressBarSprite.nextFrame();

        g.setColor(0x000000);
        g.fillRect(progressBarSprite.getX(), progressBarSprite.getY() + 50, progressBarSprite.getX() + 300, progressBarSprite.getY() + 200);
        g.setColor(0xffffff);
        g.drawString("Please Wait,..", super.screenWidth / 2, progressBarSprite.getY() + 55, Graphics.HCENTER | Graphics.TOP);
    }

    public void doMovements() {

        // The state machine runs before dispatch, so a screen change takes effect this tick.
        // curScreen values other than 0, 1 and 2 move nothing.
        runScreenStateMachine();
        if (curScreen == 1) {
            doMovmentsGameScreen();
        } else if (curScreen == 0) {
            doMovmentsLevelScreen();
        } else if (curScreen == 2) {
            doMovmentsAdScreen();
        }

    }

    public void falligState() {
            
        // fallingOver is consumed here so that one fall costs exactly one life before reset().
        if (hero.fallingOver) {

            hero.fallingOver = false;
            hero.Start = false;
            score.setLives(-1);
            tabMessage = true;
            reset();

        }

    }
 
    public void handle() {

        // Every item gets frameMove on every tick, even before the hero starts. hero.Start tells
        // each one whether play is running.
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
     * The order is input, then collisions, then hero movement, then spawning and moving items only
     * while the hero has started. After that come life, level and fall checks, and animation last.
     */
    private void doMovmentsGameScreen() {

        CheckInputs();
        checkCollisions();
        moveHero();

        if (hero.Start) {
           
            // The two enemy birds gate each other: each one moves only while the other's STATE is
            // 0. Level 4 uses only Ebird2, level 5 only Ebird1, and 6 and up use both.
            if ((currentLevel == 4 || currentLevel>=6) && Ebird1.STATE==0) {
                Ebird2.Start();
                Ebird2.doMovement(count1,hero.heroY);
            }
            if ((currentLevel == 5 || currentLevel>=6)&& Ebird2.STATE==0) {
                Ebird1.Start();
                Ebird1.doMovement(count,hero.heroY);
            }
            
            flying1Up();
            foodState();
            // Levels 1 and 4 run three insects, 2 and 5 run six, and 3 and up run eight. insct9 to
            // insct11 never start here but are still animated in handle().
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

    public void inputDrgd() {
        if (hero.upMove) {
            if (pntrY >= arwUpTarget) {
                // Moves 5 px per tick toward the target and then clamps, so it never overshoots.
                // For example, 12 moving up toward 10 becomes 7 and is clamped to 10.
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

   

    public void flying1Up() {
        if (oneUpActivate && !levelCompleteFlag && !gameOverFlag) {

            flyCnt++;
            
            // The 1-up rises 5 px per tick on ticks 1 to 29, which is 145 px in all. On the 30th
            // tick it is parked off screen at -200. It freezes while a popup is up.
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

    public void handleLives() {
        // Zero or fewer lives ends the game, stops the hero and hides the tab message.
        if (score.Lives <= 0) {
            gameOverFlag = true;
            hero.Start = false;
            tabMessage = false;
            levelStatus = true;
        }
        // An empty life bar costs one life and refills to fullLife. This runs after the Lives
        // test, so a game over caused by it shows on the next tick.
        if (fillW <= 0) {

            score.setLives(-1);
            fillW = fullLife;
        }
    }

    public void handleLevel() {
        // The level thresholds are checked against the running score whatever level is being
        // played, and each checkLevel latch fires only once. Scores 1000, 1250 and 1500 are each
        // shared by two levels, so a single tick can trip both latches of a pair.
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
     * Best score per level, where 0 means no result yet.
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
     * Stored star frame per level, fed to that level's button.
     */
    int frame1 = 0;
    int frame2 = 0;
    int frame3 = 0;
    int frame4 = 0;
    int frame5 = 0;
    int frame6 = 0;
    int frame7 = 0;
    int frame8 = 0;
    int frame9 = 0;
    private boolean levelCompleteFlag = false;
    private boolean gameOverFlag = false;
    /**
     * Cumulative score needed to complete each level.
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
     * Latches that stop a level's completion from firing again.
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

    public Sprite progressBarSprite;

    hero hero;
    buyScreen buyS;

    private int roundRecX;
    private int roundRecY;
    private int roundRecW;
    private int roundRecH;
    private int arcX;
    private int arcY;
    boolean levelStatus = false;
    int curScreen;
    boolean paintprogress;
    private Score score;
    private Level levelObj;

    int tabX;
    int tabY;
    Image tabImage;
    /**
     * Starts true so the tab prompt shows before the first play.
     */
    boolean tabMessage = true;
    int upY;
    int arwUpTarget;
    int arwDownTarget;
    int pntrY;
    int speedDrgd = 5;
    /**
     * Score bands for the star frame in checkScore.
     */
    int max = 0;
    int min = 0;
    /**
     * Current life bar width. It is refilled to fullLife when empty.
     */
    int fillW;
    int fullLife;
    int fillH;
    int fillX;
    int fillY;
    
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
    
    
    /**
     * Counts active dragonflies, meaning any STATE other than 0.
     */
    public int FoodCount() {
        int foodCnt = 0;

        if (Dfly1.STATE != 0) {
            foodCnt++;
        }
        if (Dfly2.STATE != 0) {
            foodCnt++;
        }
        if (Dfly3.STATE != 0) {
            foodCnt++;
        }
        if (Dfly4.STATE != 0) {
            foodCnt++;
        }
        if (Dfly5.STATE != 0) {
            foodCnt++;
        }
        if (Dfly6.STATE != 0) {
            foodCnt++;
        }

        return foodCnt;
    }

    public void foodState() {
        
        // Extra food appears only from level 3. Levels 3, 6 and 9 get three items, and 4, 5, 7 and
        // 8 get two.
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

            case 0:
                if (foodStateStart) {

                    // A wave advances only when all six Dfly are idle (STATE 0). Until then the
                    // current wave keeps moving.
                    if (FoodCount() == 0) {
                        FOODSTATE = 1;

                        Dfly1.Start();
                        Dfly2.Start();
                        Dfly3.Start();

                        Dfly1.doMovement(0);
                        Dfly2.doMovement(0);
                        Dfly3.doMovement(0);

                    } else {
                        FOODSTATE = 0;
                    }

                }else{
                        // Clearing foodStateStart restarts the cycle from the first wave and
                        // launches nothing.
                        FOODSTATE = 0; 
                    }
                break;
            case 1:
                if (foodStateStart) {
                    if (FoodCount() == 0) {
                        FOODSTATE = 2;
                        Dfly4.Start();
                        Dfly5.Start();
                        Dfly4.doMovement(0);
                        Dfly5.doMovement(0);
                    } else {
                        FOODSTATE = 1;

                        Dfly1.doMovement(0);
                        Dfly2.doMovement(0);
                        Dfly3.doMovement(0);

                    }

                }else{
                        FOODSTATE = 0; 
                    }
                break;
            case 2:
                if (foodStateStart) {
                    if (FoodCount() == 0) {
                        FOODSTATE = 3;
                        Dfly6.Start();
                        Dfly6.doMovement(0);
                    } else {
                        FOODSTATE = 2;
                        Dfly4.doMovement(0);
                        Dfly5.doMovement(0);
                    }

                }else{
                        FOODSTATE = 0; 
                    }
                break;
            case 3:
                if (foodStateStart) {
                    if (FoodCount() == 0) {
                        FOODSTATE = 1;

                        Dfly1.Start();
                        Dfly2.Start();
                        Dfly3.Start();

                        Dfly1.doMovement(0);
                        Dfly2.doMovement(0);
                        Dfly3.doMovement(0);

                    } else {
                        FOODSTATE = 3;
                        Dfly6.doMovement(0);
                    }

                }else{
                        FOODSTATE = 0; 
                    }
                break;

        }
    }

    public int PoisonCount() {
        int foodCnt = 0;

        if (insct1.STATE != 0) {
            foodCnt++;
        }
        if (insct2.STATE != 0) {
            foodCnt++;
        }
        if (insct3.STATE != 0) {
            foodCnt++;
        }
        if (insct4.STATE != 0) {
            foodCnt++;
        }
        if (insct5.STATE != 0) {
            foodCnt++;
        }
        if (insct6.STATE != 0) {
            foodCnt++;
        }
        if (insct7.STATE != 0) {
            foodCnt++;
        }
        if (insct8.STATE != 0) {
            foodCnt++;
        }
        if (insct9.STATE != 0) {
            foodCnt++;
        }

        return foodCnt;
    }
    
    
        }
