// Stand-in for the Vserv full-screen ad engine (an ad service that is not rebuilt here): the calls
// the ad engine makes back into the MIDlet.
package vAdEngine;

public interface VservInterface {
    void constructorMainApp();

    void startMainApp();

    void resumeMainApp();
}
