// Stand-in for the compatibility helper of Nokia's example utilities.
package com.nokia.example.utils;

public class Compatibility {
    /** Full-touch Asha phones show command labels in lower case. */
    public static String toLowerCaseIfFT(String label) {
        String platform = System.getProperty("microedition.platform");
        if (platform != null && platform.startsWith("Nokia501")) {
            return label.toLowerCase();
        }
        return label;
    }
}
