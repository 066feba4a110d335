package net.sqlcipher.database;

/**
 * Stand-in for SQLCipher's exception (see SQLiteDatabase): thrown when the database cannot be
 * opened.
 */
public class SQLiteException extends android.database.sqlite.SQLiteException {

    public SQLiteException(String message) {
        super(message);
    }
}
