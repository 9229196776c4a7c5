/*
 * After game over and after a completed level, OK leads on; only the completed level unlocks level
 * 2. Leaving a started level by its exit sprite returns to the level screen.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class Job10ResultTest {
    @Test
    public void okAfterAResultAndTheExitButtonGoBackToTheLevelScreen() {
        new Phone();
        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        ((Score) Phone.get(gc, "score")).Lives = 0;
        Phone.waitFor("the game over popup", () -> (Boolean) Phone.get(gc, "gameOverFlag"));
        assertEquals("a square thumb", gc.ms.thumbImage.getWidth(), gc.ms.thumbImage.getHeight());
        Phone.tapOk(gc);
        assertFalse("game over unlocks nothing", FlyBirdVIAP14.mc.Button2Activate);

        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        Phone.completeLevel(gc);
        Phone.tapOk(gc);
        assertTrue("level 2 unlocked", FlyBirdVIAP14.mc.Button2Activate);

        Phone.startLevel(gc, 1);
        Phone.tap(gc, (Sprite) Phone.get(gc, "exitSprite"));
        Phone.waitFor("the level screen", () -> gc.curScreen == gc.LEVELSCREEN);
    }
}
