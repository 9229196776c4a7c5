/*
 * A completed purchase clears the free flag. After a restart the stored purchase keeps it clear,
 * so no start ad is requested and the menu leads to the game screen.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import com.nokia.payment.PurchaseData;

public class Job02StartFullTest {
    @Test
    public void aStoredPurchaseStartsWithoutAds() {
        Phone phone = new Phone();
        Phone.play();
        FlyBirdVIAP14.NokiaInAppPurchase.purchaseCompleted(new PurchaseData(0, "PRODUCT_ID", "paid"));
        assertFalse(FlyBirdVIAP14.freeVersion);
        // ad and the screen log are cleared so that only the restart's own requests and screens
        // are checked.
        FlyBirdVIAP14.ad = null;
        Phone.screens.clear();
        phone.restart();
        assertFalse(FlyBirdVIAP14.freeVersion);
        assertNull("no start ad", FlyBirdVIAP14.ad);
        assertEquals("startingProgressBar", Phone.screens.get(0));
        assertEquals("menuCanvas", Phone.screens.lastElement());
        gameCanvas gc = Phone.play();
        Phone.key(gc, Phone.DOWN);
        Phone.key(gc, Phone.SELECT);
        Phone.waitFor("the game screen", () -> gc.curScreen == 1);
    }
}
