/*
 * Fetches one banner ad through the VservAd library and draws it either at the bottom of the level
 * screen or at the top right of other screens, with a hit test that triggers the ad's action.
 * start builds the VservManager from a table holding appId. initscreenSize must come before init,
 * which builds cp from screenW and screenH, computes the layout and sends the first request. The
 * library reports back through vservAdReceived or vservAdFailed, which set AdReceived and adFailed
 * and clear adReqThreadStatus so requestAd can ask again. Paint and release code read
 * FlyBirdVIAP14.mc.gc.curScreen to pick the banner position.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

public class insertAd implements VservAdListener {

    /**
     * Created on the first request and reused afterwards; vservAdReceived accepts only ads that
     * come from this object.
     */
    private VservAd vservAd = null;
    private VservManager vservManager = null;
    final static String imagePath = "/images/";
    String AppZoneId = "YOUR_APP_ZONE_ID";
    Image adImage, pgbarImage;
    Sprite pgBar;
    int xoff, xoff1, yoff;
    int AdImageX, AdImageY, AdImageW, AdImageH;
    private static String progress = "/progressBarImages/";
    /**
     * targetH caps the banner height on the level screen, and targetH1 caps it on the game screen.
     */
    int targetH1 = 0;
    int screenW, screenH;
    boolean adpress = false;
    boolean AdReceived = false;
    /**
     * True while a request is outstanding; requestAd starts no new request until it is false.
     */
    boolean adReqThreadStatus = false;
    compPostion cp;
    MIDlet midlet;
    boolean adRequest = false;
    boolean adFailed = false;
    private int Xoff,  Yoff;
    private int targetW,  targetH;

    public insertAd(MIDlet m) {

        midlet = m;
    }

    public void start() {
        Hashtable vservConfigTable = new Hashtable();
        vservConfigTable.put("appId", AppZoneId);
        vservManager = new VservManager(midlet, vservConfigTable);
    }

    public void init() {
        cp = new compPostion(screenW, screenH);
        initComp();
        requestAd();
        readimage();


    }

    public void initComp() {

        cp.calcW(100,
                "PER");
        targetW =
                cp.getW();
        cp.calcH(15,
                "PER");
        targetH =
                cp.getH();
        cp.calcH(20,
                "PER");
        targetH1 =
                cp.getH();
        // The argument centres the 300-wide default banner: a 240-wide screen passes 120 - 150 =
        // -30.
        cp.calcX(screenW / 2 - 150, "ABS");

        AdImageX =
                cp.getX();
        cp.calcY(65,
                "PER");
        AdImageY =
                cp.getY();
        // Xoff and Yoff both come from calcY and serve only as the arc sizes of the hover outline.
        cp.calcY(4,
                "PER");

        Xoff =
                cp.getY();

        cp.calcY(2,
                "PER");

        Yoff =
                cp.getY();

        // The hit test uses these values until doPaintBanner or paintHover overwrite them with the
        // image's size.
        AdImageW =
                300;
        AdImageH =
                50;
    }

    public int getW() {
        // Needs an ad image to have arrived; adImage is null before that.
        return adImage.getWidth();
    }

    public int getH() {
        return adImage.getHeight();
    }

    public boolean isAdReceived() {
        System.out.println("reciever add");
        return AdReceived;
    }

    public void readimage() {
    }

    /**
     * adReqThreadStatus stays true until a callback clears it, or until the request throws. One
     * VservAd is reused for every request.
     */
    public void startAdReq() {
        adReqThreadStatus = true;
        AdReceived = false;

        try {
            if (vservAd
                    == null) {
                vservAd =
                        new VservAd(this);
            }

            vservAd.requestAd();

        } catch (Exception e) {
            adReqThreadStatus = false;
        }

    }

    public void requestAd() {
        if (!adReqThreadStatus) {

            startAdReq();

        }
    }

    public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        if (x > bx && x < bx + bw
                && y > by && y < by + bh) {
            return true;
        }

        return false;

    }

    private void progressBarRun(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, screenW, screenH);

        pgBar.paint(g);
        pgBar.nextFrame();
        g.setColor(0);
        g.fillRect(pgBar.getX(), pgBar.getY() + 50, pgBar.getX() + 300, pgBar.getY() + 200);
        g.setColor(0xffffff);
        g.drawString("Please Wait,..", screenW / 2, pgBar.getY() + 55, Graphics.TOP | Graphics.HCENTER);


    }

    public void vservAdReceived(Object obj) {

        try {


            // Other ad types and other objects are ignored and leave AdReceived unchanged, though
            // adReqThreadStatus is still cleared below.
            if (obj == vservAd && ((VservAd) obj).getAdType().equals("image")) {

                try {
                    Image ad = (Image) ((VservAd) obj).getAd();
                    // Only the width is shrunk here, to targetW; the height is limited at paint
                    // time. adImage is set once, after the cut, as a paint may read it meanwhile.
                    if (targetW < ad.getWidth()) {
                        ad = cp.resize(ad, targetW, ad.getHeight(), true, false);
                    }
                    adImage = ad;
                    AdReceived = true;
                    adFailed = false;




                } catch (Exception e) {
                }
            }
        } catch (Exception ex) {
            // This path skips the line below, so adReqThreadStatus stays true and requestAd sends
            // no further request.
            throw new UnsupportedOperationException("Not supported yet.");
        }
        adReqThreadStatus = false;

    }

    public void initscreenSize(int screenw, int screenh) {
        screenW = screenw;
        screenH = screenh;
    }

    public void PointerbannerRelease(int x, int y) {
        // adImage is set only from vservAdReceived for this vservAd, so a non-null image means
        // vservAd exists when action runs.
        if (adImage != null) {
            int y1, x1;
            // Uses the same placement rule as doPaintBanner, tested against AdImageW and AdImageH
            // from the last paint.
            if (FlyBirdVIAP14.mc.gc.curScreen == FlyBirdVIAP14.mc.gc.LEVELSCREEN) {
                y1 = screenH - adImage.getHeight();
                x1 = AdImageX;
            } else {
                y1 = 3;
                x1 = screenW - adImage.getWidth();
            }
            if (press(x, y, x1, y1, AdImageW, AdImageH)) {

                action();

            }
        }
    }

    public void paintHover(Graphics g) {
        if (adImage != null) {
            int y1, x1;
            if (FlyBirdVIAP14.mc.gc.curScreen == FlyBirdVIAP14.mc.gc.LEVELSCREEN) {
                y1 = screenH - adImage.getHeight();
                x1 = AdImageX;
            } else {
                y1 = 3;
                x1 = screenW - adImage.getWidth();
            }

            AdImageW = adImage.getWidth();
            AdImageH = adImage.getHeight();
            g.setColor(0xff0000);
            // Five red rounded outlines, drawn one to five pixels outside the banner, form a ring
            // about five pixels thick.
            g.drawRoundRect(x1 - 3, y1 - 3, AdImageW + 6, AdImageH + 6, Xoff / 2, Yoff);


            g.drawRoundRect(x1 - 2, y1 - 2, AdImageW + 4, AdImageH + 4, Xoff / 2, Yoff);


            g.drawRoundRect(x1 - 1, y1 - 1, AdImageW + 2, AdImageH + 2, Xoff / 2, Yoff);

            g.drawRoundRect(x1 - 5, y1 - 5, AdImageW + 10, AdImageH + 10, Xoff / 2, Yoff);

            g.drawRoundRect(x1 - 4, y1 - 4, AdImageW + 8, AdImageH + 8, Xoff / 2, Yoff);

        }
    }

    public void doPaintBanner(Graphics g) {
        if (adImage != null) {
            // Height only shrinks, to targetH on the level screen or to targetH1 on the game
            // screen. The result replaces adImage, so after both screens the banner keeps the
            // lower height it was cut to; the width was already limited on arrival.
            if ((targetH < adImage.getHeight() && FlyBirdVIAP14.mc.gc.curScreen == FlyBirdVIAP14.mc.gc.LEVELSCREEN) && targetH != adImage.getHeight()) {
                adImage = cp.resize(adImage, adImage.getWidth(), targetH, true, false);
            } else if (targetH1 < adImage.getHeight() && FlyBirdVIAP14.mc.gc.curScreen == FlyBirdVIAP14.mc.gc.GAMESCREEN && targetH1 != adImage.getHeight()) {

                adImage = cp.resize(adImage, adImage.getWidth(), targetH1, true, false);

            }

            int y, x;
            // x uses AdImageX before it is recomputed below, so each paint places the banner with
            // the value from the previous paint, or with initComp's value on the first.
            if (FlyBirdVIAP14.mc.gc.curScreen == FlyBirdVIAP14.mc.gc.LEVELSCREEN) {

                y = screenH - adImage.getHeight();
                x = AdImageX;
            } else {
                y = 3;
                x =
                        screenW - adImage.getWidth();
            }
            try {
                AdImageW =
                        adImage.getWidth();
                AdImageH =
                        adImage.getHeight();
                AdImageX =
                        screenW / 2 - AdImageW / 2;
                g.setColor(0);
                // A black rounded panel, 5 pixels larger on every side, is drawn behind the image.
                g.fillRoundRect(x - 5, y - 5, adImage.getWidth() + 10, adImage.getHeight() + 10, 5, 5);
                g.drawImage(adImage, x, y, Graphics.LEFT | Graphics.TOP);
            } catch (Exception e) {
            }
        }
    }

    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        sprite.setPosition(x, y);
        sprite.paint(g);
    }

    public void action() {
        // Only ads that report an action are handed back to the library.
        if (vservAd.hasAction == true) {
            vservAd.handleAdAction();
        }
    }

    public void vservAdFailed(Object obj) {
        // adImage is left as it was, so a banner already received keeps being drawn after a later
        // failure.
        AdReceived = false;
        adFailed = true;
        adReqThreadStatus = false;


    }
}
