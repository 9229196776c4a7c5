/*
 * Runs the game's save and load code against MicroEmulator's in-memory record stores. Each test
 * writes values, clears them in memory and reads them back, and each boots its own phone.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import com.nokia.example.utils.RecordStoreUtils;
import com.nokia.payment.ProductData;

/** What the game keeps in its record stores: progress, the purchase and the rate-me counter. */
public class SavedRulesTest {
    @Test
    public void progressRoundTripsThroughTheRecordStore() {
        new Phone();
        gameCanvas gc = Phone.play();
        menuCanvas mc = FlyBirdVIAP14.mc;
        // Marks level 3 unlocked before the write, so the read must restore unlocks up to it.
        mc.Button3Activate = true;
        gc.level2HighScore = 42;
        gc.level2Stars = 3;
        gc.writeLevel();
        // Cleared in memory, so only readLevel can bring these values back.
        mc.Button2Activate = mc.Button3Activate = false;
        gc.level2HighScore = gc.level2Stars = 0;
        gc.readLevel();
        assertTrue("unlocked up to the saved level", mc.Button1Activate && mc.Button2Activate && mc.Button3Activate);
        assertFalse(mc.Button4Activate);
        assertEquals(42, gc.level2HighScore);
        assertEquals(3, gc.level2Stars);
        // The star sprite's frame must follow the restored star count.
        assertEquals(3, ((Level) Phone.get(gc, "levelObj")).starlevel2Button.getFrame());
    }

    @Test
    public void thePurchaseStatusAndTheProductStoreAreKept() {
        new Phone();
        buyScreen status = new buyScreen();
        // readStatus answers true while no purchase is stored, and false after PURCHASED is
        // written, as a fresh instance shows.
        assertTrue("free without a stored purchase", status.readStatus());
        status.PurchaseStatus = status.PURCHASED;
        status.writeStatus();
        assertFalse(new buyScreen().readStatus());

        PurchaseStore store = new PurchaseStore("NIAP");
        // With nothing stored, the restore leaves no entry, and it accepts a null callback.
        store.restorePurchasesFromRecordStore(null);
        assertNull(store.getProductEntry("PRODUCT_ID"));
        store.declProduct(PurchaseStore.ProductEntry.fromProductData(new ProductData("PRODUCT_ID", "1", "EUR")));
        assertFalse(store.isPurchased("PRODUCT_ID"));
        store.setCredits("PRODUCT_ID", 20, null);
        store.setFeaturePurchased("LEVELS", null);
        final boolean[] restored = {false};
        PurchaseStore again = new PurchaseStore("NIAP");
        // A second store on the same name must run the callback and find the credits and both
        // purchase flags.
        again.restorePurchasesFromRecordStore(() -> restored[0] = true);
        assertTrue(restored[0]);
        assertEquals(20, again.getCredits("PRODUCT_ID"));
        assertTrue(again.isPurchased("PRODUCT_ID"));
        assertTrue(again.isPurchased("LEVELS"));
        assertEquals(0, again.getCredits("OTHER"));
    }

    @Test
    public void theRatePromptComesTwiceAtMost() {
        new Phone();
        gameCanvas gc = Phone.play();
        for (int shown = 1; shown <= 3; shown++) {
            Phone.screens.clear();
            Phone.call(gc, "RatetheApp");
            // The store's first byte counts the calls: 1, 2, then 3.
            assertEquals(shown, RecordStoreUtils.load("FlyBirdV12RMS")[0]);
            if (shown < 3) {
                Phone.waitFor("the rate prompt", () -> Phone.current() instanceof Alert);
                // Later answers the first prompt and Cancel the second; screens is cleared each
                // round, so the final check sees only the third call, which must show no Alert.
                gc.commandAction(shown == 1 ? gameCanvas.RATEME_LATER : gameCanvas.RATEME_CANCEL, Phone.current());
                Phone.waitFor("the game", () -> Phone.current() == gc);
            }
        }
        assertFalse("no third prompt", Phone.screens.contains("Alert"));
    }
}
