/*
 * Pressing each link button opens its address through a platform request. The presses give one
 * request each, recorded in phone.requests in press order.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job05LinksTest {
    @Test
    public void facebookTwitterAndMoreGamesOpenTheirAddresses() {
        Phone phone = new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.pointerPressed(Phone.FACEBOOK[0], Phone.FACEBOOK[1]);
        mc.pointerPressed(Phone.TWITTER[0], Phone.TWITTER[1]);
        mc.pointerPressed(Phone.MORE_GAMES[0], Phone.MORE_GAMES[1]);
        assertEquals(3, phone.requests.size());
        assertEquals(mc.FBurl, phone.requests.get(0));
        assertEquals(mc.twitter, phone.requests.get(1));
        assertEquals(mc.more, phone.requests.get(2));
    }
}
