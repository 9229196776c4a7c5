// Stand-in for the record store helper of Nokia's example utilities: one record a store.
package com.nokia.example.utils;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class RecordStoreUtils {
    /** The store's first record, or null when there is none. */
    public static byte[] load(String name) {
        byte[] data = null;
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            RecordEnumeration records = rs.enumerateRecords(null, null, false);
            if (records.hasNextElement()) {
                data = records.nextRecord();
            }
            records.destroy();
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /** Stores data as the store's first record. */
    public static void save(String name, byte[] data) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            RecordEnumeration records = rs.enumerateRecords(null, null, false);
            if (records.hasNextElement()) {
                rs.setRecord(records.nextRecordId(), data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
            records.destroy();
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
