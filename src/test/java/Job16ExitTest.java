/*
 * Taps Exit on the menu and waits for the MIDlet to end, first in the free version. It then
 * reports a purchase, restarts and exits again, checking that no exit ad is made in the full
 * version.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.nokia.payment.PurchaseData;

public class Job16ExitTest {
    static void exit() {
        // Captured before the tap, so the wait compares against the instance that is ending.
        FlyBirdVIAP14 running = (FlyBirdVIAP14) FlyBirdVIAP14.midlet;
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.pointerPressed(Phone.EXIT[0], Phone.EXIT[1]);
        mc.pointerReleased(Phone.EXIT[0], Phone.EXIT[1]);
        Phone.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != running);
    }

    @Test
    public void exitEndsTheMidletThroughTheExitAdOrDirectly() {
        Phone phone = new Phone();
        exit();

        phone.restart();
        Phone.play();
        FlyBirdVIAP14.NokiaInAppPurchase.purchaseCompleted(new PurchaseData(0, "PRODUCT_ID", "paid"));
        // Cleared so that an ad made during the next exit would show in the assertion.
        FlyBirdVIAP14.ad = null;
        phone.restart();
        exit();
        assertNull("no exit ad in the full version", FlyBirdVIAP14.ad);
    }
}
