/*
 * Keeps a table of product entries keyed by product id and mirrors it in a record store.
 * restorePurchasesFromRecordStore reads each record into the table and creates entries for ids
 * that were never declared. setCredits and setFeaturePurchased change one entry, creating it if
 * needed, and then save rewrites the whole store from the table. getCredits and isPurchased read
 * only the table, so they show stored state only after a restore or a change. The callback runs
 * after the work in each case, even when the work failed and only printed its exception.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import com.nokia.payment.ProductData;

/**
 * The products of the in-app payment with their credits and purchased features, kept in a record
 * store: one record a product.
 */
public class PurchaseStore
{
	/**
	 * Only productId, credits and purchased are written to the store; productName and data live in
	 * memory only.
	 */
	public static class ProductEntry
	{
		public String productId;
		public String productName;
		public ProductData data;
		int credits;
		boolean purchased;

		/**
		 * Wraps payment product data without touching credits or purchased, which keep their
		 * defaults of 0 and false.
		 */
		public static ProductEntry fromProductData(ProductData data)
		{
			ProductEntry pe = new ProductEntry();
			pe.productId = data.getProductId();
			pe.data = data;
			return pe;
		}
	}

	private final String storeName;
	/**
	 * Maps productId to its ProductEntry; declaring a second entry with the same id replaces the
	 * first.
	 */
	private final Hashtable products = new Hashtable();

	public PurchaseStore(String storeName)
	{
		this.storeName = storeName;
	}

	/** Reads what was stored, then runs done. */
	public void restorePurchasesFromRecordStore(Runnable done)
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore(storeName, true);
			RecordEnumeration records = rs.enumerateRecords(null, null, false);
			while (records.hasNextElement())
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(records.nextRecord()));
				// The record layout must match save: a UTF id, then an int for credits, then a
				// boolean for purchased. entry() adds unknown ids, so a stored product appears
				// even if it was never declared.
				ProductEntry pe = entry(in.readUTF());
				pe.credits = in.readInt();
				pe.purchased = in.readBoolean();
			}
			records.destroy();
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (done != null)
			done.run();
	}

	public ProductEntry getProductEntry(String productId)
	{
		return (ProductEntry) products.get(productId);
	}

	public void declProduct(ProductEntry pe)
	{
		products.put(pe.productId, pe);
	}

	public int getCredits(String productId)
	{
		ProductEntry pe = getProductEntry(productId);
		return pe == null ? 0 : pe.credits;
	}

	public void setCredits(String productId, int credits, Runnable done)
	{
		entry(productId).credits = credits;
		save(done);
	}

	public void setFeaturePurchased(String productId, Runnable done)
	{
		entry(productId).purchased = true;
		save(done);
	}

	public boolean isPurchased(String productId)
	{
		ProductEntry pe = getProductEntry(productId);
		// An entry counts as bought when the flag is set or credits are positive, so credits 1
		// with purchased false gives true; an unknown id gives false.
		return pe != null && (pe.purchased || pe.credits > 0);
	}

	private ProductEntry entry(String productId)
	{
		ProductEntry pe = getProductEntry(productId);
		if (pe == null)
		{
			pe = new ProductEntry();
			pe.productId = productId;
			declProduct(pe);
		}
		return pe;
	}

	private void save(Runnable done)
	{
		try
		{
			try
			{
				// Deleting first leaves exactly one record per entry instead of piling up copies;
				// the exception thrown when no store exists yet is ignored.
				RecordStore.deleteRecordStore(storeName);
			}
			catch (Exception e)
			{
				// nothing stored yet
			}
			RecordStore rs = RecordStore.openRecordStore(storeName, true);
			for (Enumeration e = products.elements(); e.hasMoreElements();)
			{
				ProductEntry pe = (ProductEntry) e.nextElement();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				out.writeUTF(pe.productId);
				out.writeInt(pe.credits);
				out.writeBoolean(pe.purchased);
				byte[] data = bytes.toByteArray();
				rs.addRecord(data, 0, data.length);
			}
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (done != null)
			done.run();
	}
}
