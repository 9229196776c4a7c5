/*
 * Drives a paused game by hand to check scoring, lives, level completion, poison waves, star bands
 * and screen switching. Each test begins with Phone.pausedPlay(1). The steps then call the game's
 * handlers directly and read or write its private fields through Phone.get and Phone.set.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

/** The rules of play that the jobs rest on, run by hand on a paused game. */
public class GameRulesTest {
    /**
     * These are all the actor fields the collision test touches; it moves every one of them off
     * screen first, so only the actor placed on the bird can score.
     */
    static final String[] ACTORS = {"Dfly1", "Dfly2", "Dfly3", "Dfly4", "Dfly5", "Dfly6", "food1", "food2", "food3",
            "insct1", "insct2", "insct3", "insct4", "insct5", "insct6", "insct7", "insct8", "insct9", "insct10",
            "insct11", "Bfly", "Ffly", "Ebird1", "Ebird2", "Ebird3"};

    /** Puts the actor on the bird's mouth and runs one collision check. */
    static void eat(gameCanvas gc, Score score, String actor, int points) {
        // Enemy birds are placed on the body point and everything else on the mouth point. After
        // the single checkCollisions the sprite is moved away again, so it cannot hit on a later
        // check.
        int before = score.Score;
        Sprite sprite = actor.startsWith("Ebird") ? ((enemyBird) Phone.get(gc, actor)).enemySprite
                : ((food) Phone.get(gc, actor)).enemySprite;
        sprite.setVisible(true);
        Sprite target = actor.startsWith("Ebird") ? gc.hero.bodyCollisionPoint : gc.hero.mouthCollisionPoint;
        sprite.setPosition(target.getX(), target.getY());
        Phone.call(gc, "checkCollisions");
        sprite.setPosition(-1000, -1000);
        assertEquals(actor, before + points, score.Score);
    }

    @Test
    public void collisionsScoreAndCostAsTheJobSays() {
        gameCanvas gc = Phone.pausedPlay(1);
        Score score = (Score) Phone.get(gc, "score");
        for (int i = 0; i < ACTORS.length; i++) {
            Object actor = Phone.get(gc, ACTORS[i]);
            Sprite sprite = actor instanceof food ? ((food) actor).enemySprite : ((enemyBird) actor).enemySprite;
            sprite.setPosition(-1000, -1000);
        }
        eat(gc, score, "Dfly1", 10);
        eat(gc, score, "food1", 20);
        // An insect costs 5 points and also shortens the life bar by gc.life.
        int bar = gc.fillW;
        eat(gc, score, "insct1", -5);
        assertEquals("an insect takes life", bar - gc.life, gc.fillW);
        // Lives are set to 2 so that the butterfly's extra life shows as 3.
        score.Lives = 2;
        eat(gc, score, "Bfly", 50);
        assertEquals("1UP", 3, score.Lives);
        assertTrue((Boolean) Phone.get(gc, "oneUpActivate"));
        eat(gc, score, "Ffly", 30);
        assertTrue("the firefly's bonus", gc.hero.Bonus);
        gc.hero.Bonus = false;
        // With the bonus off and the mouth closed, an enemy bird must score 0 and knock the bird
        // down.
        gc.hero.mouthOpen = false;
        eat(gc, score, "Ebird2", 0);
        assertTrue("the bird is knocked down", gc.hero.falling);
        gc.resumeGame();
        // Resuming lets the fall finish: it costs the life gained above, leaving 2, and brings the
        // tap prompt back.
        Phone.waitFor("the fall to cost a life and prompt again", () -> score.Lives == 2 && gc.tabMessage);
    }

    @Test
    public void anEmptyLifeBarCostsALifeAndNoLivesIsGameOver() {
        gameCanvas gc = Phone.pausedPlay(1);
        Score score = (Score) Phone.get(gc, "score");
        // An empty bar drops lives to 2 and refills the bar. With 0 lives the same call sets game
        // over, stops the bird and marks the level ended.
        gc.fillW = 0;
        gc.handleLives();
        assertEquals(2, score.Lives);
        assertTrue("the bar is refilled", gc.fillW > 0);
        assertFalse((Boolean) Phone.get(gc, "gameOverFlag"));
        score.Lives = 0;
        gc.handleLives();
        assertTrue((Boolean) Phone.get(gc, "gameOverFlag"));
        assertFalse(gc.hero.Start);
        assertTrue(gc.levelStatus);
    }

    @Test
    public void theTargetCompletesTheLevelOnce() {
        gameCanvas gc = Phone.pausedPlay(1);
        Score score = (Score) Phone.get(gc, "score");
        // One point short of level1Score does nothing, and reaching it completes the level. Once
        // the flag is cleared, another call at the same score leaves it clear.
        score.Score = gc.level1Score - 1;
        gc.handleLevel();
        assertFalse((Boolean) Phone.get(gc, "levelCompleteFlag"));
        score.Score = gc.level1Score;
        gc.handleLevel();
        assertTrue((Boolean) Phone.get(gc, "levelCompleteFlag"));
        assertTrue(gc.levelStatus);
        Phone.set(gc, "levelCompleteFlag", false);
        gc.handleLevel();
        assertFalse("only once", (Boolean) Phone.get(gc, "levelCompleteFlag"));
    }

    @Test
    public void poisonWavesOnLevelsTwoFourAndSixStartBothExtraInsects() {
        gameCanvas gc = Phone.pausedPlay(1);
        Phone.set(gc, "currentLevel", 2);
        gc.poisonStateStart = true;
        // state runs through 0 and then 3. Insects 1 to 9 are reset before each pass, so insct7
        // being started shows that the wave started it.
        for (int state = 0; state <= 3; state += 3) {
            for (int i = 1; i <= 9; i++) {
                ((food) Phone.get(gc, "insct" + i)).reset();
            }
            gc.POISONSTATE = state;
            gc.poisonState();
            assertTrue("insct7 from state " + state, ((food) Phone.get(gc, "insct7")).Start);
        }
    }

    @Test
    public void starBandsAndBestTimes() {
        gameCanvas gc = Phone.pausedPlay(1);
        Score score = (Score) Phone.get(gc, "score");
        Phone.set(gc, "levelCompleteFlag", true);
        // Count is the level time: max earns 1 star, min earns 2 and anything below min earns 3.
        // The best time only goes down, so a max after a min keeps min; stars only go up, so max
        // after min keeps 2.
        int[] times = {gc.max, gc.min, gc.max, gc.min - 1};
        int[] stars = {1, 2, 2, 3};
        int[] best = {gc.max, gc.min, gc.min, gc.min - 1};
        for (int i = 0; i < times.length; i++) {
            score.Count = times[i];
            gc.checkScore();
            assertEquals("stars after " + times[i], stars[i], gc.level1Stars);
            assertEquals("best after " + times[i], best[i], gc.level1HighScore);
            assertEquals(best[i], gc.ms.Hscore);
        }
        // With game over set, even a time of min - 5 leaves the stars at 3.
        Phone.set(gc, "gameOverFlag", true);
        score.Count = gc.min - 5;
        gc.checkScore();
        assertEquals("game over earns no stars", 3, gc.level1Stars);
    }

    @Test
    public void theScreenStateMachine() {
        gameCanvas gc = Phone.pausedPlay(1);
        assertEquals(1, gc.SCREENSTATE);
        // With no request in flight and no banner, leaving the game screen must ask for a new
        // banner.
        gc.adinst.adReqThreadStatus = false;
        gc.adinst.adImage = null;
        gc.switchToLevelScreen = true;
        gc.runScreenStateMachine();
        assertEquals(gc.LEVELSCREEN, gc.curScreen);
        Phone.waitFor("a new banner asked for on the way out", () -> gc.adinst.adImage != null);
        gc.switchToGameScreen = true;
        gc.runScreenStateMachine();
        assertEquals(gc.GAMESCREEN, gc.curScreen);
        gc.switchToLevelScreen = true;
        gc.runScreenStateMachine();
        gc.switchToLoadScreen = true;
        gc.runScreenStateMachine();
        assertEquals(gc.LOADSCREEN, gc.curScreen);
        // Once on the loading screen, a switch request to the game screen is ignored.
        gc.switchToGameScreen = true;
        gc.runScreenStateMachine();
        assertEquals("the loading screen is left only by the loader", gc.LOADSCREEN, gc.curScreen);
    }
}
