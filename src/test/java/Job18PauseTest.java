/*
 * Checks that hideNotify pauses and showNotify resumes both the menu and the game loop, and that a
 * completed level stays paused when shown again.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job18PauseTest {
    @Test
    public void hidingPausesAndShowingResumesUnlessTheLevelIsOver() {
        new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.hideNotify();
        assertTrue((Boolean) Phone.get(mc, "isPaused"));
        mc.showNotify();
        assertFalse((Boolean) Phone.get(mc, "isPaused"));

        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        gc.hideNotify();
        // Gives the pause time to reach the loop before timeCnt is sampled; a tick counter
        // unchanged 300 ms later shows the loop has stopped.
        Phone.sleep(200);
        int count = ((Score) Phone.get(gc, "score")).Count, ticks = ((Score) Phone.get(gc, "score")).timeCnt;
        Phone.sleep(300);
        assertEquals("the loop stands", ticks, ((Score) Phone.get(gc, "score")).timeCnt);
        gc.showNotify();
        Phone.waitFor("the loop to run", () -> ((Score) Phone.get(gc, "score")).timeCnt != ticks);

        Phone.completeLevel(gc);
        gc.hideNotify();
        gc.showNotify();
        assertTrue("a finished level stays paused", gc.isPaused);
    }
}
