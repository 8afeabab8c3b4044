package app.upload;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the crash monitor's database, holding the "pelbeno" table of crash files already sent (see PelbeNoStore). */
public final class NpthDbHelper extends SQLiteOpenHelper {

    public NpthDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists pelbeno (_id integer primary key autoincrement, path text, insert_time integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists pelbeno");
        onCreate(db);
    }
}
