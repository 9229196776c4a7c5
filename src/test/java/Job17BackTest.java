/*
 * Sends each canvas's Back command straight to its commandAction and checks where it leads: from
 * help to the menu, from a level to the level screen and then to the menu, and from the menu out
 * of the MIDlet.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class Job17BackTest {
    @Test
    public void backLeavesEachScreenForTheOneBefore() {
        new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.pointerPressed(Phone.INFO[0], Phone.INFO[1]);
        mc.pointerReleased(Phone.INFO[0], Phone.INFO[1]);
        Phone.waitFor("the help screen", () -> mc.hc != null && Phone.current() == mc.hc);
        mc.hc.commandAction(mc.hc.backCommand, mc.hc);
        Phone.waitFor("the menu", () -> Phone.current() == mc);

        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        gc.commandAction(gc.backCommand, gc);
        Phone.waitFor("the level screen", () -> gc.curScreen == gc.LEVELSCREEN);
        gc.commandAction(gc.backCommand, gc);
        Phone.waitFor("the menu", () -> Phone.current() == mc);

        // Kept before Back, so the wait can tell when the emulator's current MIDlet is no longer
        // this one.
        Object running = FlyBirdVIAP14.midlet;
        mc.commandAction(mc.backCommand, mc);
        Phone.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != running);
    }
}
