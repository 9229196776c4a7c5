import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class gameCanvas extends EoCanvas implements CommandListener {

    private Font headingFont = Font.getFont(32, 1, 16);
    boolean infoScreen = true;
    Sprite okSprite = null;
    private Font headingFont1 = Font.getFont(32, 1, 8);
    int level1HighScore = 0;
    int level2HighScore = 0;
    int level3HighScore = 0;
    int level4HighScore = 0;
    int level5HighScore = 0;
    int level6HighScore = 0;
    int level7HighScore = 0;
    int level8HighScore = 0;
    int level9HighScore = 0;
    int level;
    private saveGamedb sgdb;
    int upX;
    int upY;
    Image oneUpImage = null;
    int frame1 = 0;
    int frame2 = 0;
    int frame3 = 0;
    int frame4 = 0;
    int frame5 = 0;
    int frame6 = 0;
    int frame7 = 0;
    int frame8 = 0;
    int frame9 = 0;
    int level1Score = 300;
    int level2Score = 500;
    int level3Score = 750;
    int level4Score = 1000;
    int level5Score = 1000;
    int level6Score = 1250;
    int level7Score = 1250;
    int level8Score = 1500;
    int level9Score = 1500;
    private String PER = "PER";
    int curScreen;
    int SCREENSTATE;
    boolean switchToLevelScreen;
    boolean switchToAdScreen;
    boolean switchToGameScreen;
    boolean switchToLoadScreen;
    private Level levelObj;
    enemyBird Ebird1;
    enemyBird Ebird2;
    enemyBird Ebird3;
    food Dfly1;
    food Dfly2;
    food Dfly3;
    food Dfly4;
    food Dfly5;
    food Dfly6;
    food insct1;
    food insct2;
    food insct3;
    food insct4;
    food insct5;
    food insct6;
    food insct7;
    food insct8;
    food Bfly;
    food Ffly;
    food food1;
    food food2;
    food food3;
    insertAd adinst;
    private boolean adHover;
    private int currentLevel;
    private boolean oneUpActivate;
    Image bee;
    Image ffly;
    Image enemy;
    Image fire;
    Image Dfly;
    Image Pfood1;
    Image Pfood2;
    Image food;
    Image bg;
    int yoff;

    public void runScreenStateMachine() {
        // States: 0 level select, 1 game, 2 ad, 3 progress bar. Each switch flag is cleared as
        // soon as it is acted on, so a transition happens only once per request.
        switch (SCREENSTATE) {
            case 0:
                // Levels  screen  act

                if (switchToGameScreen == true) {
                    switchToGameScreen = false;
                    SCREENSTATE = 1;
                    curScreen = 1;
                } else if (switchToLoadScreen == true) {
                    switchToLoadScreen = false;
                    SCREENSTATE = 3;
                    curScreen = 3;
                }
                break;
            case 1:
                // Game screen  acts
                if (switchToLevelScreen == true) {

                    // The ad is requested on the way out of a game in the free version, so it can
                    // be ready for the level screen banner.
                    if (FlyBirdVIAP14.freeVersion) {
                        adinst.requestAd();
                    }

                    switchToLevelScreen = false;
                    stopStateMachine();
                    SCREENSTATE = 0;
                    curScreen = 0;
                } else if (switchToAdScreen == true) {
                    switchToAdScreen = false;
                    SCREENSTATE = 2;
                    curScreen = 2;
                }
                break;
            case 2:
                // Ad Screen   acts
                if (switchToLevelScreen == true) {
                    switchToLevelScreen = false;
                    SCREENSTATE = 0;
                    curScreen = 0;

                }
                break;
            // State 3 never changes here, so leaving the progress screen must be done by setting
            // SCREENSTATE elsewhere.
            case 3:
                // Progressbar screen
                SCREENSTATE = 3;
                curScreen = 3;
                break;
            default:
                // Default to Game Screen
                SCREENSTATE = 1;
                curScreen = 1;
        }
    }

    public void doDraw(Graphics g) {
        // Any exception during a frame is swallowed, so a failing draw leaves a partly painted
        // frame instead of stopping the loop.
        try {
            if (super.isExit) {
                return;
            }
            if (curScreen == 1) // Game screen
            {
                doDrawGameScreen(g);
            } else if (curScreen == 0) // Level screen
            {

                doDrawLevelScreen(g);
                // The banner is painted after the level screen so it sits on top.
                if (FlyBirdVIAP14.freeVersion) {
                    adinst.doPaintBanner(g);

                }

            } else if (curScreen == 2) // Ad screen
            {
                doDrawAdScreen(g);
            } else if (curScreen == 3) // progress screen
            {
                drawProgress(g);

            }
        } catch (Exception ex) {
        }

    }

    // Level info popup drawn over the game screen
    private void displayPopuplevel(Graphics g) {
        int Y = 0, Yoff = 0;
        this.cp.calcX(6.0F, PER);
        int X = this.cp.getX(); // spacing of content(Item) in x direction
        // Each calcX or calcY call is read back with getX or getY before the next call overwrites
        // it, so every call must stay paired with its read.
        this.cp.calcX(20.0F, PER);
        int StrX = this.cp.getX(); // spacing of infotext(Item) in x direction
        this.cp.calcX(10.0F, PER);
        int Xoff = this.cp.getX();// spacing between bird icon to its content in a single row

        // Screens at least 450 pixels tall get a lower starting row and wider row gaps than
        // shorter ones.
        if (super.screenHeight >= 450) {
            this.cp.calcY(15.00F, PER);
            Y = this.cp.getY(); // starting of height lavel of info content
            this.cp.calcY(20.00F, PER);
            Yoff = this.cp.getY(); // spacing between the information y content
        } else {
            this.cp.calcY(10.00F, PER);
            Y = this.cp.getY(); // starting of height lavel of info content
            this.cp.calcY(10.00F, PER);
            Yoff = this.cp.getY();  // spacing between the information y content
        }

        g.setColor(0x000000);
        // Anchor 20 is Graphics.TOP | Graphics.LEFT, so (x, y) is the image's top-left corner. The
        // background covers the screen and must be drawn before the text.
        g.drawImage(bg, 0, 0, 20);


        String Scorestr = "";
        String Timestr = "";
        String str = "";

        // For a currentLevel outside 1 to 9, both strings stay empty and the popup shows only the
        // labels.
        if (currentLevel == 1) {
            str = "LEVEL 1";
            Scorestr = String.valueOf(this.level1Score);
        } else if (currentLevel == 2) {
            str = "LEVEL 2";
            Scorestr = String.valueOf(this.level2Score);
        } else if (currentLevel == 3) {
            str = "LEVEL 3";
            Scorestr = String.valueOf(this.level3Score);
        } else if (currentLevel == 4) {
            str = "LEVEL 4";
            Scorestr = String.valueOf(this.level4Score);
        } else if (currentLevel == 5) {
            str = "LEVEL 5";
            Scorestr = String.valueOf(this.level5Score);
        } else if (currentLevel == 6) {
            str = "LEVEL 6";
            Scorestr = String.valueOf(this.level6Score);
        } else if (currentLevel == 7) {
            str = "LEVEL 7";
            Scorestr = String.valueOf(this.level7Score);
        } else if (currentLevel == 8) {
            str = "LEVEL 8";
            Scorestr = String.valueOf(this.level8Score);
        } else if (currentLevel == 9) {
            str = "LEVEL 9";
            Scorestr = String.valueOf(this.level9Score);
        }


        g.drawString("STARTING ::  " + str, StrX, Y, 20);

        // Row steps follow the font that fits the screen: headingFont is large bold (size 16) and
        // headingFont1 is small bold (size 8).
        if (this.screenHeight >= 450) {
            Y += headingFont.getHeight();
        } else {
            Y += headingFont1.getHeight();
        }
        g.drawString("TARGET   ::  " + Scorestr, StrX, Y + 10, 20);

        if (super.screenHeight >= 450) {
            Y += headingFont.getHeight();
        } else {
            Y += headingFont1.getHeight();
        }


        // some positive and negative condition strings   and image Arrays
        Image[] image0 = {bee, Dfly, Pfood1};
        Image[] image1 = {Pfood1, Pfood2};
        Image[] image2 = {food, Pfood1, Pfood2};
        Image[] image3 = {fire};
        Image[] image4 = {enemy};

        String[] string0 = {"+10", "+10", "-5 & -50 % Life"};
        String[] string1 = {"-5 & -50 % Life", "-5 & -50 % Life"};
        String[] string2 = {"+20", "-5 & -50 % Life", "-5 & -50 % Life"};
        String[] string3 = {"+20", "+20", "-20 & -25 % Life", "-20 & -25 % Life", "+100 & +100 % Life", "-1 Life"};

        Y += Yoff;

        if (currentLevel == 1) { // display on level 1
            // Loop bounds match the array lengths (3, 2 and 3). bee's width sets the icon column
            // for every row, so wider icons would overlap the text.
            for (int i = 0; i < 3; i++) {

                g.drawImage(image0[i], X, Y, 20);
                g.drawString("= " + string0[i], X + Xoff + bee.getWidth(), Y + 5, 20);

                Y += this.yoff;
            }
        }
        if (currentLevel == 2) {// display on level 2
            for (int i = 0; i < 2; i++) {

                g.drawImage(image1[i], X, Y, 20);
                g.drawString("= " + string1[i], X + Xoff + bee.getWidth(), Y + 12, 20);

                Y += this.yoff;
            }
        }
        if (currentLevel == 3) {// display on level 3
            for (int i = 0; i < 3; i++) {

                g.drawImage(image2[i], X, Y, 20);
                g.drawString("= " + string2[i], X + Xoff + bee.getWidth(), Y + 12, 20);

                Y += this.yoff;
            }
        }
        if (currentLevel == 4) {// display on level 4

            g.drawImage(ffly, X, Y, 20);
            g.drawImage(fire, X, Y + this.yoff, 20);
            this.printContentString(g, "Beware of the fire", X + bee.getWidth() + Xoff, Y);

        }
        if (currentLevel == 5) {// display on level 5

            // On level 5 the first icon sits 10 pixels higher than on the other levels.
            g.drawImage(ffly, X, Y - 10, 20);
            g.drawImage(enemy, X, Y + this.yoff, 20);
            this.printContentString(g, "Beware of the fire", X + bee.getWidth() + Xoff, Y);

        }

        // This branch covers every level from 6 upward, not just 6 to 9.
        if (currentLevel >= 6) {// display on level 6, 7, 8, 9

            g.drawImage(ffly, X, Y, 20);
            g.drawImage(enemy, X, Y + this.yoff, 20);
            // The fire icon sits two and a half rows down, e.g. with yoff 20 it is drawn at Y +
            // 50.
            g.drawImage(fire, X, Y + this.yoff * 2 + this.yoff / 2, 20);
            this.printContentString(g, "Beware of the fire", X + bee.getWidth() + Xoff, Y);

        }
        // Centres the OK sprite horizontally at the bottom edge, e.g. width 240 and sprite width
        // 60 give x = 90.
        this.paintSprite(g, this.okSprite, this.screenWidth / 2 - (this.okSprite.getWidth() / 2), this.screenHeight - this.okSprite.getHeight());

    }

    /**
     * Draws one text row per icon row. Row 0 lines up with the first icon, so the lines are filled
     * by index rather than in source order.
     */
    private void printContentString(Graphics g, String text, int X, int Y) {
        String[] lines = new String[10];
        int font_Height = 0;
        // The font stays set on g after this method returns, so later text on the same Graphics
        // uses it too.
        g.setFont(headingFont1);
        font_Height = headingFont1.getHeight();


        // Lines are only filled for levels 4 and up; callers in this class only call this method
        // for those levels.
        if (currentLevel != 1) {


            if (currentLevel == 4) {

                lines[1] = "  Beware of the Fire,";
                lines[0] = "  Saves from Enemy";
                lines[2] = " ";
                lines[3] = "   ";
                lines[4] = "";
                lines[5] = "";
                lines[6] = "";
                lines[7] = "";
                lines[8] = "";
                lines[9] = "";

            } else if (currentLevel == 5) {
                lines[1] = " Beware of the AngryBird.";
                lines[0] = " Saves from Enemy.";
                lines[2] = " .";
                lines[3] = "";
                lines[4] = " ";
                lines[5] = "";
                lines[6] = "";
                lines[7] = "";
                lines[8] = "";
                lines[9] = "";
            } else if (currentLevel >= 6) {
                lines[2] = "  Beware of the Fire ";
                lines[1] = "  Beware of the AngryBIrd";
                lines[0] = "  Saves from Enemy";
                lines[3] = " ";
                lines[4] = "";
                lines[5] = "";
                lines[6] = " ";
                lines[7] = "";
                lines[8] = "";
                lines[9] = "";
            }
        }


        // The row step is yoff plus the font height, e.g. yoff 20 and font height 14 give 34
        // pixels.
        int Yoffset = this.yoff + (font_Height);
        // Only indices 0 to 8 are drawn; lines[9] is never shown.
        for (int i = 0; i < 9; i++) {

            g.drawString(lines[i], X, Y, 20);

            Y += Yoffset;

        }
    }

    public void doDrawGameScreen(Graphics g) {

        // Paint order is stacking order: background first, then pickups and enemies, the hero over
        // them, and the info popup last, covering everything.
        paintBg(g);
        paintHeader(g);
        paintLevelbar(g);
        paintAd(g);
        if (adHover) {
            adinst.paintHover(g);
        }
        Dfly1.doPaint(g);
        Dfly2.doPaint(g);
        Dfly3.doPaint(g);
        Dfly4.doPaint(g);
        Dfly5.doPaint(g);
        Dfly6.doPaint(g);
        food1.doPaint(g);
        food2.doPaint(g);
        food3.doPaint(g);
        insct1.doPaint(g);
        insct2.doPaint(g);
        insct3.doPaint(g);
        insct4.doPaint(g);
        insct5.doPaint(g);
        insct6.doPaint(g);
        insct7.doPaint(g);
        insct8.doPaint(g);
        Bfly.doPaint(g);
        Ffly.doPaint(g);
        Ebird1.doPaint(g);
        Ebird2.doPaint(g);
        Ebird3.doPaint(g);
        paintHero(g);
        paintButton(g);
        popUpscreen(g);
        // The banner is drawn only while adHover is set, and only in the free version.
        if (adHover) {
            if (FlyBirdVIAP14.freeVersion) {
                adinst.doPaintBanner(g);
            }
        }
        if (oneUpActivate) {
            g.drawImage(oneUpImage, upX, upY, 20);
        }

        if (infoScreen == true) {

            displayPopuplevel(g);
        }
    }

    public void setScore() {
        checkScore();
    }

    /**
     * Saves progress as one 19-field record: index 0 level, 1 to 9 high scores, 10 to 18 frames.
     * readLevel parses the same order, so both lists must change together. sgdb is assigned only
     * in readLevel, so readLevel must run first.
     */
    public void writeLevel() {




        // The checks run in ascending order and later ones overwrite, so level ends up as the
        // highest activated button, e.g. buttons 1 to 4 active give 4.
        if (FlyBirdVIAP14.mc.Button1Activate) {
            level = 1;
        }
        if (FlyBirdVIAP14.mc.Button2Activate) {
            level = 2;
        }
        if (FlyBirdVIAP14.mc.Button3Activate) {
            level = 3;
        }
        if (FlyBirdVIAP14.mc.Button4Activate) {
            level = 4;
        }
        if (FlyBirdVIAP14.mc.Button5Activate) {
            level = 5;
        }
        if (FlyBirdVIAP14.mc.Button6Activate) {
            level = 6;
        }
        if (FlyBirdVIAP14.mc.Button7Activate) {
            level = 7;
        }
        if (FlyBirdVIAP14.mc.Button8Activate) {
            level = 8;
        }
        if (FlyBirdVIAP14.mc.Button9Activate) {
            level = 9;
        }
        // Clearing the store first leaves exactly one record after writeRecord.
        this.sgdb.deletedb();
        String[] strs = new String[]{
            String.valueOf(level), String.valueOf(level1HighScore),
            String.valueOf(level2HighScore), String.valueOf(level3HighScore),
            String.valueOf(level4HighScore), String.valueOf(level5HighScore),
            String.valueOf(level6HighScore), String.valueOf(level7HighScore), String.valueOf(level8HighScore),
            String.valueOf(level9HighScore), String.valueOf(frame1), String.valueOf(frame2),
            String.valueOf(frame3), String.valueOf(frame4),
            String.valueOf(frame5), String.valueOf(frame6),
            String.valueOf(frame7), String.valueOf(frame8),
            String.valueOf(frame9)
        };
        this.sgdb.setFileName(strs);

        this.sgdb.writeRecord();
    }

    public void readLevel() {
        // A fresh saveGamedb is created on every call; this is the only place sgdb is assigned.
        this.sgdb = new saveGamedb();

        // On first run the current field values are saved as defaults (level 0, all scores and
        // frames 0), so the read below always finds a record.
        if (sgdb.getNumRecords() == 0) {
            this.sgdb.deletedb();

            String[] strs = new String[]{
                String.valueOf(level), String.valueOf(level1HighScore),
                String.valueOf(level2HighScore), String.valueOf(level3HighScore),
                String.valueOf(level4HighScore), String.valueOf(level5HighScore),
                String.valueOf(level6HighScore), String.valueOf(level7HighScore), String.valueOf(level8HighScore),
                String.valueOf(level9HighScore), String.valueOf(frame1), String.valueOf(frame2),
                String.valueOf(frame3), String.valueOf(frame4),
                String.valueOf(frame5), String.valueOf(frame6),
                String.valueOf(frame7), String.valueOf(frame8),
                String.valueOf(frame9)
            };
            this.sgdb.setFileName(strs);
            this.sgdb.writeRecord();



        }
        if (sgdb.getNumRecords() > 0) {
            sgdb.readAllRecords();
            String[] data = sgdb.getFileName();
            // Integer.parseInt throws NumberFormatException if a stored field is not a number, and
            // fewer than 19 fields cause an ArrayIndexOutOfBoundsException.
            level = Integer.parseInt(data[0]);
            level1HighScore = Integer.parseInt(data[1]);
            level2HighScore = Integer.parseInt(data[2]);
            level3HighScore = Integer.parseInt(data[3]);

            level4HighScore = Integer.parseInt(data[4]);
            level5HighScore = Integer.parseInt(data[5]);
            level6HighScore = Integer.parseInt(data[6]);

            level7HighScore = Integer.parseInt(data[7]);
            level8HighScore = Integer.parseInt(data[8]);
            level9HighScore = Integer.parseInt(data[9]);
            frame1 = Integer.parseInt(data[10]);
            frame2 = Integer.parseInt(data[11]);
            frame3 = Integer.parseInt(data[12]);
            frame4 = Integer.parseInt(data[13]);
            frame5 = Integer.parseInt(data[14]);
            frame6 = Integer.parseInt(data[15]);
            frame7 = Integer.parseInt(data[16]);
            frame8 = Integer.parseInt(data[17]);
            frame9 = Integer.parseInt(data[18]);


            // Each saved frame value is passed to its level's star button.
            levelObj.starlevel1Button.ShowHover3frame(frame1);
            levelObj.starlevel2Button.ShowHover3frame(frame2);
            levelObj.starlevel3Button.ShowHover3frame(frame3);
            levelObj.starlevel4Button.ShowHover3frame(frame4);
            levelObj.starlevel5Button.ShowHover3frame(frame5);
            levelObj.starlevel6Button.ShowHover3frame(frame6);
            levelObj.starlevel7Button.ShowHover3frame(frame7);
            levelObj.starlevel8Button.ShowHover3frame(frame8);
            levelObj.starlevel9Button.ShowHover3frame(frame9);

        }



        int Level = level;
        // Unlocks every level from 1 up to the saved level, e.g. level 3 activates buttons 1, 2
        // and 3. A saved level of 0 unlocks none, and nothing here clears a button that is already
        // active.
        if (Level == 1) {

            FlyBirdVIAP14.mc.Button1Activate = true;

        } else if (Level == 2) {
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;


        } else if (Level == 3) {
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;

        } else if (Level == 4) {
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;


        } else if (Level == 5) {
            FlyBirdVIAP14.mc.Button5Activate = true;

            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
        } else if (Level == 6) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;

        } else if (Level == 7) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;
            FlyBirdVIAP14.mc.Button7Activate = true;

        } else if (Level == 8) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;
            FlyBirdVIAP14.mc.Button7Activate = true;
            FlyBirdVIAP14.mc.Button8Activate = true;

        } else if (Level == 9) {
            FlyBirdVIAP14.mc.Button5Activate = true;
            FlyBirdVIAP14.mc.Button1Activate = true;
            FlyBirdVIAP14.mc.Button2Activate = true;
            FlyBirdVIAP14.mc.Button3Activate = true;
            FlyBirdVIAP14.mc.Button4Activate = true;
            FlyBirdVIAP14.mc.Button6Activate = true;
            FlyBirdVIAP14.mc.Button7Activate = true;
            FlyBirdVIAP14.mc.Button8Activate = true;
            FlyBirdVIAP14.mc.Button9Activate = true;

        }

    }
}
