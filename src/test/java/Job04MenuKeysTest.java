/*
 * Checks the focus order of the menu controls under the arrow keys, and that Select on the final
 * focus opens the game canvas.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class Job04MenuKeysTest {
    @Test
    public void keysMoveTheFocusAndSelectActsOnIt() {
        new Phone();
        menuCanvas mc = FlyBirdVIAP14.mc;
        int[] keys = {Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.UP, Phone.RIGHT, Phone.RIGHT, Phone.LEFT, Phone.LEFT};
        // The focus after each key: Down goes from 1 to 4 and then jumps to 6, and Left from 5
        // returns to 1.
        int[] focus = {1, 2, 3, 4, 6, 4, 5, 7, 5, 1};
        for (int i = 0; i < keys.length; i++) {
            Phone.key(mc, keys[i]);
            assertEquals("after key " + i, focus[i], mc.currentCtrlPos);
        }
        Phone.key(mc, Phone.SELECT);
        Phone.waitFor("the game canvas", () -> mc.gc != null && Phone.current() == mc.gc);
    }
}
