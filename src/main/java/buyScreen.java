/*
 * Shows a purchase panel and connects the game to the Nokia in-app payment API. initScreen lays
 * out the panel as percentages of the screen size and loads its images, so setScreenSize must be
 * called first. A tap on the banner calls initPaymentAPI and sets InAppPurchase, which lets paint
 * draw the panel. Releasing the Buy button starts a purchase on a worker thread, and the result
 * comes back through purchaseCompleted. handlePurchase then writes the purchase status to
 * PurchaseDB, adds credits and clears FlyBirdVIAP14.freeVersion. Those are the flags that enable
 * the buttons.
 */
import com.nokia.payment.NPayException;
import com.nokia.payment.NPayListener;
import com.nokia.payment.NPayManager;
import com.nokia.payment.ProductData;
import com.nokia.payment.PurchaseData;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.game.Sprite;

public class buyScreen extends Canvas implements NPayListener, CommandListener
{
	/**
	 * Single slot holding the product requested and bought. handlePurchase compares incoming
	 * purchases against slot 0.
	 */
	final String[] productIds = new String[1];
	
	// UI status text
	String responseString; 
	private StringItem creditsItem; 
	private PurchaseStore purchaseStore = null;
	
	// Reference to payment manager module
	NPayManager paymentManager;

	private boolean enableFileLog = false;
	String id = "PRODUCT_ID";
	
	// Pending purchase received before initialization
	private PurchaseData pendingPurchase = null;
	
	// True when initialization has been completed
	// (restores purchases from record store)
	private boolean initCompleted = false;
	

	private Alert alert;
	/**
	 * Set while a delayed render is pending, so that a burst of events produces only one render.
	 */
	private boolean renderRequested = false;
	private compPostion cp=null;
	final String imagePath = "/images/";
	/**
	 * Banner geometry: X,Y is the top-left drawn by doPaint and hit-tested by pointerReleash, and
	 * Y slides between startY and endY in steps of speedRate.
	 */
	int startX,startY,endY,X,Y,screenWidth,screenHeight,bannerH,bannerW,Xoff,Yoff;
	int speedRate;
	final int up =1;
	final int down = 0;
	Image banner;
	/**
	 * Direction for doMovement; it starts as down.
	 */
	int State = down;
	private int count ;

	/*** background & buy n back buttons ******/
	int bgX , bgY , bgW , bgH,butX,butY,butW,butH,backX,backY,backW,backH ;
	Image bg = null ;
	/**
	 * Each sprite is a two-frame strip: frame 0 is normal and frame 1 is the pressed look set in
	 * pointerPressed.
	 */
	Sprite buySprite = null, backSprite = null ;
	/**
	 * paint draws nothing until a banner tap sets this, and releasing Buy clears it again.
	 */
	boolean InAppPurchase = false ;
	
	final int PURCHASED = 0 ;
	final int NOTPURCHASED = 1 ;
	/**
	 * Persisted by writeStatus as the text of PURCHASED (0) or NOTPURCHASED (1).
	 */
	int PurchaseStatus = NOTPURCHASED ;
	PurchaseDB purchaseDB = new PurchaseDB() ;
	
	public buyScreen()
	{
	}
	/**
	 * Builds the layout helper from the current screen size, so setScreenSize must come before
	 * this, as BuyScreenStarter does.
	 */
	public void initScreen()
	{
		cp = new compPostion(screenWidth, screenHeight) ;
		readImage()  ;
	}
	/**
	 * Every position and size is a percentage of the screen, computed by compPostion in "PER"
	 * mode. The buy and back images are resized to twice the button width, so a Sprite with the
	 * button's frame width gets exactly two frames. If any image fails to load, the remaining
	 * fields stay null.
	 */
	public void readImage()
	{
		try
		{
		    cp.calcX(5, "PER");  bgX = cp.getX();      cp.calcY(25, "PER");  bgY = cp.getY();  
		    cp.calcW(90, "PER"); bgW = cp.getW();      cp.calcH(50, "PER");  bgH = cp.getH();
		    
		    cp.calcX(65, "PER"); butX = cp.getX() ;     cp.calcY(50, "PER"); butY = cp.getY() ;
		    cp.calcW(25, "PER");  butW = cp.getW();     cp.calcH(15, "PER");  butH = cp.getH();
		    
		    cp.calcX(85, "PER"); backX = cp.getX() ;     cp.calcY(3, "PER"); backY = cp.getY() ;
		    cp.calcW(10, "PER");  backW = cp.getW();     cp.calcH(10, "PER");  backH = cp.getH();
		    
			bg = Image.createImage(imagePath+"buyScreen.png") ;  bg = resizeImage("BgImage", bg, bgW,bgH);
			Image img = null ;
			img = Image.createImage(imagePath+"buy.png") ;  img = resizeImage("buy", img, butW*2,butH);
			buySprite = new Sprite(img , butW , butH) ;
			img = null ;
			
			img = Image.createImage(imagePath+"pause.png") ;  img = resizeImage("pause", img, backW*2, backH);
			backSprite = new Sprite(img , backW , backH) ;
			img = null ;
		}catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Only shrinks images: if the source is smaller than the target in either dimension, it prints
	 * an error and returns null.
	 */
	private Image resizeImage(String name, Image srcImage, int dstW, int dstH)
	{
		Image dstImage = null ;
		if(srcImage.getWidth() >= dstW && srcImage.getHeight() >= dstH )
		{
			dstImage = cp.resize(srcImage, dstW, dstH, true, false) ;
		}else
		{
			System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in "+name);
		}
		return dstImage ;
	}
	
	/**
	 * The first call sets the flag and starts a thread that waits 500 ms, renders, then clears the
	 * flag. Calls made while that thread is waiting are dropped.
	 */
	private void requestRender(String reason) {
		if (renderRequested) return; 
		
		renderRequested = true;

		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {}
				renderProductCatalog();
				renderRequested = false;
			}
		}).start();		
	}
	/**
	 * Order matters here: the store and listener must exist before any request, because responses
	 * arrive through this object's callbacks. Without the NPay MIDlet, it offers setup and
	 * requests no product data.
	 */
	public void initPaymentAPI() throws NPayException
	{
		purchaseStore = new PurchaseStore("NIAP");

		// Create payment manager instance
		paymentManager = new NPayManager(FlyBirdVIAP14.midlet);
		// Set listener for notifications and responses
		paymentManager.setNPayListener(this);

		// Is the needed NPayMIDlet installed?
		if (!paymentManager.isNPayAvailable()) {
			askForMidletInstallation();
		}
		else
		{
			setProductIds();
			// Ask for information about products 
			try
			{
			// The reply arrives later through productDataReceived; the restore callback then marks
			// init as done and replays any purchase held in pendingPurchase.
			paymentManager.getProductData(productIds);
			// Restore purchases from record store
			
			purchaseStore.restorePurchasesFromRecordStore(new Runnable() {
				public void run() {
					initCompleted = true;
					if (pendingPurchase != null) {
						handlePurchase(pendingPurchase);
					}
					requestRender("purchases restored");
				}
			});
		    }catch (NPayException e) 
			{
				e.printStackTrace();
			}
		}
	}
	/**
	 * Places the banner back at its start position.
	 */
	public void init()
	{
		X = startX ;
		Y = startY ;
	}
	public void setScreenSize(int screenW,int screenH)
	{
		screenWidth = screenW ;
		screenHeight = screenH ;
	}
	/**
	 * Down moves Y toward endY and clamps at it: with startY 0, endY 50 and speedRate 20, Y goes
	 * 20, 40, then 50. Up keeps subtracting while Y is at least startY: from 50 it goes 30, 10,
	 * -10, then stops.
	 */
	public void doMovement()
	{
			switch(State)
			{
			case down:
				if(Y<=endY - speedRate)
				{
					Y = Y + speedRate  ;
				}else
				{
					Y = endY ;
				}
			break;
			case up:
				count = 0 ; // reset Count value
				if(Y>=startY)
				{
					Y = Y - speedRate  ;
				}
			break;				
			}	
	}
	/**
	 * Returns the banner to the top, descending, with the counter cleared.
	 */
	public void reset()
	{
		Y         = startY ;
		State = down ;
		count = 0 ;
	}
	public void doPaint(Graphics g)
	{
			g.drawImage(banner, X, Y, Graphics.TOP | Graphics.LEFT);
	}
	/**
	 * A tap strictly inside the banner starts the payment setup. InAppPurchase is set even if
	 * setup throws.
	 */
	public void pointerReleash(int x,int y)
	{
		if( press(x,y,X,Y, bannerW,bannerH))
		{
			try
			{
				initPaymentAPI();
			} catch (NPayException e)
			{
				e.printStackTrace();
			}	
			InAppPurchase = true;
		}
	}

	/**
	 * The bounds are strict, so edges do not count: with X 10 and W 20, only x from 11 to 29 hits.
	 */
	public boolean press(int XpValue , int YpValue, int X , int Y , int W, int H)
	{
		if( XpValue > X && XpValue < X + W && YpValue > Y && YpValue < Y + H) 
         return true ;
		return false ;
	}
	public void nullImage()
	{
		if(banner != null )
		 banner = null ;
	}
	/**
	 * Failures to launch setup are only printed.
	 */
	private void askForMidletInstallation() {
		System.out.println("ask for midlet Installation");
		try {
			paymentManager.launchNPaySetup();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}
	private void setProductIds() {
		{
			productIds[0] = id;
		}
	}
	/**
	 * Merges the API's product data into purchaseStore, creating entries that are missing and
	 * refreshing stored ones. The first item is labelled "Buy credits" and the others by their ID.
	 */
	public void productDataReceived(ProductData[] dataItems) 
	{
		for (int i = 0; i < dataItems.length; i++)
		{
			ProductData productData = dataItems[i];
			PurchaseStore.ProductEntry pe = purchaseStore.getProductEntry(productData.getProductId());
			if (pe == null) 
			{
				// Not yet in store, store it
				pe = PurchaseStore.ProductEntry.fromProductData(productData);
				purchaseStore.declProduct(pe);
			}
			else 
			{
				// Already in store (from previously stored record data)
				// Update entry from product data provided by the API
				pe.data = productData;
			}
			if (i == 0) {
				pe.productName = "Buy credits";
			}
			else {
				pe.productName = "Buy: " + pe.productId;
			}
		}

		requestRender("productDataReceived");
	}

	
	/**
	 * Until restore finishes, only the latest early purchase is kept. A replayed one goes through
	 * handlePurchase without switchDisplay.
	 */
	public void purchaseCompleted(PurchaseData purchaseData)
	{
		// Early purchase can arrive before NPay information is available:
		// Store it for later processing.
		if (!initCompleted) 
		{
			pendingPurchase = purchaseData;
		}
		else
		{
			handlePurchase(purchaseData);
			switchDisplay() ;
		}
	}
	/**
	 * Returns true when the game is not yet purchased. An empty store is first seeded with
	 * NOTPURCHASED: on a fresh install it writes "1", reads back 1 and returns true.
	 */
	public boolean readStatus()
	{
		boolean ret = false ;
		if(purchaseDB.getNumRecords() == 0)
		{
			purchaseDB.deletedb() ;
			PurchaseStatus = NOTPURCHASED ; 
			String[] strs =new String[1] ;

			strs[0] = "" + PurchaseStatus;
		
			purchaseDB.setRecord(strs);
			purchaseDB.writeRecord() ;
		}
		if(purchaseDB.getNumRecords() > 0)
		{
			purchaseDB.readAllRecords() ;
			String[] data = purchaseDB.getRecord() ;
			// A first field that is not a number throws NumberFormatException.
			PurchaseStatus = Integer.parseInt(data[0]);
			if(PurchaseStatus == PURCHASED)
				ret = false ;
			else
				ret = true ;
			
		}		
		return ret ;
	}	
	/**
	 * Deleting first keeps the store at a single status record.
	 */
	public void writeStatus()
	{
		 purchaseDB.deletedb() ;
		String[] strs =new String[1] ;
		strs[0] = "" + PurchaseStatus;
		purchaseDB.setRecord(strs);
		purchaseDB.writeRecord() ;	
	}
	/**
	 * The game is resumed before it is shown again.
	 */
	private void switchDisplay()
	{
		((EoCanvas)FlyBirdVIAP14.mc.gc).resumeGame();
		FlyBirdVIAP14.display.setCurrent(FlyBirdVIAP14.mc.gc);		
	}
	/**
	 * Statuses 0 and 2 count as success. For the tracked product, the game is marked purchased and
	 * unlocked, the status is saved and 20 credits are added (5 becomes 25). A failure resets
	 * PurchaseStatus in memory but does not save it.
	 */
	private void handlePurchase(PurchaseData purchaseData)
	{
		String productId = null;
		
		// Status 0 and 2 are treated as a successful purchase
		if (purchaseData.getStatus() == 0 || purchaseData.getStatus() == 2) 
		{
			productId = purchaseData.getProductId();
			responseString = "Purchase success for Product id: " +productId;
			
			if (productId.equals(productIds[0]))
			{
				int creditsint = purchaseStore.getCredits(productId);
				PurchaseStatus = PURCHASED ;
				FlyBirdVIAP14.freeVersion = false ;
				writeStatus() ;
				purchaseStore.setCredits(productId, creditsint + 20, null);
			}
			else {
				// After storing the purchase into the purchase store, it is possible to
				// access the information using it's getters or the getFeature(String) method.
				purchaseStore.setFeaturePurchased(purchaseData.getProductId(), null);
			}
		}
		else
		{
			// If not success, use message
			responseString = "Fail: " + purchaseData.getMessage();
			PurchaseStatus = NOTPURCHASED ;
		}

		requestRender("handlePurchase");
	}
	
	public void commandAction(Command command, Displayable displayable)
	{
	}
	
	
	/**
	 * Runs on its own thread so the UI is not blocked, and the outcome arrives through
	 * purchaseCompleted. Exceptions are only recorded in responseString.
	 */
	private void makePurchase(final String productId) 
	{
		new Thread() 
		{
			public void run() 
			{
				try 
				{
					FlyBirdVIAP14.NokiaInAppPurchase.paymentManager.purchaseProduct(productId);
				} 
				catch(Exception e) 
				{
					System.out.println("Purchase Excp=="+e);
					responseString = "purchase exc:" + e.getMessage();
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Synchronized so that overlapping render threads run one at a time. Expects
	 * productDataReceived to have declared the entry for productIds[0].
	 */
	private synchronized void renderProductCatalog() 
	{
		String pid = productIds[0];
		PurchaseStore.ProductEntry pe = purchaseStore.getProductEntry(pid);
		String item= pe.productName + " " + pe.data
			.getLocalizedPrice() + " " + pe.data.getCurrency();
		boolean isPurchased = purchaseStore.isPurchased(pid);
	}
	public void restorableProductsReceived(ProductData[] dataItems)
	{
		// Not supported
	}

	/**
	 * Fills the whole screen with a flat colour, then draws the panel and both buttons at their
	 * layout positions.
	 */
	protected void paint(Graphics g) {
		if(InAppPurchase) {
			    g.setColor(0x79A8C2);
		        g.fillRect(0, 0, screenWidth, screenHeight);
		        
		 		g.drawImage(bg,bgX, bgY ,Graphics.LEFT|Graphics.TOP);
		 		
		 		buySprite.setPosition(butX, butY);
		        buySprite.paint(g);
		        backSprite.setPosition(backX, backY);
		        backSprite.paint(g);
		}
	}
	/**
	 * Buttons react only in the free version, by showing their pressed frame.
	 */
	protected void pointerPressed(int x,int y){
		if( press(x,y,butX, butY, butW, butH) && FlyBirdVIAP14.freeVersion ) {
			buySprite.setFrame(1);
		    repaint();
		}
		if( press(x,y,backX, backY, backW, backH) && FlyBirdVIAP14.freeVersion ) {
			backSprite.setFrame(1);
		    repaint();
		}
	}
	/**
	 * Both buttons return to frame 0 wherever the pointer lifts. Only a release inside a button
	 * acts: Buy hides the panel and starts the purchase, and Back returns to the game.
	 */
	protected void pointerReleased(int x,int y){
		
		if(buySprite.getFrame() == 1) {buySprite.setFrame(0);}
		if(backSprite.getFrame() == 1) {backSprite.setFrame(0);}
		
		if( press(x,y,butX, butY, butW, butH) && FlyBirdVIAP14.freeVersion ) {
			InAppPurchase = false;
			productIds[0]=id;
		    makePurchase(productIds[0]);
		}
		if( press(x,y,backX, backY, backW, backH) && FlyBirdVIAP14.freeVersion ) {
			switchDisplay() ;
		}
		repaint();
	}
}
