/*
 * Checks that the ad banner reaches its action by a tap at the bottom and by keys from the level
 * screen. In a level, the banner comes only after the start, and the exit button then sits below
 * it.
 */
import static org.junit.Assert.*;

import org.junit.Test;

import vInAppAdEngine.VservAd;

public class Job15AdsTest {
    static int actions;

    @Test
    public void theBannerShowsAndATapOrSelectReachesItsAction() {
        new Phone();
        gameCanvas gc = Phone.play();
        insertAd ad = gc.adinst;
        Phone.waitFor("the banner", () -> ad.adImage != null && ad.AdImageX == 0);
        // A VservAd subclass counts handleAdAction calls in actions. Setting hasAction to true
        // makes it clickable, and it replaces the ad object held by the instance.
        VservAd clickable = new VservAd(ad) {
            public void handleAdAction() {
                actions++;
            }
        };
        clickable.hasAction = true;
        Phone.set(ad, "vservAd", clickable);
        // The banner is 240 px wide, and the tap lands at its vertical middle on the 320 px high
        // screen.
        assertEquals("at the bottom", 240, ad.adImage.getWidth());
        Phone.tap(gc, 120, 320 - ad.adImage.getHeight() / 2);
        assertEquals(1, actions);

        // Down from level 2, then from level 3, with the level below locked, focuses the banner.
        FlyBirdVIAP14.mc.Button2Activate = FlyBirdVIAP14.mc.Button3Activate = true;
        // Down then Select, once from level 2 and once from level 3, each add one action, taking
        // actions from 1 to 3 while the level screen stays.
        int[] keys = {Phone.RIGHT, Phone.RIGHT, Phone.DOWN, Phone.SELECT, Phone.UP, Phone.RIGHT, Phone.RIGHT,
                Phone.DOWN, Phone.SELECT};
        for (int i = 0; i < keys.length; i++) {
            Phone.key(gc, keys[i]);
        }
        assertEquals(3, actions);
        assertEquals(gc.LEVELSCREEN, gc.curScreen);

        // The banner comes only after the level has started.
        ad.adImage = null;
        // With the banner cleared and adReqThreadStatus set, the test waits until the game's own
        // copy of the banner is also null.
        ad.adReqThreadStatus = true;
        Phone.waitFor("the level screen without a banner", () -> Phone.get(gc, "adImage") == null);
        Phone.startLevel(gc, 1);
        // Clearing the flag and calling requestAd brings a banner after the level has started. The
        // exit button then moves to 10 px below the banner's height.
        ad.adReqThreadStatus = false;
        ad.requestAd();
        Phone.waitFor("the exit button below the banner", () -> ad.adImage != null
                && (Integer) Phone.get(gc, "exitButtonY") == ad.adImage.getHeight() + 10);
        Phone.tap(gc, 120, 200);
        Phone.completeLevel(gc);
        // Holding Left puts the focus frame on the banner; Select then runs its action, the
        // fourth.
        gc.keyPressed(Phone.LEFT);
        assertTrue("the banner's frame", (Boolean) Phone.get(gc, "adHover"));
        gc.keyReleased(Phone.LEFT);
        Phone.key(gc, Phone.SELECT);
        assertEquals(4, actions);
    }
}
