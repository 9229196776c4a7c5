// Stand-in for the Vserv banner ad engine (an ad service that is not rebuilt here): every request
// delivers, on its own thread, a plain blank 300x50 image banner that has no action.
package vInAppAdEngine;

import javax.microedition.lcdui.Image;

public class VservAd {
    public boolean hasAction = false;
    private final VservAdListener listener;
    private Image ad;

    public VservAd(VservAdListener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        new Thread() {
            public void run() {
                ad = Image.createImage(300, 50);
                listener.vservAdReceived(VservAd.this);
            }
        }.start();
    }

    public String getAdType() {
        return "image";
    }

    public Object getAd() {
        return ad;
    }

    public void handleAdAction() {
    }
}
