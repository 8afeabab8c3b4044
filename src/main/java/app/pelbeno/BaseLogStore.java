/*
 * Writes one row into the "pelbeno" SQLite table, taking the path and insert time from a
 * PelbeNoEntry; subclasses decide when to call it.
 */
package app.pelbeno;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.logentry.PelbeNoEntry;
import app.monitor.NpthHolder;

public abstract class BaseLogStore {

    public void insert(SQLiteDatabase sqLiteDatabase, Object data) {
        // A null database or null data ends the call with nothing written.
        if (sqLiteDatabase == null || data == null) {
            return;
        }
        try {
            // A data object that is not a PelbeNoEntry throws ClassCastException here, which the
            // catch below absorbs, so nothing is inserted.
            final PelbeNoEntry logEntry = (PelbeNoEntry) data;
            ContentValues values = new ContentValues();
            values.put("path", logEntry.path);
            values.put("insert_time", Long.valueOf(logEntry.insertTime));
            sqLiteDatabase.insert("pelbeno", null, values);
        } catch (final Exception e) {
            Context context = NpthHolder.context;
        }
    }

}
