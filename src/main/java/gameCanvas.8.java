import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Game canvas that routes pointer and key events for both the play screen and the level-select
 * screen. It only sets switchTo* flags, and those flags drive the screen changes.
 */
public class gameCanvas extends EoCanvas implements CommandListener {

	boolean infoScreen = true;
	Sprite okSprite;

	boolean tabMessage = true;

	MessageScreen ms;


	int pntrY, pntrCenter;
	private boolean levelCompleteFlag = false;
	private boolean gameOverFlag = false;
	boolean backButtonPressed = false;

	private Image adImage;
	int LEVEL = 0;

	private Sprite exitSprite;

	private int exitButtonX, exitButtonY, exitButtonW, exitButtonH; // Exit button properties

	hero hero;
	buyScreen buyS;
	boolean switchToLevelScreen;
	boolean switchToGameScreen;
	boolean switchToLoadScreen;

	private Level levelObj;
	insertAd adinst;

	private boolean adHover;



	private int drgdY;

	/**
	 * Action codes: 0 pointer press, 1 pointer release, 3 key press, 4 key release. Press only
	 * changes sprite frames, and release performs the action.
	 */
	private void handleGameScreenEvents(UserEvent event) {

		int action = event.getAction();
		int x = event.getX();
		int y = event.getY();
		int keyCode = event.getKeyCode();
		String keyValue = event.getKeyValue();
		
		switch (action) {

		case 0: // pointer pressed
			hero.upMove = true;
			hero.downMove = false;
			drgdY = y;

			// The checks go in priority order: the exit button first, then the message Ok, then
			// the info-screen Ok. Only one of them can take a given press.
			if (x > exitButtonX && x < exitButtonX + exitButtonW && y > exitButtonY && y < exitButtonY + exitButtonH
					&& infoScreen == false) {

				exitSprite.setFrame(1);

			} else if (press(x, y, ms.okX, ms.okY, ms.okW, ms.okH) && ms.okButton.isVisible() && !infoScreen){
				ms.okButton.setFrame(1);
			} else if (press(x, y, okSprite.getX(), okSprite.getY(), okSprite.getWidth(),
								okSprite.getHeight()) && okSprite.isVisible() && infoScreen) {
				okSprite.setFrame(1);
			}

			break;

		case 1: // pointer released
			drgdY = 0;
			// Releasing recentres the pointer and stops vertical movement, so the hero only climbs
			// while a finger is held down.
			pntrY = pntrCenter;
			hero.upMove = false;
			hero.downMove = false;

			// The first release after a level is shown starts play. reset() runs before Start is
			// set, so the run begins from a fresh state.
			if(tabMessage && !hero.Start && !infoScreen) {

				reset();

				tabMessage = false;
				hero.Start = true;
				hero.upMove = false;
				hero.moveBg = true;

				startStateMachine();


				if(super.screenWidth > 240) {
				}

			}

			// The frames go back to 0 before the hit tests, so a release that slides off a button
			// still clears its pressed look.
			ms.okButton.setFrame(0);
			exitSprite.setFrame(0);
			hero.speedIncrease = 0;


			// The banner gets taps only while a message (result or tap prompt) is showing, and
			// only in the free version.
			if (FlyBirdVIAP14.freeVersion && !infoScreen) {
				if(gameOverFlag || levelCompleteFlag || tabMessage) {
					if (adinst.adImage != null)
						adinst.PointerbannerRelease(x, y);
				}
			}

			// Handle Exit Button event
			if (x > exitButtonX && x < exitButtonX + exitButtonW && y > exitButtonY && y < exitButtonY + exitButtonH
					&& infoScreen == false) {

				switchToLevelScreen = true;
				reset();
				System.out.println("Exit");
			} else if (press(x, y, ms.okX, ms.okY, ms.okW, ms.okH) && ms.okButton.isVisible()
							&& (levelCompleteFlag || gameOverFlag) && !infoScreen) {
				// Handle Ok button press logic here
				if(levelCompleteFlag) {

					// Finishing level n unlocks the button for level n+1, so LEVEL 1 sets
					// Button2Activate. LEVEL 9 has no following button and unlocks nothing.
					levelCompleteFlag = false;
					if(LEVEL == 1){
						FlyBirdVIAP14.mc.Button2Activate =true;
					}
					else if(LEVEL == 2){
						FlyBirdVIAP14.mc.Button3Activate =true;
					}
					else if(LEVEL == 3){
						FlyBirdVIAP14.mc.Button4Activate =true;
					}
					else if(LEVEL == 4){
						FlyBirdVIAP14.mc.Button5Activate =true;
					}
					else if(LEVEL == 5){
						FlyBirdVIAP14.mc.Button6Activate =true;
					}
					else if(LEVEL == 6){
						FlyBirdVIAP14.mc.Button7Activate =true;
					}
					else if(LEVEL == 7){
						FlyBirdVIAP14.mc.Button8Activate =true;
					}
					else if(LEVEL == 8){
						FlyBirdVIAP14.mc.Button9Activate =true;
					}
				}
				else if(gameOverFlag){
					gameOverFlag = false;

				}
				// Both the level-complete and game-over outcomes return to level select and hide
				// the Ok button.
				switchToLevelScreen = true;
				ms.okButton.setVisible(false);
				reset();
				System.out.println("Ok");
			} else if (press(x, y, okSprite.getX(), okSprite.getY(), okSprite.getWidth(),
									okSprite.getHeight()) && okSprite.isVisible() && infoScreen) {
				// Handle Ok button press logic here for the info screen
				okSprite.setFrame(0);
				infoScreen = false;
			}
			
			break;

		case 3: // key pressed
			
				// The infoScreen check binds only to the keyCode comparison, because && groups
				// before ||. The "Up" and "2" strings still move the hero while the info screen is
				// showing.
				if (keyValue.equals("Up") || keyValue.equals("2") || keyCode == UP && infoScreen == false) {

					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
						adHover = true;
					}


						hero.upMove = true;
						hero.downMove = false;

				}

				if (keyValue.equals("Left") || keyValue.equals("4") || keyCode == LEFT && infoScreen == false) {
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
							adHover = true;
					}

				} else if (keyValue.equals("Right") || keyValue.equals("5") || keyCode == RIGHT && infoScreen == false) {
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
							adHover = true;
					}


				} else if (keyValue.equals("Down") || keyValue.equals("6") || keyCode == DOWN && infoScreen == false) {
					if(gameOverFlag || levelCompleteFlag) {
						if(FlyBirdVIAP14.freeVersion)
							adHover = true;
					}

						hero.upMove = false;
						hero.downMove = true;


				} else if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key")) {
					// the left soft key does nothing on press
				} else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key") && infoScreen == false) {

					exitSprite.setFrame(1);
				}



			break;

		case 4: // key released
			hero.speedIncrease = 0;
			pntrY = pntrCenter;
			hero.upMove = false;
			hero.downMove = false;
			
			// Unlike the pointer path, the key path will not start play while a result message is
			// up, and it does not call reset().
			if(tabMessage && !hero.Start && !gameOverFlag && !levelCompleteFlag && !infoScreen) {


				tabMessage = false;
				hero.Start = true;
				hero.upMove = false;
				hero.moveBg = true;

				startStateMachine();


				if(super.screenWidth > 240) {
				}

			}

			// "5" is matched here as Right before the Select branch below is reached, so on
			// release it never acts as Select. Only "Select", FIRE or key code 0 confirm.
			if (keyValue.equals("Right") || keyValue.equals("5") || keyCode == RIGHT || keyValue.equals("Down")
					|| keyValue.equals("6") || keyCode == DOWN || keyValue.equals("Up") || keyValue.equals("2")
					|| keyCode == UP) {
			} else if ((keyValue.equals("SOFT1") || keyValue.equals("Left selection key"))) {
			} else if(keyValue.equals("SOFT2") || keyValue.equals("Right selection key")){
				exitSprite.setFrame(0);

				switchToLevelScreen = true;
				reset();

			} else if (keyValue.equals("Select") || keyValue.equals("5") || keyCode == FIRE || keyCode == 0) {

					if (infoScreen == true) {
						infoScreen = false;
					} else {
						// Select first goes to a highlighted ad in the free version. Otherwise it
						// confirms the result message or starts play.
						if (adHover == true && adImage != null && (FlyBirdVIAP14.freeVersion) && !infoScreen) {
							adinst.action();
							adHover = false;

						} else {

							if (!gameOverFlag && !levelCompleteFlag || infoScreen) {
								if (!hero.Start) {

									hero.Start = true;
									hero.moveBg = true;

								}
							} else {
								if (levelCompleteFlag) {


									// This mirrors the unlock chain in the pointer-release Ok
									// handler. The two copies must change together or keys and
									// touch will unlock different levels.
									if (LEVEL == 1) {
										FlyBirdVIAP14.mc.Button2Activate = true;
									} else if (LEVEL == 2) {
										FlyBirdVIAP14.mc.Button3Activate = true;
									} else if (LEVEL == 3) {
										FlyBirdVIAP14.mc.Button4Activate = true;
									} else if (LEVEL == 4) {
										FlyBirdVIAP14.mc.Button5Activate = true;
									} else if (LEVEL == 5) {
										FlyBirdVIAP14.mc.Button6Activate = true;
									} else if (LEVEL == 6) {
										FlyBirdVIAP14.mc.Button7Activate = true;
									} else if (LEVEL == 7) {
										FlyBirdVIAP14.mc.Button8Activate = true;
									} else if (LEVEL == 8) {
										FlyBirdVIAP14.mc.Button9Activate = true;
									}

									levelCompleteFlag = false;
								} else if (gameOverFlag) {
									gameOverFlag = false;
								}
								switchToLevelScreen = true;
								reset();
							}

						}


					}
			}
			break;
		}
	}

	/**
	 * Hit test with strict bounds, so the edge pixels are outside. For example, with bx=10 and
	 * bw=20, only x from 11 to 29 counts as a hit.
	 */
	public boolean press(int x, int y, int bx, int by, int bw, int bh) {

		if ((x > bx && x < bx + bw && y > by && y < by + bh)) {

			return true;
		}
		return false;
	}

	/**
	 * The display switch runs on a new thread, so this handler returns before the buy screen
	 * becomes current.
	 */
	private void switchToInAppScreen() {

		Thread th = new Thread(){
			public void run() {

				FlyBirdVIAP14.display.setCurrent(buyS.screen);
				FlyBirdVIAP14.mapp.buyScreenSetListener();
				FlyBirdVIAP14.currentScreen = FlyBirdVIAP14.CANVAS_BUY_SCREEN;
			}
		};
		th.start();

	}

	/**
	 * Level-screen buttons use frame 0 when locked, 1 when unlocked and 2 when pressed. Level 1
	 * uses frame 1 as its pressed frame.
	 */
	private void handleLevelScreenEvents(UserEvent event) {

		// Once the exit button has been released on the level screen, every later level-screen
		// event is dropped. That keeps a second tap from running the switch again.
		if (backButtonPressed) {
			return;
		}

		int action = event.getAction();
		int x = event.getX();
		int y = event.getY();
		int keyCode = event.getKeyCode();
		String keyValue = event.getKeyValue();

		switch (action) {
			case 0: // pointer pressed
				// Handle pointer press for level selection
				if (press(x, y, levelObj.level1Button.getX(), levelObj.level1Button.getY(), levelObj.level1Button.getW(),
						levelObj.level1Button.getH())) {
					levelObj.level1Button.ShowHover(true);
				} else if (press(x, y, levelObj.level2Button.getX(), levelObj.level2Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button2Activate) {
					levelObj.level2Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level3Button.getX(), levelObj.level3Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button3Activate) {
					levelObj.level3Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level4Button.getX(), levelObj.level4Button.getY(),
						levelObj.level1Button.getW(), levelObj.level1Button.getH()) && FlyBirdVIAP14.mc.Button4Activate) {
					levelObj.level4Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level5Button.getX(), levelObj.level5Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button5Activate) {
					levelObj.level5Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level6Button.getX(), levelObj.level6Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button6Activate) {
					levelObj.level6Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level7Button.getX(), levelObj.level7Button.getY(),
						levelObj.level1Button.getW(), levelObj.level1Button.getH()) && FlyBirdVIAP14.mc.Button7Activate) {
					levelObj.level7Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level8Button.getX(), levelObj.level8Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button8Activate) {
					levelObj.level8Button.ShowHover3frame(2);
				} else if (press(x, y, levelObj.level9Button.getX(), levelObj.level9Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button9Activate) {
					levelObj.level9Button.ShowHover3frame(2);
				}else if (press(x, y, levelObj.exitSprite.getX(), levelObj.exitSprite.getY(),
						levelObj.exitSprite.getWidth(), levelObj.exitSprite.getHeight())) {
					levelObj.exitSprite.setFrame(1);
				}
				break;
			case 1: // pointer released

				// Handle pointer release for level selection
				if (levelObj.exitSprite.getFrame() == 1) {
					levelObj.exitSprite.setFrame(0);
				}

				if (levelObj.level1Button.getFrame() == 1) {
					levelObj.level1Button.setFrame(0);
				}

				if (levelObj.level2Button.getFrame() == 2) {
					levelObj.level2Button.setFrame(1);
				}

				if (levelObj.level3Button.getFrame() == 2) {
					levelObj.level3Button.setFrame(1);
				}

				if (levelObj.level4Button.getFrame() == 2) {
					levelObj.level4Button.setFrame(1);
				}

				if (levelObj.level5Button.getFrame() == 2) {
					levelObj.level5Button.setFrame(1);
				}

				if (levelObj.level6Button.getFrame() == 2) {
					levelObj.level6Button.setFrame(1);
				}
				if(FlyBirdVIAP14.freeVersion) {
					if (adinst.adImage != null)
						adinst.PointerbannerRelease(x, y);

					if (press(x, y, buyS.X, buyS.Y, buyS.bannerW, buyS.bannerH)) {

						buyS.InAppPurchase = true;

						switchToInAppScreen();

					}
				}
				// A level starts only if its ButtonNActivate flag is set. Level 1 has no such
				// check.
				if (press(x, y, levelObj.level1Button.getX(), levelObj.level1Button.getY(), levelObj.level1Button.getW(),
						levelObj.level1Button.getH())) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(1);
					switchToGameScreen = true;

				} else if (press(x, y, levelObj.level2Button.getX(), levelObj.level2Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button2Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(2);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level3Button.getX(), levelObj.level3Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button3Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(3);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level4Button.getX(), levelObj.level4Button.getY(),
						levelObj.level4Button.getW(), levelObj.level4Button.getH()) && FlyBirdVIAP14.mc.Button4Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(4);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level5Button.getX(), levelObj.level5Button.getY(),
						levelObj.level5Button.getW(), levelObj.level5Button.getH()) && FlyBirdVIAP14.mc.Button5Activate) {

					setLevel(5);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level6Button.getX(), levelObj.level6Button.getY(),
						levelObj.level6Button.getW(), levelObj.level6Button.getH()) && FlyBirdVIAP14.mc.Button6Activate) {

					if(FlyBirdVIAP14.freeVersion)
					adinst.requestAd();

					setLevel(6);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level7Button.getX(), levelObj.level7Button.getY(),
						levelObj.level1Button.getW(), levelObj.level1Button.getH()) && FlyBirdVIAP14.mc.Button7Activate) {
					levelObj.level7Button.ShowHover3frame(1);

					setLevel(7);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level8Button.getX(), levelObj.level8Button.getY(),
						levelObj.level2Button.getW(), levelObj.level2Button.getH()) && FlyBirdVIAP14.mc.Button8Activate) {
					levelObj.level8Button.ShowHover3frame(1);

					setLevel(8);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.level9Button.getX(), levelObj.level9Button.getY(),
						levelObj.level3Button.getW(), levelObj.level3Button.getH()) && FlyBirdVIAP14.mc.Button9Activate) {
					levelObj.level9Button.ShowHover3frame(1);

					setLevel(9);
					switchToGameScreen = true;
				} else if (press(x, y, levelObj.exitSprite.getX(), levelObj.exitSprite.getY(),
						levelObj.exitSprite.getWidth(), levelObj.exitSprite.getHeight())) {
					levelObj.exitSprite.setFrame(0);
					switchToLoadScreen = true;
					backButtonPressed = true;
					// backButtonPressed is set before switchDisplay() so that events arriving
					// during the switch are ignored.
					switchDisplay();

				}
				break;
			case 4: // key released
				// Handle key released
					levelObj.level1Button.ShowHover3frame(0);

				// Key release redraws every level button from its unlock flag, which clears any
				// pressed frame before keyPressedHandler moves the selection.
				if(FlyBirdVIAP14.mc.Button7Activate)
					levelObj.level7Button.ShowHover3frame(1);
				else
					levelObj.level7Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button8Activate)
					levelObj.level8Button.ShowHover3frame(1);
				else
					levelObj.level8Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button9Activate)
					levelObj.level9Button.ShowHover3frame(1);
				else
					levelObj.level9Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button2Activate)
					levelObj.level2Button.ShowHover3frame(1);
				else
					levelObj.level2Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button4Activate)
					levelObj.level4Button.ShowHover3frame(1);
				else
					levelObj.level4Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button5Activate)
					levelObj.level5Button.ShowHover3frame(1);
				else
					levelObj.level5Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button6Activate)
					levelObj.level6Button.ShowHover3frame(1);
				else
					levelObj.level6Button.ShowHover3frame(0);

				if(FlyBirdVIAP14.mc.Button3Activate)
					levelObj.level3Button.ShowHover3frame(1);
				else
					levelObj.level3Button.ShowHover3frame(0);

				levelObj.exitSprite.setFrame(0);
				adHover = false;
				keyPressedHandler(keyCode, keyValue);
				break;
		}
	}

}
