// Stand-in for the localisation helper of Nokia's example utilities: the texts of the rate-me
// prompt, in English for every locale.
package com.nokia.example.rma;

import java.util.Hashtable;

public class L10nResources {
    private final Hashtable texts = new Hashtable();

    private L10nResources() {
        texts.put("APP_NAME", "Fly Bird");
        texts.put("RATE_ME_MESSAGE", "Do you like the game? Please rate it in the store.");
        texts.put("RATE_ME_NOW", "Rate now");
        texts.put("RATE_ME_LATER", "Later");
        texts.put("RATE_ME_CANCEL", "Cancel");
        texts.put("RATE_ERROR_TITLE", "Error");
        texts.put("RATE_ERROR_MESSAGE", "The store could not be opened.");
        texts.put("CMD_EXIT", "Exit");
        texts.put("CMD_TEST", "Test");
    }

    /** locale null: the phone's. */
    public static L10nResources getL10nResources(String locale) {
        return new L10nResources();
    }

    public String getString(String key) {
        String text = (String) texts.get(key);
        return text == null ? key : text;
    }
}
