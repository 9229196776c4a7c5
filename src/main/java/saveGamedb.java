/*
 * Stores a string array as one record in a record store named by dbName, which a subclass may
 * replace. writeRecord serialises fields as a count followed by each string, and readAllRecords
 * parses every record back into fields. Errors are printed and swallowed, so callers get no signal
 * that a read or write failed.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * The saved progress: one record of string fields in a record store of its own.
 * setFileName then writeRecord stores the fields; readAllRecords then getFileName gives them back.
 */
public class saveGamedb
{
	String dbName = "FlyBirdSaveRMS";
	String[] fields;

	public int getNumRecords()
	{
		int num = 0;
		try
		{
			RecordStore rs = RecordStore.openRecordStore(dbName, true);
			num = rs.getNumRecords();
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return num;
	}

	public void deletedb()
	{
		try
		{
			RecordStore.deleteRecordStore(dbName);
		}
		catch (Exception e)
		{
			// nothing stored yet
		}
	}

	public void setFileName(String[] fields)
	{
		this.fields = fields;
	}

	public String[] getFileName()
	{
		return fields;
	}

	public void writeRecord()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(fields.length);
			for (int i = 0; i < fields.length; i++)
				out.writeUTF(fields[i]);
			byte[] data = bytes.toByteArray();
			RecordStore rs = RecordStore.openRecordStore(dbName, true);
			// addRecord appends, so each call adds another record rather than replacing one;
			// deletedb removes them all.
			rs.addRecord(data, 0, data.length);
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void readAllRecords()
	{
		try
		{
			RecordStore rs = RecordStore.openRecordStore(dbName, true);
			RecordEnumeration records = rs.enumerateRecords(null, null, false);
			while (records.hasNextElement())
			{
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(records.nextRecord()));
				// Each record replaces fields, so after the loop fields holds the last record
				// enumerated. With no records, fields keeps its earlier value, which is null if it
				// was never set.
				fields = new String[in.readInt()];
				for (int i = 0; i < fields.length; i++)
					fields[i] = in.readUTF();
			}
			records.destroy();
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
