/*
 * The sound button, then the keys, toggle sound. The menu's choice when Play is chosen decides
 * whether the game makes sound players.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job03SoundTest {
    @Test
    public void theSoundButtonSwitchesSoundAndPlayHandsTheChoiceOn() {
        new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.pointerPressed(Phone.SOUND[0], Phone.SOUND[1]);
        mc.pointerReleased(Phone.SOUND[0], Phone.SOUND[1]);
        assertFalse(mc.soundEnable);
        // Three Down presses reach the sound control and Select turns sound back on; the first
        // soft key then turns it off again.
        Phone.key(mc, Phone.DOWN);
        Phone.key(mc, Phone.DOWN);
        Phone.key(mc, Phone.DOWN);
        Phone.key(mc, Phone.SELECT);
        assertTrue("sound on again by keys", mc.soundEnable);
        Phone.key(mc, Phone.SOFT1);
        assertFalse(mc.soundEnable);
        gameCanvas gc = Phone.play();
        assertFalse(gc.soundEnable);
        assertNull("no players with sound off", gc.positive);
    }
}
