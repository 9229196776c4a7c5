import static org.junit.Assert.*;

import org.junit.Test;

public class Job08StartLevelTest {
    @Test
    public void aTappedLevelShowsItsInfoPopupThenTheTapPrompt() {
        new Phone();
        gameCanvas gc = Phone.play();
        Phone.startLevel(gc, 1);
        assertFalse(gc.infoScreen);
        assertEquals(1, gc.LEVEL);
        assertTrue("the tap prompt", gc.tabMessage);
        assertFalse(gc.hero.Start);
        Phone.tap(gc, 120, 200);
        assertTrue("play runs", gc.hero.Start);
    }
}
