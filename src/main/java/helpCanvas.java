/*
 * Shows a help picture, then an about picture carrying one Privacy Policy button, then a
 * word-wrapped privacy text, and returns control to FlyBirdVIAP14.mc when the user leaves. The
 * flags privacy, aboutusScreen and pointerPress are the only navigation state: touch and key
 * handlers change them, and paint reads them to pick what to draw. Callers must run initScreenSize
 * before initScreen, because initScreen builds cp from the stored size and readImage gets every
 * layout value and image through cp. Leaving goes through switchDisplay, which also drops the
 * images, cp and the bold font, so initScreen has to run again before the canvas is reused.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class helpCanvas extends Canvas implements CommandListener {

    /**
     * readImage scales both images to screenWidth by screenHeight, and they are set to null when
     * the canvas is left.
     */
    Image HelpImage;
    Image about;
    private compPostion cp = null;
    private int screenX;
    private int screenY;
    private int screenWidth;
    private int screenHeight;
    /**
     * paint checks privacy before aboutusScreen, and both false means the help picture.
     * pointerPress marks the button as highlighted and is set only while the about picture is up.
     */
    boolean aboutusScreen = false;
    boolean privacy = false;
    boolean pointerPress = false;
    final String imagePath = "/images/";
    /**
     * Button rectangle, label offsets, header height and text origin; all stay 0 until readImage
     * runs.
     */
    int butX, butY, butW, butH, xoff, yoff, topH, Txoff,
            contentX, contentY;
    Font fontBold = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private boolean drawSizeChanged = false;
    private boolean isPaused;
    protected String platformString = System.getProperty("microedition.platform");
    Command backCommand;

    public helpCanvas() {
    }

    public void initScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    public void readImage() {
        try {

            // Each value comes from a calc call on cp followed at once by the matching getter, so
            // no other calc call may come between the two. Landscape and portrait differ only in
            // button width and label offsets.
            cp.calcH(10, "PER");
            butH = cp.getH();
            if (screenWidth > screenHeight) {
                cp.calcW(50, "PER");
                butW = cp.getW();
                cp.calcX(7, "PER");
                xoff = cp.getX();
                cp.calcY(2, "PER");
                yoff = cp.getY();
                cp.calcX(30, "PER");
                Txoff = cp.getX();
            } else {
                cp.calcW(52, "PER");
                butW = cp.getW();
                cp.calcX(2, "PER");
                xoff = cp.getX();
                cp.calcY(2, "PER");
                yoff = cp.getY();
                cp.calcX(27, "PER");
                Txoff = cp.getX();
            }
            // The argument is the screen centre less half the button width: a 240-wide screen with
            // butW 124 passes 120 - 62 = 58.
            cp.calcX(screenWidth / 2 - butW / 2, "ABS");
            butX = cp.getX();
            cp.calcY(75, "PER");
            butY = cp.getY();
            cp.calcH(10, "PER");
            topH = cp.getH();
            cp.calcX(1, "PER");
            contentX = cp.getX();

            cp.calcY(11, "PER");
            contentY = cp.getY();

            // An IOException here skips the remaining loads, so about, or both images, keep their
            // earlier value (null on the first run), while the layout values above are already
            // set.
            HelpImage = Image.createImage(imagePath + "help1.jpg");
            System.out.println("2");
            HelpImage = resizeImage("optionImage", HelpImage, screenWidth, screenHeight);
            System.out.println("3");
            about = Image.createImage(imagePath + "about.jpg");
            about = resizeImage("optionImage", about, screenWidth, screenHeight);
            System.out.println("5");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void initScreen() {
        // Built before readImage, whose first step calls cp.
        cp = new compPostion(screenWidth, screenHeight);
        readImage();

        // The Back command is added only when the platform property starts with one fixed device
        // prefix; commandAction repeats the same test.
        if (platformString.startsWith("Nokia501")) {
            backCommand = new Command("Back", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }
    }

    private Image resizeImage(String name, Image srcImage, int dstW, int dstH) {
        return cp.resize(srcImage, dstW, dstH, true, false);
    }

    /**
     * The landscape notice is drawn last, over whichever screen was chosen above.
     */
    protected void paint(Graphics g) {
        if (privacy) {
            privacyCavas(g);

        } else if (aboutusScreen) {
            g.drawImage(about, 0, 0, Graphics.TOP | Graphics.LEFT);
            paintButton(g);
        } else {
            g.drawImage(HelpImage, 0, 0, Graphics.TOP | Graphics.LEFT);

        }
        if (drawSizeChanged) {
            landScapeMsg(g);
        }
    }

    public void paintButton(Graphics g) {
        // The highlighted and plain states swap fill and text colours; the label sits at xoff,
        // yoff inside the button.
        if (pointerPress) {
            g.setColor(0xf3e800);
            g.fillRect(butX, butY, butW, butH);
            g.setColor(0);
            g.drawString("Privacy Policy", butX + xoff, butY + yoff, Graphics.TOP | Graphics.LEFT);

        } else {
            g.setColor(0x430b0f);
            g.fillRect(butX, butY, butW, butH);
            g.setColor(0xf3e800);
            g.drawString("Privacy Policy", butX + xoff, butY + yoff, Graphics.TOP | Graphics.LEFT);

        }
    }

    public void privacyCavas(Graphics g) {

        // This first fill uses whatever colour the Graphics already holds. The header bar of
        // height topH and the title at Txoff, yoff are then drawn over it.
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0x813e07);
        g.fillRect(0, 0, screenWidth, topH);
        g.setColor(0xf6f6f8);
        g.drawString("Privacy Policy", Txoff, yoff, Graphics.TOP | Graphics.LEFT);
        policydata(g);
    }

    protected void pointerPressed(int x, int y) {
        // A press only arms the highlight on the about screen; the release handler decides what
        // happens next.
        if (press(x, y, butX, butY, butW, butH)) {
            if (aboutusScreen) {
                pointerPress = true;
            }
            repaint();
        }

    }

    protected void pointerReleased(int x, int y) {
        // A press followed by a release inside the button while on the about screen opens privacy.
        // A release inside the button on the help or privacy screen changes nothing, because the
        // button test comes before the screen test.
        if (press(x, y, butX, butY, butW, butH)) {
            if (pointerPress && aboutusScreen) {
                aboutusScreen = false;
                pointerPress = false;
                privacy = true;
                repaint();
            }
        } else if (!aboutusScreen && !privacy) {
            // A release outside the button on the help picture moves to the about picture.
            aboutusScreen = true;
        } else {
            // A release outside the button on the about or privacy screen leaves the canvas.
            switchDisplay();
            HelpImage = null;
        }
        repaint();

    }

    protected void keyPressed(int key) {
    }

    protected void keyReleased(int key) {
        // getGameAction gives 0 for keys with no game action. getKeyName text is compared as
        // words, so named keys and the digits 2, 5 and 8 are both accepted.
        int keyCode = getGameAction(key);
        String keyValue = getKeyName(key);

        // With the button highlighted, Select, 5, FIRE or a key with no game
        // action (0) opens privacy. Any other key only removes the highlight.
        if (pointerPress) {
            if (keyValue.equals("Select") || keyValue.equals("5") || keyCode == FIRE || keyCode == 0) {
                if (aboutusScreen) {
                    aboutusScreen = false;
                    pointerPress = false;
                    privacy = true;
                    repaint();
                }
            } else {
                pointerPress = false;
            }
        } else if (aboutusScreen && !pointerPress) {
            // Up and Down (game actions, or keys 2 and 8) both just highlight the single
            // button; any other key leaves the canvas.
            if (keyValue.equals("Down") || keyValue.equals("8") || keyCode == DOWN) {
                pointerPress = true;
            } else if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == UP) {
                pointerPress = true;
            } else {
                switchDisplay();
                HelpImage = null;
            }
        } else if (!aboutusScreen && !privacy) {
            // On the help picture any key shows the about picture.
            aboutusScreen = true;
        } else {
            // On the privacy page any key leaves the canvas.
            switchDisplay();
            HelpImage = null;
        }
        repaint();
    }

    /**
     * Bounds are strict, so edges miss: with bx 10 and bw 50, x 10 and x 60 give false while x 11
     * and x 59 give true; y works the same way.
     */
    public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        if (x > bx && x < bx + bw
                && y > by && y < by + bh) {
            return true;
        }

        return false;

    }

    private void switchDisplay() {
        // FlyBirdVIAP14.mc is resumed and made current before this canvas frees its own images,
        // and reActiavate is called on it last.
        FlyBirdVIAP14.mc.resume();
        FlyBirdVIAP14.display.setCurrent(FlyBirdVIAP14.mc);
        nullImage();
        FlyBirdVIAP14.mc.reActiavate();
    }

    private void policydata(Graphics g) {

        g.setColor(16777215);
        String policydata = "", heading = "For Touch Mobile Phone :";
        int headingYpos = 0;

        // Each "#n " token forces a line break and is never drawn; words are split at single
        // spaces.
        policydata = "This application may collect location details such as cellID for targetted advertisements."
                + " #n This application does not use the collected location data for other than the above mentioned purpose. #n Use of this application is subject to above notice and user is aware of this and agrees to use this application. #n ";
        int x = 0;
        int strX = contentX, y = contentY, xoff = 0;
        String str = "", locstr = "";
        int prevX = 0;
        // Word-wrap walk: str gathers one word with its trailing space, xoff holds that word's
        // width, and x holds the width used on the current line, all measured with the default
        // font. A word is drawn when its space is reached, at strX, which then moves right by the
        // word's width.
        for (int i = 0;
                i < policydata.length();
                i++) {
            str += policydata.substring(i,
                    i + 1);
            locstr = policydata.substring(i,
                    i + 1);
            char ch = locstr.charAt(0);
            xoff += Font.getDefaultFont().
                    charWidth(ch);
            x +=
                    Font.getDefaultFont().charWidth(ch);


            // A break resets x and strX to 0. It fires when x passes screenWidth - 25 (215 on a
            // 240-wide screen), or when the word gathered so far is the "#n " token.
            if (x > screenWidth - 25 || str.equals("#n ")) {
                x = 0;
                strX = 0;
                // prevX is 0 at the first character or when the previous character already broke
                // the line, so two breaks in a row add only one line step of font height minus 3.
                if (prevX != 0) {
                    y += Font.getDefaultFont().getHeight() - 3;
                }

            }
            prevX = x;
            if (locstr.equals(" ")) {



                if (str.equals("heading ")) {
                    headingYpos = y;
                }
                // Marker tokens are skipped; every other word is drawn together with its trailing
                // space.
                if (!str.equals("#n ") && !str.equals("heading ")) {

                    g.drawString(str, strX, y, Graphics.TOP | Graphics.LEFT);

                    strX += xoff;

                }
                str = "";
                xoff = 0;
            }
        }

        // The bold font is set after the text, so it applies only to drawing that follows on this
        // Graphics.
        g.setFont(fontBold);
    }

    public void nullImage() {
        // After this, paint has no images and readImage has no cp until initScreen runs again.
        if (HelpImage != null) {
            HelpImage =
                    null;
        }
        if (about
                != null) {
            about =
                    null;
        }
        if (cp
                != null) {
            cp =
                    null;
        }
        if (fontBold
                != null) {
            fontBold =
                    null;
        }

    }

    /**
     * Only a width change between 240 and 320, while screenWidth holds the other value, shows the
     * notice. A change back to screenWidth clears drawSizeChanged and isPaused again.
     */
    public void sizeChanged(int width,
            int Height) {
        // if portrait mode and screen is changed to landscape
        if (width == 320 && screenWidth == 240) {

            drawSizeChanged = true;

            if (!isPaused) {
                isPaused = true;
                repaint();
            }
        } // if lanscape mode and screen is changed to portrait
        else if (width == 240 && screenWidth == 320) {

            drawSizeChanged = true;

            if (!isPaused) {
                isPaused = true;
                repaint();
            }
        } else if (width == screenWidth) {
            drawSizeChanged = false;
            isPaused = false;
        }

        // A repaint follows every call, even when width matches none of the cases above and no
        // flag changes.
        repaint();
    }

    public void landScapeMsg(Graphics g) {

        g.setColor(0);

        // The notice uses fixed coordinates whatever the screen size: a 640 by 360 black fill and
        // a 610 by 70 box at 15, 150, with both text lines inside the box at y 160 and 185.
        g.fillRect(0, 0, 640, 360);


        g.setColor(0xd6d6d6);
        g.fillRect(15, 150, 610, 70);


        g.setColor(0xff0000);

        g.drawRect(15, 150, 610, 70);
        g.setColor(0x3920f3);

        g.drawString("LandScape Mode is not Supported.", 25, 160, Graphics.TOP | Graphics.LEFT);
        g.drawString("Please Switch to Portrait.",
                25, 185, Graphics.TOP | Graphics.LEFT);
    }

    public void commandAction(Command c,
            Displayable d) {
        // Devices without the matching platform prefix never had a command added, so only
        // backCommand on those devices leads back.
        if (platformString.startsWith("Nokia501")) {
            if (c == backCommand) {
                switchDisplay();

            }

        }
    }
}
