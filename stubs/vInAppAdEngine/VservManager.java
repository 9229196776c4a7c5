// Stand-in for the Vserv banner ad engine (an ad service that is not rebuilt here): its set-up.
package vInAppAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
    public VservManager(MIDlet midlet, Hashtable config) {
    }
}
