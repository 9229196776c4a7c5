/*
 * The buy banner opens the buy screen once it has slid to endY. Buying there is answered unpaid
 * and Back returns without buying; each time the free version stays on.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job13BuyTest {
    static void openBuyScreen(gameCanvas gc) {
        buyScreen buy = gc.buyS;
        // The tap aims at the banner's centre, so it is made only after Y has reached endY.
        Phone.waitFor("the buy banner in place", () -> buy.Y == buy.endY);
        Phone.tap(gc, buy.X + buy.bannerW / 2, buy.Y + buy.bannerH / 2);
        Phone.waitFor("the buy screen", () -> Phone.current() == buy);
    }

    @Test
    public void buyIsAnsweredUnpaidAndBackReturnsWithoutBuying() {
        new Phone();
        gameCanvas gc = Phone.play();
        buyScreen buy = gc.buyS;
        openBuyScreen(gc);
        buy.pointerPressed(buy.butX + 1, buy.butY + 1);
        buy.pointerReleased(buy.butX + 1, buy.butY + 1);
        Phone.waitFor("the game canvas", () -> Phone.current() == gc);
        assertTrue(FlyBirdVIAP14.freeVersion);
        assertTrue(FlyBirdVIAP14.NokiaInAppPurchase.readStatus());

        openBuyScreen(gc);
        buy.pointerPressed(buy.backX + 1, buy.backY + 1);
        buy.pointerReleased(buy.backX + 1, buy.backY + 1);
        Phone.waitFor("the game canvas", () -> Phone.current() == gc);
        assertTrue(FlyBirdVIAP14.freeVersion);
    }
}
