/**
 * The purchase status, kept like the saved progress in a record store of its own.
 */
public class PurchaseDB extends saveGamedb
{
	public PurchaseDB()
	{
		dbName = "FlyBirdPurchaseRMS";
	}

	public void setRecord(String[] fields)
	{
		setFileName(fields);
	}

	public String[] getRecord()
	{
		return getFileName();
	}
}
