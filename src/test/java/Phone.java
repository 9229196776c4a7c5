/*
 * Boots the game in a headless MicroEmulator and gives tests helpers to reach its screens. The
 * constructor and restart start the MIDlet and block until the menu is shown, and play and
 * startLevel tap through to a running level. A daemon watcher records each new current screen in
 * the static screens list, which waitForMenu checks. waitFor polls every 20 ms for up to 15
 * seconds and otherwise fails the test, and get, set and call reach private members by reflection.
 */
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.game.Sprite;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Runs FlyBirdVIAP14 headless in MicroEmulator as the Asha 501 (240x320, record stores in
 * memory) and drives it as the phone would.
 */
class Phone implements EmulatorContext {
    // Where the menu's controls lie on the 240x320 screen (menuCanvas.initComPosition).
    static final int[] PLAY = {45, 88}, INFO = {42, 152}, SOUND = {42, 216}, EXIT = {42, 280},
            FACEBOOK = {158, 306}, TWITTER = {191, 306}, MORE_GAMES = {18, 18};
    /**
     * Key codes for keyPressed and keyReleased; negative values are device key codes, not
     * characters.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, SOFT1 = -6;

    /**
     * Every URL the game hands to platformRequest, in order.
     */
    final Vector requests = new Vector();
    /** The class of each screen that became current, in order. */
    static final Vector screens = new Vector();
    private final DisplayComponent displayComponent = new NoUiDisplayComponent();
    private final InputMethod inputMethod = new J2SEInputMethod();
    private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
    private final FontManager fontManager = new J2SEFontManager();
    final Common emulator;

    /** Starts the game and waits for its menu. */
    Phone() {
        // The arguments read like a command line: record stores kept in memory, the Asha 501
        // device descriptor, and last the MIDlet class to run.
        emulator = new Common(this);
        List params = new ArrayList();
        params.add("--usesystemclassloader");
        params.add("--rms");
        params.add("memory");
        params.add("--device");
        params.add("asha501/device.xml");
        params.add("FlyBirdVIAP14");
        emulator.initParams(params, new DeviceEntry("Asha 501", null, "asha501/device.xml", true, false), J2SEDevice.class);
        // Polls every 2 ms and logs the simple class name of the current screen whenever it
        // differs from the last one seen; display stays null until the MIDlet sets it.
        Thread watcher = new Thread() {
            public void run() {
                for (Object last = null;; Phone.sleep(2)) {
                    Object now = FlyBirdVIAP14.display == null ? null : current();
                    if (now != null && now != last) {
                        screens.add(now.getClass().getSimpleName());
                    }
                    last = now;
                }
            }
        };
        watcher.setDaemon(true);
        watcher.start();
        // Cleared so that waitForMenu cannot be satisfied by the menu of an earlier instance.
        FlyBirdVIAP14.mc = null;
        emulator.initMIDlet(true);
        waitForMenu();
    }

    /** Ends the running MIDlet and starts it again on the same record stores. */
    void restart() {
        FlyBirdVIAP14.mc = null;
        emulator.initMIDlet(true);
        waitForMenu();
    }

    private static void waitForMenu() {
        // The menu counts as ready only when it is current, the watcher has logged it as the
        // latest screen, and its firstPaint flag is cleared.
        waitFor("the menu", () -> FlyBirdVIAP14.mc != null && current() == FlyBirdVIAP14.mc
                && !screens.isEmpty() && screens.lastElement().equals("menuCanvas")
                && !FlyBirdVIAP14.mc.firstPaint);
    }

    static Displayable current() {
        return FlyBirdVIAP14.display.getCurrent();
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("waited in vain for " + what, System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    /** Presses Play and waits for the game canvas on its level screen. */
    static gameCanvas play() {
        menuCanvas mc = FlyBirdVIAP14.mc;
        mc.pointerPressed(PLAY[0], PLAY[1]);
        mc.pointerReleased(PLAY[0], PLAY[1]);
        waitFor("the game canvas", () -> mc.gc != null && current() == mc.gc);
        // The level screen is taken as ready only once all nine level buttons report KeyActivate
        // true.
        waitFor("the level buttons in place", () -> {
            for (int i = 1; i <= 9; i++) {
                if (!((Buttons) get(get(mc.gc, "levelObj"), "level" + i + "Button")).KeyActivate()) {
                    return false;
                }
            }
            return true;
        });
        return mc.gc;
    }

    /** Starts level n from the level screen and closes its info popup. */
    static void startLevel(gameCanvas gc, int n) {
        // Taps the button's centre: a button at x 20 with width 60 is hit at x 50.
        Buttons button = (Buttons) get(get(gc, "levelObj"), "level" + n + "Button");
        tap(gc, button.getX() + button.getW() / 2, button.getY() + button.getH() / 2);
        // curScreen 1, with the OK sprite visible and placed right of x 0, means the info popup is
        // laid out.
        waitFor("the info popup", () -> gc.curScreen == 1 && gc.okSprite.isVisible() && gc.okSprite.getX() > 0);
        tap(gc, gc.okSprite.getX() + gc.okSprite.getWidth() / 2, gc.okSprite.getY() + gc.okSprite.getHeight() / 2);
    }

    /** Completes the running level by its target score and waits for the result popup's OK. */
    static void completeLevel(gameCanvas gc) {
        ((Score) get(gc, "score")).Score = 1500;
        // Only the score is set; the game's own loop must raise levelCompleteFlag.
        waitFor("the level complete popup", () -> (Boolean) get(gc, "levelCompleteFlag"));
    }

    /** Starts play on level n and stops the game loop, so a test can run the rules by hand. */
    static gameCanvas pausedPlay(int n) {
        new Phone();
        gameCanvas gc = play();
        startLevel(gc, n);
        // The tap at (120, 200) sets the bird flying, which shows as hero.STATE becoming 1.
        tap(gc, 120, 200);
        waitFor("the bird to fly", () -> gc.hero.STATE == 1);
        gc.pauseGame();
        // Gives the loop time to stop before the caller changes state by hand.
        sleep(200);
        return gc;
    }

    static void tapOk(gameCanvas gc) {
        waitFor("the popup's OK", () -> gc.ms.okButton.isVisible());
        // Taps the centre of the OK button's stored bounds, then returns once the level screen is
        // back.
        tap(gc, gc.ms.okX + gc.ms.okW / 2, gc.ms.okY + gc.ms.okH / 2);
        waitFor("the level screen", () -> gc.curScreen == gc.LEVELSCREEN);
    }

    static void tap(EoCanvas c, Sprite s) {
        tap(c, s.getX() + s.getWidth() / 2, s.getY() + s.getHeight() / 2);
    }

    static void tap(EoCanvas c, int x, int y) {
        c.pointerPressed(x, y);
        c.pointerReleased(x, y);
    }

    static void key(EoCanvas c, int key) {
        c.keyPressed(key);
        c.keyReleased(key);
    }

    static void key(menuCanvas c, int key) {
        c.keyPressed(key);
        c.keyReleased(key);
    }

    /**
     * Reads a field of any visibility, found on the object's class or on the nearest superclass
     * that declares it; an access failure becomes a test failure.
     */
    static Object get(Object o, String name) {
        try {
            return field(o.getClass(), name).get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static void set(Object o, String name, Object value) {
        try {
            field(o.getClass(), name).set(o, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    static Object call(Object o, String name) {
        try {
            // Unlike get, this looks only on the object's own class and calls a method with no
            // arguments.
            Method m = o.getClass().getDeclaredMethod(name);
            m.setAccessible(true);
            return m.invoke(o);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class c, String name) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
            }
        }
        throw new AssertionError("no field " + name);
    }

    public DisplayComponent getDisplayComponent() { return displayComponent; }
    public InputMethod getDeviceInputMethod() { return inputMethod; }
    public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
    public FontManager getDeviceFontManager() { return fontManager; }
    /**
     * Resources load through the running MIDlet's class, so they resolve on the classpath that
     * holds the game.
     */
    public InputStream getResourceAsStream(String name) {
        return MIDletBridge.getCurrentMIDlet().getClass().getResourceAsStream(name);
    }
    /**
     * Records the request and returns false, so nothing is opened and the game is not told to exit
     * first.
     */
    public boolean platformRequest(String url) {
        requests.add(url);
        return false;
    }
}
