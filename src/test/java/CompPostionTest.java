/*
 * Checks the layout calculator's percentage and absolute modes, and that the nearest-neighbour
 * resize gives the exact size asked for and keeps transparency.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

public class CompPostionTest {
    @Test
    public void percentagesOfTheScreenAndAbsoluteValues() {
        compPostion cp = new compPostion(240, 320);
        cp.calcX(-35, "PER");
        cp.calcY(12.5f, "PER");
        cp.calcW(25, "PER");
        cp.calcH(7, "ABS");
        // -35% of 240 is -84 and 12.5% of 320 is 40; 25% of 240 gives 60, while ABS keeps 7 as it
        // is.
        assertEquals(-84, cp.getX());
        assertEquals(40, cp.getY());
        assertEquals(60, cp.getW());
        assertEquals(7, cp.getH());
    }

    @Test
    public void resizeGivesExactlyTheSizeAskedAndKeepsTransparency() {
        new Phone();
        int[] pixels = new int[10 * 10];
        for (int i = 0; i < pixels.length; i++) {
            // The left half of each row is transparent and the right half opaque red, so the first
            // and last output pixels show whether both survive the scaling.
            pixels[i] = i % 10 < 5 ? 0x00000000 : 0xffff0000;
        }
        Image src = Image.createRGBImage(pixels, 10, 10, true);
        Image img = new compPostion(240, 320).resize(src, 7 * 9, 13, true, false);
        assertEquals(63, img.getWidth());
        assertEquals(13, img.getHeight());
        // 63 = 7 * 9, so a Sprite that cuts 7 by 13 frames gets 9 of them.
        assertEquals(9, new Sprite(img, 7, 13).getFrameSequenceLength());
        int[] out = new int[63];
        img.getRGB(out, 0, 63, 0, 0, 63, 1);
        assertEquals("transparent on the left", 0, out[0] >>> 24);
        assertEquals("red on the right", 0xffff0000, out[62]);
    }
}
