/*
 * MIDlet entry point that shows a progress canvas, then builds the menu canvas on a background
 * thread once the screen size is known, and switches the display to it. startApp reads the
 * purchase status. The free version requests a start ad and may set up the payment API on its own
 * thread; the paid version goes straight to the progress canvas and menu creation.
 * constructorMainApp, startMainApp and resumeMainApp let other code rebuild the progress canvas,
 * repeat the load, or resume and show the existing menu.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import com.nokia.payment.NPayException;
import vAdEngine.VservInterface;

public class FlyBirdVIAP14 extends MIDlet implements VservInterface {

	static Display display;
	static menuCanvas mc;
	static billBoardAd ad;
	startingProgressBar pb;
	static boolean freeVersion=true;
	protected String platformString = System.getProperty("microedition.platform");
	boolean switchStartToMenuScreen = false;
	static buyScreen NokiaInAppPurchase;
	static MIDlet midlet;
	int screenWidth=0;	
	int screenHeight=0;
	
	public FlyBirdVIAP14() {
		pb = new startingProgressBar();	
		pb.start();
		pb.setFullScreenMode(true);
		NokiaInAppPurchase = new buyScreen();
		
	}


	public void startApp() {
		// readStatus picks the path: true means the free version with ads, and false goes straight
		// to loading the menu.
		freeVersion=NokiaInAppPurchase.readStatus();
		midlet=this;
		display = Display.getDisplay(this);		
			
		if(freeVersion){			
			ad= new  billBoardAd(midlet);
			if(screenWidth >= 320 || platformString.startsWith("Nokia501"))
				InstallPaymentAPI();
			switchStartToMenuScreen = true;
			ad.requestStartAd();
		}
		else{						
			display.setCurrent(pb);
			createObject();
		}
		System.out.println("freeversion="+freeVersion);
	}
	
	public void setMid() {
		midlet = this;
	}
	public MIDlet getMid() {
		return midlet;
	}
	
	public void createObject(){
		Thread th=new Thread(){
			public void run(){
				// Polls the progress canvas every 50 ms until it reports a positive width, because
				// the menu canvas needs the real screen size before initScreen.
				while(screenWidth<=0){
					try {		
						screenWidth=pb.getScreenW();
						screenHeight=pb.getScreenH();					
						Thread.sleep(50);
					} 
					catch (InterruptedException e) {
					}
					
				}
				mc=new menuCanvas(midlet);
				mc.initscreenSize(screenWidth,screenHeight);
				mc.initScreen();
				mc.setFullScreenMode(true);
				// The progress canvas is stopped and released only once the menu canvas is ready,
				// so it stays on screen while the menu is built.
				pb.stop();
				if(pb!=null)
					pb=null;				
				switchToMenuScreen();
			}
		};
		th.start();
	}
	
	public  void  InstallPaymentAPI(){
		System.out.println("step-1");
		Thread th=new Thread(){
			public void run(){
				try {
					NokiaInAppPurchase.initPaymentAPI();
				} catch (NPayException e) {
					
					e.printStackTrace();
				}
				
			}
		};
		th.start();
	}
	
	public void switchToMenuScreen() {
		display.setCurrent(mc);		
	}	
	

	public void pauseApp() {
	
	}

	public void destroyApp(boolean unconditional) {
	
	}
	public void constructorMainApp(){
		pb=new startingProgressBar();	
		pb.start();
		pb.setFullScreenMode(true);
	}
	public void startMainApp(){
		display.setCurrent(pb);
		createObject();
		switchStartToMenuScreen = false;
	}
	/**
	 * Runs only when switchStartToMenuScreen is false, as after startMainApp or on the paid path.
	 * It sleeps in 10 ms steps while the flag on mc.gc stays true, then resumes mc and shows it.
	 */
	public void resumeMainApp(){
		if(!switchStartToMenuScreen){
			while(mc.gc.progressThreadCompleted){
				try{
					Thread.sleep(10);
				}
				catch(InterruptedException ex){
					ex.printStackTrace();
				}
			}
			mc.resume();
			switchToMenuScreen();
		}
	}
	
}
