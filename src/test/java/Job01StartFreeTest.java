/*
 * Starting the free version asks for the start ad, runs the main app start and goes from the
 * progress screen to the menu; Phone.screens records each screen shown, in order.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job01StartFreeTest {
    @Test
    public void freeVersionStartsThroughTheStartAdToTheMenu() {
        new Phone();
        assertTrue(FlyBirdVIAP14.freeVersion);
        assertNotNull("the start ad was asked for", FlyBirdVIAP14.ad);
        assertFalse("startMainApp ran", ((FlyBirdVIAP14) FlyBirdVIAP14.midlet).switchStartToMenuScreen);
        assertEquals("startingProgressBar", Phone.screens.get(0));
        assertEquals("menuCanvas", Phone.screens.lastElement());
    }
}
