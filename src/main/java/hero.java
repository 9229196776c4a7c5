/*
 * Drives the player sprite as a five-state machine and paints it with its two collision sprites.
 * During a bonus it also paints a bubble with a countdown digit sprite. doMovement runs once per
 * tick: it changes STATE, consuming the one-shot flags Bonus, mouthOpen and falling, then calls
 * CheckInput to move the sprite up or down at a speed that rises with speedIncrease. collisionWith
 * raises falling, and the FALLING state drops the sprite off the bottom, sets fallingOver and
 * returns to IDLE. setScreenSize and heroY must be set before init, which derives the speeds from
 * screenHeight and keeps heroY as the position reset returns to.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class hero {

    int heroX, heroY, heroW, heroH;
    Sprite heroSprite;
    int screenWidth, screenHeight;
    boolean upMove = false;
    boolean downMove = false;
    boolean Start = false;
    int speedStep;
    Sprite bubbleImage;
    int bubbleX;
    int bubbleY;
    int bubbleW, bubbleH;
    boolean fallingOver = false;
    boolean moveBg = false;
    private int pixelMove;
    private int speed;
    private int minSpeed;
    private int maxSpeed;
    int speedIncrease;
    Sprite mouthCollisionPoint, bodyCollisionPoint;
    int mouthXoff, mouthYoff, mouthW, mouthH;
    int bodyXoff, bodyYoff, bodyW, bodyH;
    private int startY;
    int STATE;
    /**
     * STATE holds one of these values; within this class, only doMovement and reset change it.
     */
    final int IDLE = 0, MOVE = 1, FALLING = 2, BONUS = 3, MOUTHOPEN = 4;
    /**
     * Requests raised outside the switch; MOVE consumes at most one per tick, in the order Bonus,
     * mouthOpen, falling.
     */
    boolean falling = false, mouthOpen = false, Bonus = false;
    int frameCnt = 0;
    int cndX, cndY, cndFrame = 0;
    int bonusCnt;
    Sprite countSprite = null;

    public hero() {
    }

    public void init() {
        // With screenHeight 320, maxSpeed is 16, minSpeed is 9, speedStep is (16 - 9) / 5 = 1 by
        // integer division, and the falling speed is 8.
        maxSpeed = screenHeight / 20;
        minSpeed = screenHeight / 35;
        speedStep = (maxSpeed - minSpeed) / 5;
        speed = screenHeight / 40;
        startY = heroY;
    }

    public void setScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    public void doPaint(Graphics g) {
        heroSprite.setPosition(heroX, heroY);
        heroSprite.paint(g);
        // The collision sprites are repositioned and painted on every call, so collisionWith tests
        // them where the hero is drawn.
        mouthCollisionPoint.setPosition(heroX + mouthXoff, heroY + mouthYoff);
        mouthCollisionPoint.paint(g);
        bodyCollisionPoint.setPosition(heroX + bodyXoff, heroY + bodyYoff);
        bodyCollisionPoint.paint(g);

        if (STATE == BONUS) {
            // The bubble sits bubbleX to the left of the hero and bubbleY below its top, and the
            // countdown digit is placed relative to the bubble.
            bubbleImage.setPosition(heroX - bubbleX, heroY + bubbleY);
            bubbleImage.paint(g);
            countSprite.setPosition(bubbleImage.getX() + cndX, bubbleImage.getY() + cndY);
            countSprite.paint(g);
            if (Start) {
                bubbleImage.nextFrame();
            }

        }
        // Frame 5 is shown for one paint and then reset to 0, so while moving the frames cycle 0
        // to 5. The falling and open-mouth states pin frames 1 and 6.
        if (STATE == FALLING) {
            heroSprite.setFrame(1);
        } else if (STATE == MOUTHOPEN) {
            heroSprite.setFrame(6);
        } else if (heroSprite.getFrame() == 5) {
            heroSprite.setFrame(0);
        } else if (STATE != MOUTHOPEN && Start && STATE != FALLING) {
            heroSprite.nextFrame();
        }

    }

    public void doMovement() {
        switch (STATE) {

            case IDLE:
                // Starting a run clears every pending request, undoes the falling rotation and
                // sets the countdown digit to frame 9.
                if (Start) {
                    STATE = MOVE;
                    falling = false;
                    mouthOpen = false;
                    Bonus = false;
                    heroSprite.setTransform(Sprite.TRANS_NONE);
                    frameCnt = 0;
                    bonusCnt = 0;
                    moveBg = true;
                    countSprite.setFrame(9);
                } else {
                    STATE = IDLE;
                }
                break;

            case MOVE:
                // A lower request that is not consumed stays set. Leaving BONUS or MOUTHOPEN
                // clears falling, so a fall requested during either state is dropped.
                if (Bonus) {
                    STATE = BONUS;
                    Bonus = false;
                    frameCnt = 0;
                } else if (mouthOpen) {
                    STATE = MOUTHOPEN;
                    mouthOpen = false;
                    frameCnt = 0;
                } else if (falling) {
                    STATE = FALLING;
                    falling = false;
                    heroSprite.setTransform(Sprite.TRANS_ROT180);
                    frameCnt = 0;
                } else {
                    STATE = MOVE;
                    moveBg = true;
                }
                break;

            case FALLING:
                // The sprite drops by speed per tick until its top passes screenHeight plus its
                // own height.
                if (heroY <= screenHeight + heroSprite.getHeight()) {
                    heroY += speed;
                } else {
                    // Start is not cleared, so unless reset runs, the next tick's IDLE case starts
                    // a new run with heroY at screenHeight / 9.
                    STATE = IDLE;
                    fallingOver = true;
                    heroSprite.setTransform(Sprite.TRANS_NONE);
                    heroY = screenHeight / 9;
                    moveBg = true;
                    falling = false;
                }
                break;

            case BONUS:
                frameCnt++;
                // One countdown step every 30 ticks in CountDown, so a bonus lasts 9 × 30 = 270 ticks.
                if (countSprite.getFrame() == 0) {
                    // Countdown frame 0 ends the bonus and rearms the digit at frame 9.
                    STATE = MOVE;
                    moveBg = true;
                    falling = false;
                    countSprite.setFrame(9);
                } else {
                    STATE = BONUS;
                    CountDown();
                }

                break;
            case MOUTHOPEN:
                frameCnt++;
                // The open mouth lasts five ticks: frameCnt is 0 on entry, and the fifth increment
                // returns to MOVE.
                if (frameCnt >= 5) {
                    STATE = MOVE;
                    frameCnt = 0;
                    moveBg = true;
                    falling = false;
                } else {
                    STATE = MOUTHOPEN;
                }
                break;
        }
        CheckInput();
    }

    public void CountDown() {
        bonusCnt++;
        if (bonusCnt >= 30) {
            countSprite.prevFrame();
            bonusCnt = 0;
        }
    }

    public void CheckInput() {
        if (Start && STATE != FALLING) {
            // With the init numbers above, speedIncrease up to 10 moves 9 px, 11 to 20 moves 10,
            // 21 to 40 moves 11, 41 to 60 moves 12, and anything above 60 jumps to maxSpeed 16.
            // Nothing in this class lowers speedIncrease.
            if (speedIncrease > 60) {
                pixelMove = maxSpeed;
            } else if (speedIncrease > 40) {
                pixelMove = minSpeed + (3 * speedStep);
            } else if (speedIncrease > 20) {
                pixelMove = minSpeed + (2 * speedStep);
            } else if (speedIncrease > 10) {
                pixelMove = minSpeed + speedStep;
            } else {
                pixelMove = minSpeed;
            }
            if (upMove) {
                // The bound is checked before the step, so the sprite can end up to pixelMove - 1
                // beyond the edge: heroY 5 with a step of 9 goes to -4 and then stops.
                if (heroY >= 0) {
                    speedIncrease++;
                    heroY -= pixelMove;
                }

            } else {
                if (heroY <= screenHeight - heroSprite.getHeight()) {
                    heroY += pixelMove;
                    speedIncrease++;
                }
            }

        }
    }

    public boolean collisionWith(Sprite sp) {
        // With false, the test uses sprite bounds rather than pixels. No fall is requested while
        // already falling or during a bonus, and upMove is cleared.
        if (bodyCollisionPoint.collidesWith(sp, false) && STATE != FALLING && STATE != BONUS) {
            falling = true;
            upMove = false;
            return true;
        }
        return false;
    }

    public void reset() {
        Start = false;
        falling = false;
        STATE = IDLE;
        upMove = false;
        fallingOver = false;
        // heroY returns to the value init recorded. The falling rotation is left for the IDLE case
        // to undo when the next run starts.
        heroY = startY;
        heroSprite.setFrame(0);
    }

    /**
     * doPaint and doMovement need these sprites assigned again before their next call.
     */
    public void nullImage() {
        if (bubbleImage != null) {
            bubbleImage = null;
        }
        if (mouthCollisionPoint != null) {
            mouthCollisionPoint = null;
        }
        if (bodyCollisionPoint != null) {
            bodyCollisionPoint = null;
        }
        if (countSprite != null) {
            countSprite = null;
        }
        if (heroSprite != null) {
            heroSprite = null;
        }



    }
}
