/*
 * Opening level 2 shows a rate prompt. Rate now opens the store page, stores 3 as the first value
 * of the rating record store and returns to the game. A later start of level 2 shows no prompt.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

import com.nokia.example.utils.RecordStoreUtils;

public class Job14RateTest {
    @Test
    public void levelTwoPromptsAndRateNowEndsThePrompts() {
        Phone phone = new Phone();
        gameCanvas gc = Phone.play();
        FlyBirdVIAP14.mc.Button2Activate = true;
        Buttons level2 = ((Level) Phone.get(gc, "levelObj")).level2Button;
        Phone.tap(gc, level2.getX() + 5, level2.getY() + 5);
        Phone.waitFor("the rate prompt", () -> Phone.current() instanceof Alert);
        gc.commandAction(gameCanvas.RATEME_NOW, Phone.current());
        Phone.waitFor("the game", () -> Phone.current() == gc);
        assertTrue(phone.requests.lastElement().toString().startsWith("http://store.ovi.mobi/"));
        assertEquals(3, RecordStoreUtils.load("FlyBirdV12RMS")[0]);

        // The level's info popup follows the prompt; its OK, then the exit sprite, lead back to
        // the level screen so that level 2 can be started again.
        Phone.waitFor("the info popup", () -> gc.okSprite.isVisible() && gc.okSprite.getX() > 0);
        Phone.tap(gc, gc.okSprite);
        Phone.tap(gc, (Sprite) Phone.get(gc, "exitSprite"));
        Phone.waitFor("the level screen", () -> gc.curScreen == gc.LEVELSCREEN);
        // The screen log is cleared so that any Alert recorded from here on would come from the
        // second start.
        Phone.screens.clear();
        Phone.startLevel(gc, 2);
        assertFalse("no more prompts", Phone.screens.contains("Alert"));
    }
}
