import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoCanvas implements CommandListener   {

    Sprite bgImage;
    int EnemyCnt = 0;
    int FoodCnt = 0;

    int upX, upY, fillW, life;
    private boolean levelCompleteFlag = false;
    private boolean gameOverFlag = false;
    private Image adImage;
    private int bgy;
    hero hero;
    buyScreen buyS;
    int curScreen;
    private Score score;
    private Level levelObj;
    enemyBird Ebird1, Ebird2, Ebird3;
    food Dfly1, Dfly2, Dfly3, Dfly4, Dfly5, Dfly6;
    food insct1, insct2, insct3, insct4, insct5, insct6, insct7, insct8, insct9,
            insct10, insct11, Bfly, Ffly;
    food food1, food2, food3;
    insertAd adinst;
    //////State for Poison Diamond
    int POISONSTATE;
    boolean poisonStateStart;
    ////////////////
    int BFLYSTATE;
    int scoreRand;
    int scoreTarget;
    Random scr;
    boolean BflyStart;
    int FLYSTATE;
    int scoreRand1;
    int scoreTarget1;
    Random scr1;
    boolean flyStart;
    private int plusScore;
    private int minusScore;
    private int curX;
    private int stepDur;
    private int nxtX;
    private int currentLevel;
    private boolean oneUpActivate;

    //////// -------------- State Machine For Poison Diamond
    public void poisonState() {
        // On levels 3, 6 and 9, insct10 and insct11 get Start() and doMovement(0) on every call,
        // whatever the wave state.
        if (currentLevel == 3 || currentLevel == 6 || currentLevel == 9) {
            insct10.Start();
            insct11.Start();
            insct10.doMovement(0);
            insct11.doMovement(0);
        }
        switch (POISONSTATE) {
            case 0:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = 1;
                        insct1.Start();
                        insct2.Start();
                        insct1.doMovement(100);
                        insct2.doMovement(200);
                        // Levels 2, 4 and 6 add extra sprites to each wave.
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct3.Start();
                            insct3.Start();
                            insct7.doMovement(100);
                            insct7.doMovement(150);
                        }

                    } else {
                        POISONSTATE = 0;
                    }

                } else {
                    POISONSTATE = 0;
                }
                break;
            case 1:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = 2;
                        insct4.Start();
                        insct4.doMovement(100);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct5.Start();
                            insct5.doMovement(200);
                            insct8.Start();
                            insct8.doMovement(120);
                        }
                    } else {
                        POISONSTATE = 1;
                        insct1.doMovement(50);
                        insct2.doMovement(50);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct7.doMovement(10);
                            insct3.doMovement(20);
                        }
                    }
                } else {
                    POISONSTATE = 0;
                }
                break;
            case 2:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        POISONSTATE = 3;
                        insct6.Start();
                        insct6.doMovement(150);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct9.Start();
                            insct9.doMovement(100);
                        }
                    } else {
                        POISONSTATE = 2;
                        insct4.doMovement(50);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct5.doMovement(150);
                            insct8.doMovement(200);
                        }
                    }
                } else {
                    POISONSTATE = 0;
                }
                break;
            case 3:
                if (poisonStateStart) {
                    if (PoisonCount() == 0) {
                        // State 3 loops back to the first wave, not to state 0, so waves repeat
                        // while poisonStateStart stays true.
                        POISONSTATE = 1;
                        insct1.Start();
                        insct2.Start();
                        insct1.doMovement(150);
                        insct2.doMovement(200);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct3.Start();
                            insct3.Start();
                            insct7.doMovement(300);
                            insct7.doMovement(100);
                        }
                    } else {
                        POISONSTATE = 3;
                        insct6.doMovement(100);
                        if (currentLevel == 2 || currentLevel == 4 || currentLevel == 6) {
                            insct9.doMovement(100);
                        }
                    }
                } else {
                    POISONSTATE = 0;
                }
                break;
        }
    }

    ///////-------------- State For B-Fly
    ///  Handle States for B-Fly
    public int BflyCount() {
        int count = 0;
        count = (Bfly.STATE != 0) ? count + 1 : count;
        return count;
    }

    /**
     * Cycle that spawns Bfly at score milestones. State 0 sets the first target, 2 waits for it, 1
     * moves the live Bfly and sets the next target once it is gone. BflyStart false returns it to
     * state 0 from any state.
     */
    public void BflyState() {
        switch (BFLYSTATE) {
            case 0:
                if (BflyStart) {
                    if (BflyCount() == 0) {
                        BFLYSTATE = 2;
                        // The first target is 100 to 199 points above the current score. With
                        // Score 340 and nextInt giving 37, scoreTarget is 477.
                        scoreRand = scr.nextInt(100);
                        scoreTarget = (scoreRand + 100) + score.Score;
                    } else {
                        BFLYSTATE = 0;
                    }
                } else {
                    BFLYSTATE = 0;
                }
                break;
            case 1:
                if (BflyStart) {
                    if (BflyCount() == 0) {
                        BFLYSTATE = 2;
                        scoreRand = scr.nextInt(100);
                        // Later targets are 200 to 299 points above the score at the moment the
                        // previous Bfly disappeared.
                        scoreTarget = (scoreRand + 200) + score.Score;
                    } else {
                        Bfly.doMovement(0);
                        BFLYSTATE = 1;
                    }
                } else {
                    BFLYSTATE = 0;
                }
                break;
            case 2:
                if (BflyStart) {
                    // Spawns only when no Bfly is live and the score has reached the target.
                    // Otherwise it stays in state 2 and re-checks every call.
                    if (BflyCount() == 0 && scoreTarget <= score.Score) {
                        BFLYSTATE = 1;
                        Bfly.Start();
                        Bfly.doMovement(0);
                    } else {
                        BFLYSTATE = 2;
                    }
                } else {
                    BFLYSTATE = 0;
                }
                break;
        }
    }

    ///// -------------- State Machines for Fire Fly
    public int flyCount() {
        int count = 0;
        count = (Ffly.STATE != 0) ? count + 1 : count;
        return count;
    }

    /**
     * Number of enemy birds (0 to 3) whose STATE is non-zero. FflyState uses it as a gate.
     */
    public int enemyCount() {
        int foodCnt = 0;
        foodCnt = (Ebird1.STATE != 0) ? foodCnt + 1 : foodCnt;
        foodCnt = (Ebird2.STATE != 0) ? foodCnt + 1 : foodCnt;
        foodCnt = (Ebird3.STATE != 0) ? foodCnt + 1 : foodCnt;
        return foodCnt;
    }

    ///  Handle State for F-Fly
    public void FflyState() {
        switch (FLYSTATE) {
            case 0:
                if (flyStart) {
                    if (flyCount() == 0) {
                        FLYSTATE = 2;
                        // The first target is 150 to 199 points above the current score. With
                        // Score 500 and nextInt giving 12, scoreTarget1 is 662.
                        scoreRand1 = scr1.nextInt(50);
                        scoreTarget1 = (scoreRand1 + 150) + score.Score;
                    } else {
                        FLYSTATE = 0;
                    }
                } else {
                    FLYSTATE = 0;
                }
                break;
            case 1:
                if (flyStart) {
                    if (flyCount() == 0) {
                        FLYSTATE = 2;
                        scoreRand1 = scr1.nextInt(50);
                        // Later targets are only 30 to 79 points ahead. With Score 662 and nextInt
                        // giving 5, the next target is 697.
                        scoreTarget1 = scoreRand1 + score.Score + 30;
                    } else {
                        Ffly.doMovement(0);
                        FLYSTATE = 1;
                    }
                } else {
                    FLYSTATE = 0;
                }
                break;
            case 2:
                if (flyStart) {
                    // Also held back while any enemy bird has a non-zero STATE, so Ffly never
                    // appears while a bird is active.
                    if (flyCount() == 0 && scoreTarget1 <= score.Score && enemyCount() == 0) {
                        FLYSTATE = 1;
                        Ffly.Start();
                        Ffly.doMovement(0);
                    } else {
                        FLYSTATE = 2;
                    }
                } else {
                    FLYSTATE = 0;
                }
                break;
        }
    }

    //////// ----------------- Painting Methods
    public void paintBg(Graphics g) {
        // The background is two copies drawn side by side: curX plain, nxtX mirrored. Scrolling
        // both keeps the seam matched.
        int curY = 0;
        int nxtY = 0;
        if (hero.Start == true) {
            if (hero.moveBg == true) {
                // Integer division: with stepDur 5, each copy moves 2 pixels per frame. With
                // stepDur 1, it does not move.
                curX -= stepDur / 2;
                nxtX -= stepDur / 2;
            }
        }
        // Once a copy is more than one screen width off the left edge, it moves to just right of
        // the other copy. Only one copy moves per call, so the other stays the anchor.
        if (curX < -super.screenWidth) {
            curX = nxtX + super.screenWidth;
        } else if (nxtX < -super.screenWidth) {
            nxtX = curX + super.screenWidth;
        }
        // Transform 0 is Sprite.TRANS_NONE and 2 is Sprite.TRANS_MIRROR. The second copy is drawn
        // flipped so its edges line up with the first.
        bgImage.setTransform(0);
        paintSprite(g, bgImage, curX, bgy);
        bgImage.setTransform(2);
        paintSprite(g, bgImage, nxtX, bgy);
    }

    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        ((Layer) sprite).setPosition(x, y);
        sprite.paint(g);
    }

    private void doMovmentsLevelScreen() {

        levelObj.domovement();

        // The buy screen is animated only in the free version.
        if (FlyBirdVIAP14.freeVersion) {
            buyS.doMovement();
        }
        // Picks up the current ad image whenever an ad instance exists. The old image is kept when
        // adinst is null.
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
        // No scoring after the level has ended or before the hero has started, so late overlaps do
        // not change the result.
        if (gameOverFlag || levelCompleteFlag) {
            return;
        }

        if (!hero.Start) {
            return;
        }
        //// Food
        if (food1.collideWith(hero.mouthCollisionPoint)) {
            // Food is worth 10 more than a Dfly. With plusScore 5, food gives 15 and a Dfly gives
            // 5.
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
            // Each insect costs minusScore points and takes life off fillW.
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
            // Catching Bfly gives 50 points and one life, and records where to show the one-up
            // marker.
            score.setLives(1);
            // Resetting the state and re-enabling BflyStart starts a new milestone cycle from
            // state 0 on the next BflyState call.
            BFLYSTATE = 0;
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
            // Ffly gives 30 points and sets the hero bonus, then restarts its cycle the same way
            // as Bfly.
            hero.Bonus = true;
            FLYSTATE = 0;
            Ffly.reset();
            flyStart = true;
            if (super.soundEnable) {
                super.positive1.runAudioAction(1);
            }
        }

        ////// Handling Collisions with Enemy Bird
        if (hero.collisionWith(Ebird1.enemySprite) == true) {
            // Hitting any bird stops background scrolling. Only the first bird in the chain is
            // checked against once one matches.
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
        // Any curScreen value other than 0, 1 or 2 drops the event.
        if (curScreen == 1) {
            handleGameScreenEvents(event);
        } else if (curScreen == 0) {
            handleLevelScreenEvents(event);
        } else if (curScreen == 2) {
            handleAdScreenEvents(event);
        }
    }
}
