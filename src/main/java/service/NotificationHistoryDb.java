/*
 * Records the ids of notifications already posted in a one-column SQLite table so that each id is
 * shown once. saveId checks containsId before inserting, so a given id is stored at most once.
 */
package service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotificationHistoryDb extends SQLiteOpenHelper {
    public NotificationHistoryDb(Context context) {
        super(context, "noti.db", null, 1);
        // Opening the database here creates the file and runs onCreate on first use.
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        createTable(database);
    }

    public void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF  NOT EXISTS noti (id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public boolean containsId(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // Repeats the table creation so that the query still works if the table is absent.
        db.execSQL("CREATE TABLE IF  NOT EXISTS noti (id INTEGER)");
        // LIKE without wildcards compares the whole value, so "12" does not match 123; a % or _
        // inside id would act as a wildcard.
        Cursor c = db.rawQuery("SELECT * FROM noti WHERE id like ?", new String[]{String.valueOf(id)});
        boolean exist = (c.getCount() > 0);
        c.close();
        return exist;
    }

    public void saveId(String id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        if (!containsId(id)) {
            if (db.isOpen()) {
                db.insert("noti", null, cv);
            } else {
                getWritableDatabase().insert("noti", null, cv);
            }
        }
    }
}
