/*
 * From the menu, the info button shows the loading bar and then the help screen. Taps step from
 * help to about, the button there opens the privacy policy, and a further tap returns to the menu
 * with its animation running.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job06HelpTest {
    @Test
    public void helpAboutAndPrivacyThenBackToTheMenu() {
        new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.pointerPressed(Phone.INFO[0], Phone.INFO[1]);
        mc.pointerReleased(Phone.INFO[0], Phone.INFO[1]);
        Phone.waitFor("the help screen", () -> mc.hc != null && Phone.current() == mc.hc);
        assertTrue(Phone.screens.contains("loadingProgressBar"));
        helpCanvas hc = mc.hc;
        assertNotNull(hc.HelpImage);
        // A tap away from the button moves from help to about; a tap inside the button at butX,
        // butY opens the privacy policy.
        hc.pointerPressed(10, 10);
        hc.pointerReleased(10, 10);
        assertTrue("about", hc.aboutusScreen);
        hc.pointerPressed(hc.butX + 1, hc.butY + 1);
        hc.pointerReleased(hc.butX + 1, hc.butY + 1);
        assertTrue("the privacy policy", hc.privacy);
        hc.pointerPressed(10, 10);
        hc.pointerReleased(10, 10);
        Phone.waitFor("the menu", () -> Phone.current() == mc);
        assertFalse("the menu is animated", (Boolean) Phone.get(mc, "isPaused"));
    }
}
