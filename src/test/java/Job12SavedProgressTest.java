/*
 * The stars and best time earned on level 1 and the unlock of level 2 must survive a restart. The
 * new game canvas reads them back from the stored progress.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job12SavedProgressTest {
    @Test
    public void theNextStartRestoresLevelsScoresAndStars() {
        Phone phone = new Phone();
        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        Phone.completeLevel(gc);
        Phone.waitFor("the level's stars", () -> gc.level1Stars > 0);
        Phone.tapOk(gc);
        int stars = gc.level1Stars, best = gc.level1HighScore;
        Phone.tap(gc, ((Level) Phone.get(gc, "levelObj")).exitSprite);
        Phone.waitFor("the menu", () -> Phone.current() == FlyBirdVIAP14.mc);

        // After the restart, only stored data can carry the values compared below.
        phone.restart();
        gameCanvas next = Phone.play();
        assertTrue(FlyBirdVIAP14.mc.Button2Activate);
        assertFalse(FlyBirdVIAP14.mc.Button3Activate);
        assertEquals(best, next.level1HighScore);
        assertEquals(stars, ((Level) Phone.get(next, "levelObj")).starlevel1Button.getFrame());
    }
}
