/*
 * Leaving the level screen by its exit sprite ends the game loop, frees the game's score screen
 * and returns to the menu. It also saves progress, so a fresh saveGamedb reads "2" in field 0,
 * level 2 unlocked.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job11LeaveTest {
    @Test
    public void leavingTheLevelScreenSavesFreesAndShowsTheMenuAfterTheMidAd() {
        new Phone();
        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        Phone.completeLevel(gc);
        Phone.tapOk(gc);
        Phone.tap(gc, ((Level) Phone.get(gc, "levelObj")).exitSprite);
        Phone.waitFor("the menu", () -> Phone.current() == FlyBirdVIAP14.mc);
        assertTrue("the game loop ended", gc.isExit);
        assertNull(gc.ms);
        assertFalse("resumeMainApp waited for the loader", gc.progressThreadCompleted);
        saveGamedb saved = new saveGamedb();
        saved.readAllRecords();
        assertEquals("level 2 saved as unlocked", "2", saved.getFileName()[0]);
    }
}
