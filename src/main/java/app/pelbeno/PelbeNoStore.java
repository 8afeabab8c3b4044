/*
 * Stores each seen path once in the "pelbeno" table and caps the table's size. insert first asks
 * hasDuplicate whether the path already has a row. If it does not, the base class writes the row,
 * and then rows older than the newest 500 by insert_time are deleted.
 */
package app.pelbeno;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.logentry.PelbeNoEntry;
import app.monitor.NpthHolder;

/**
 * Keeps a table "pelbeno" of seen paths, at most one row per path, trimmed to the newest 500
 * rows after each insert.
 */
public final class PelbeNoStore extends BaseLogStore {

    // path在db里面已存在
    public final boolean hasDuplicate(final SQLiteDatabase sqLiteDatabase, final String path) {
        // A null database or an empty or null path reports no duplicate.
        if (sqLiteDatabase == null || TextUtils.isEmpty(path)) {
            return false;
        }
        int size = 0;
        try {
            Cursor cursor = sqLiteDatabase.query("pelbeno", null, "path=?",
                    new String[]{path}, null, null, null);
            size = cursor.getCount();
            cursor.close();
        } catch (final Exception e) {
            Context context = NpthHolder.context;
        }

        return size > 0;
    }

    @Override
    public void insert(SQLiteDatabase sqLiteDatabase, Object log) {
        // Routes the untyped call to the typed overload so that the duplicate check and the
        // trimming also apply.
        insert(sqLiteDatabase, (PelbeNoEntry) log);
    }

    public void insert(SQLiteDatabase sqLiteDatabase, PelbeNoEntry logEntry) {
        if (logEntry == null || hasDuplicate(sqLiteDatabase, logEntry.path)) {
            return;
        }
        super.insert(sqLiteDatabase, logEntry);
        // 删除旧数据
        try {
            // Sorted newest first, the subquery skips 500 rows and selects up to 1000 more; with
            // 503 rows, the 3 oldest are removed.
            sqLiteDatabase.execSQL("delete from pelbeno where _id in (select _id from pelbeno order by insert_time desc limit 1000 offset 500)");
        } catch (final Exception e) {
            Context context = NpthHolder.context;
        }
    }

}
