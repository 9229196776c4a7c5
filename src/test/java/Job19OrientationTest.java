/*
 * Turns the menu, the help screen and the game to 320x240 and back to 240x320 through sizeChanged.
 * Each time it checks, by reflection, that the orientation notice flag comes and then goes.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job19OrientationTest {
    @Test
    public void aWidthSwitchShowsTheOrientationNotice() {
        new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.sizeChanged(320, 240);
        assertTrue((Boolean) Phone.get(mc, "drawSizeChanged"));
        mc.sizeChanged(240, 320);
        assertFalse("turned back, the notice goes", (Boolean) Phone.get(mc, "drawSizeChanged"));
        assertFalse("and the animation runs", (Boolean) Phone.get(mc, "isPaused"));

        mc.pointerPressed(Phone.INFO[0], Phone.INFO[1]);
        mc.pointerReleased(Phone.INFO[0], Phone.INFO[1]);
        Phone.waitFor("the help screen", () -> mc.hc != null && Phone.current() == mc.hc);
        // The help canvas keeps its own notice flag, checked the same way as the menu's.
        mc.hc.sizeChanged(320, 240);
        assertTrue((Boolean) Phone.get(mc.hc, "drawSizeChanged"));
        mc.hc.sizeChanged(240, 320);
        assertFalse((Boolean) Phone.get(mc.hc, "drawSizeChanged"));
        mc.hc.commandAction(mc.hc.backCommand, mc.hc);
        Phone.waitFor("the menu", () -> Phone.current() == mc);

        gameCanvas gc = Phone.play();
        gc.sizeChanged(320, 240);
        assertTrue((Boolean) Phone.get(gc, "drawSizeChanged"));
        // The game pauses while the notice shows and must resume once the 240x320 size returns.
        assertTrue(gc.isPaused);
        gc.sizeChanged(240, 320);
        assertFalse((Boolean) Phone.get(gc, "drawSizeChanged"));
        assertFalse("the game runs again", gc.isPaused);
    }
}
