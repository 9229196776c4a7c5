/*
 * Play shows the loading bar and lands on the level screen with only level 1 open and no stars.
 * The buy banner is there at once, while the ad banner comes later and so is waited for.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job07LevelScreenTest {
    @Test
    public void playShowsTheLoadingBarThenTheLevelScreenWithItsBanners() {
        new Phone();
        gameCanvas gc = Phone.play();
        assertTrue(Phone.screens.contains("loadingProgressBar"));
        assertEquals(gc.LEVELSCREEN, gc.curScreen);
        Level levels = (Level) Phone.get(gc, "levelObj");
        assertTrue("level 1 is open", FlyBirdVIAP14.mc.Button1Activate);
        assertFalse("level 2 is locked", FlyBirdVIAP14.mc.Button2Activate);
        assertEquals("no stars yet", 0, levels.starlevel1Button.getFrame());
        assertNotNull("the buy banner", gc.buyS.banner);
        Phone.waitFor("the ad banner", () -> gc.adinst.adImage != null);
    }
}
