// Stand-in for the Vserv banner ad engine (an ad service that is not rebuilt here): where an ad is delivered.
package vInAppAdEngine;

public interface VservAdListener {
    void vservAdReceived(Object ad);

    void vservAdFailed(Object ad);
}
