/*
 * Tapping level 1 shows its info popup. The tap prompt then waits with the bird stopped until a
 * tap starts play. The exit sprite returns to the level screen, where keys choose and start a
 * level.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.game.Sprite;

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

        Phone.tap(gc, (Sprite) Phone.get(gc, "exitSprite"));
        Phone.waitFor("the level screen", () -> gc.curScreen == gc.LEVELSCREEN);
        // Levels 2 to 7 are opened so the key path can reach 7; level 8 stays locked.
        FlyBirdVIAP14.mc.Button2Activate = FlyBirdVIAP14.mc.Button3Activate = FlyBirdVIAP14.mc.Button4Activate = true;
        FlyBirdVIAP14.mc.Button5Activate = FlyBirdVIAP14.mc.Button6Activate = FlyBirdVIAP14.mc.Button7Activate = true;
        // A Right that would reach level 8 if it were open leaves the focus on 7 because 8 is
        // locked, and Select then starts level 7.
        int[] keys = {Phone.RIGHT, Phone.DOWN, Phone.DOWN, Phone.RIGHT, Phone.SELECT};
        for (int i = 0; i < keys.length; i++) {
            Phone.key(gc, keys[i]);
        }
        Phone.waitFor("the game screen", () -> gc.curScreen == 1);
        assertEquals("Right keeps off the locked level 8", 7, gc.LEVEL);
    }
}
