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
        VservAd clickable = new VservAd(ad) {
            public void handleAdAction() {
                actions++;
            }
        };
        clickable.hasAction = true;
        Phone.set(ad, "vservAd", clickable);
        assertEquals("at the bottom", 240, ad.adImage.getWidth());
        Phone.tap(gc, 120, 320 - ad.adImage.getHeight() / 2);
        assertEquals(1, actions);

        Phone.startLevel(gc, 1);
        Phone.tap(gc, 120, 200);
        Phone.completeLevel(gc);
        gc.keyPressed(Phone.LEFT);
        assertTrue("the banner's frame", (Boolean) Phone.get(gc, "adHover"));
        gc.keyReleased(Phone.LEFT);
        Phone.key(gc, Phone.SELECT);
        assertEquals(2, actions);
    }
}
