// Stand-in for the view stack of Nokia's example utilities.
package com.nokia.example.utils;

import java.util.Stack;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class UINavigationStack {
    private final Display display;
    private final Stack views = new Stack();

    public UINavigationStack(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }

    /** Shows view over the current screen. */
    public void pushView(Displayable view) {
        views.push(display.getCurrent());
        display.setCurrent(view);
    }

    /** Goes back to the screen under the top view. */
    public void popView() {
        if (!views.isEmpty()) {
            display.setCurrent((Displayable) views.pop());
        }
    }
}
