/*
 * Requests full-screen ads at the start, middle and end of play by building a configuration
 * Hashtable and passing it to a new VservManager along with the MIDlet. Each request creates its
 * own table and manager, and the three tables differ only in "showAt". All values are given as
 * strings. vservDisplayable is never assigned here.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservManager;

public class billBoardAd {
 	public static Displayable vservDisplayable;
 	MIDlet midlet;
 	boolean SwitchToMenuScreen = false;
 	boolean SwitchToPbScreen = false;
 	/**
 	 * This zone id is sent with every ad request.
 	 */
 	String AppZoneId = "YOUR_ZONE_ID";
 	
	
 	public billBoardAd(MIDlet midlet)
    {
        this.midlet = midlet;
    }

    public void requestMidAd() {
	Hashtable vservConfigTableAd = new Hashtable();
	vservConfigTableAd.put("showAt", "mid");
	vservConfigTableAd.put("zoneId", AppZoneId);
	vservConfigTableAd.put("categoryId", "18");
	vservConfigTableAd.put("proceedTime", "5");
	// The manager is built and then left unreferenced, so any further behaviour depends on
	// VservManager itself.
	new VservManager(midlet, vservConfigTableAd);
    }
    
    public void requestStartAd() {
	Hashtable vservConfigTableAd = new Hashtable();
	vservConfigTableAd.put("showAt", "start");
	vservConfigTableAd.put("zoneId", AppZoneId);
	vservConfigTableAd.put("categoryId", "18");
	vservConfigTableAd.put("proceedTime", "5");//configure your time duration here
	new VservManager(midlet, vservConfigTableAd);
   } 
    
    public void requestExitAd() 
    {  
	Hashtable vservConfigTableAd = new Hashtable();
	vservConfigTableAd.put("zoneId", AppZoneId); 
	vservConfigTableAd.put("categoryId", "18");
	// "end" selects the exit placement, while "start" and "mid" are used by the other two
	// requests.
	vservConfigTableAd.put("showAt", "end");
	vservConfigTableAd.put("proceedTime", "5");
	new VservManager(midlet, vservConfigTableAd);
    }
}
