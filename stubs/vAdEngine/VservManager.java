// Stand-in for the Vserv full-screen ad engine (an ad service that is not rebuilt here): shows no
// ad and hands back, on its own thread, as the table's "showAt" asks.
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    public VservManager(final MIDlet midlet, Hashtable config) {
        final String showAt = (String) config.get("showAt");
        new Thread() {
            public void run() {
                if ("start".equals(showAt)) {
                    ((VservInterface) midlet).constructorMainApp();
                    ((VservInterface) midlet).startMainApp();
                } else if ("mid".equals(showAt)) {
                    ((VservInterface) midlet).resumeMainApp();
                } else if ("end".equals(showAt)) {
                    midlet.notifyDestroyed();
                }
            }
        }.start();
    }
}
