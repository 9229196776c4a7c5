import com.nokia.example.rma.L10nResources;
import com.nokia.example.utils.Compatibility;
import com.nokia.example.utils.RecordStoreUtils;
import com.nokia.example.utils.UINavigationStack;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class gameCanvas extends EoCanvas implements CommandListener {

    protected String platformString = System.getProperty("microedition.platform");
    // Back button handling for Nokia 501
    Command backCommand;
    boolean backButtonPressed = false;
    // Current Game Screen
    int curScreen;
    // Load & Level Selection Screen
    boolean switchToLevelScreen, switchToLoadScreen;
    public static Command EXIT;
    public static Command TEST;
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private final static String RECORD_STORE_NAME = "FlyBirdV12RMS";
    private L10nResources resources;
    private UINavigationStack viewStack;

    /**
     * Load the rate me reminder state from the record store.
     *
     * @return the stored usage counter, or 0 if nothing is stored.
     */
    private int loadRateMeReminderState() {
        int usageCounter = 0;

        byte[] uc = RecordStoreUtils.load(RECORD_STORE_NAME);
        if (uc != null) {
            // Only the first byte is read, and it is signed, so a stored 200 comes back as -56.
            usageCounter = (int) uc[0];
        } else {
            usageCounter = 0;
        }
        return usageCounter;
    }

    /**
     * Save rate me reminder state into record store.
     *
     * @param usageCounter the usage counter to store
     */
    private void saveRateMeReminderState(int usageCounter) {
        byte[] data = new byte[1];
        // The cast keeps only the low 8 bits, so a counter of 300 is stored as 44.
        data[0] = (byte) usageCounter;
        RecordStoreUtils.save(RECORD_STORE_NAME, data);
    }

    private void showRateMePrompt(boolean lastTime) {
        Alert rateMePrompt = new Alert(resources.getString("APP_NAME"));
        rateMePrompt.setString(resources.getString("RATE_ME_MESSAGE"));

        rateMePrompt.setCommandListener(this);
        rateMePrompt.addCommand(RATEME_NOW);
        // Both dismiss commands only pop the prompt in commandAction; the label tells the user
        // whether the prompt will come back.
        rateMePrompt.addCommand(lastTime ? RATEME_CANCEL : RATEME_LATER);
        // With FOREVER the alert stays until a command is chosen, so commandAction always gets to
        // pop it.
        rateMePrompt.setTimeout(Alert.FOREVER);

        // Show this alert now
        viewStack.pushView(rateMePrompt);
    }

    private void createCommands() {
        EXIT = new Command(Compatibility.toLowerCaseIfFT(resources.getString("CMD_EXIT")), Command.EXIT, 1);
        TEST = new Command(Compatibility.toLowerCaseIfFT(resources.getString("CMD_TEST")), Command.SCREEN, 1);
        RATEME_NOW = new Command(resources.getString("RATE_ME_NOW"), Command.OK, 2);
        RATEME_LATER = new Command(resources.getString("RATE_ME_LATER"), Command.CANCEL, 3);
        RATEME_CANCEL = new Command(resources.getString("RATE_ME_CANCEL"), Command.CANCEL, 4);

    }

    public void commandAction(Command c, Displayable d) {
        // Back handling runs only on platforms whose name starts with "Nokia501"; other devices
        // ignore backCommand.
        if (platformString.startsWith("Nokia501")) {
            if (c == backCommand) {
                if (curScreen == 0) {
                    switchToLoadScreen = true;
                    switchDisplay();
                    backButtonPressed = true;
                } else {
                    switchToLevelScreen = true;
                }
            }

        }
        // backCommand matches none of the commands below, so it never pops a view.
        if (c == EXIT) {
            viewStack.popView();
        } else if (c == TEST) {
            // Test Purpose
            checkRateMe();
        } else if (c == RATEME_NOW) {
            // remove prompt from view stack
            viewStack.popView();
            // The prompt is popped first so it is not left on the stack under the rating page.
            showRatingPage();
        } else if (c == RATEME_LATER || c == RATEME_CANCEL) {
            // remove prompt from view stack
            viewStack.popView();
        }
    }
}
