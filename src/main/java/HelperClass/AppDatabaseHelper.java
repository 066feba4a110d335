/*
 * Keeps the app's local SQLite store of books, reading activity, highlites, page favorites,
 * colors, notification ids, one user row and two settings tables, and passes page contents, titles
 * and extra text through to the static BookDatabase. The constructor runs addMissingColumns at
 * each construction, so columns added over time are created by ALTER statements that fail silently
 * once present, while onUpgrade does nothing. Book state is split in two: books holds catalog
 * data, the IsNew flag and the first-save time, and books_activity holds fav, last_page and
 * last_time; the recent and last-read lists join the two. Most write methods first look a row up
 * and then either update it or insert it.
 */
package HelperClass;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.activitys.ResultItem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Subclass of SQLiteOpenHelper; the helper caches the database it opens, so the repeated
 * getReadableDatabase and getWritableDatabase calls in these methods return the same object while
 * it stays open.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name handed to SQLiteOpenHelper; the schema version passed with it is fixed at 1.
     */
    public static final String databaseName = "pajohan.db";
    /**
     * Table name concatenated into most highlite queries. It is a mutable static, so reassigning
     * it redirects every later query that uses it, while addMissingColumns and clearAllData use
     * the literal name highlite.
     */
    public static String highliteTable = "highlite";
    /**
     * Name of the local extra-text table, read only by migrateOldTables; createTables writes the
     * same name literally.
     */
    final String extraTextTable = "extra_text";

    public AppDatabaseHelper(Context context) {
        // Version 1 is constant here, so onUpgrade is never triggered by a version change and new
        // columns come from addMissingColumns instead.
        super(context, databaseName, null, 1);
        // getWritableDatabase opens the file, running onCreate the first time; addMissingColumns
        // then runs on every construction, so a database made before a column existed gains it,
        // and every ALTER for a column already present throws and is ignored.
        addMissingColumns(getWritableDatabase());
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        // Every CREATE uses IF NOT EXISTS; the tables get only their original columns here and the
        // rest come from addMissingColumns.
        createTables(db);
        // createTables has already called addMissingColumns once, so on a fresh database almost
        // every ALTER in this second call fails and is ignored.
        addMissingColumns(db);


    }


    /**
     * Does nothing; with the version pinned at 1, schema changes are applied by addMissingColumns
     * at construction instead.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


    }

    /**
     * Deletes the highlites of one book that already carry a server id (ServerID > 0); rows still
     * waiting for upload, stored with ServerID "0" by saveHighlite, are kept. The book-specific
     * DELETE is built only for an id other than "-1".
     */
    public void deleteHighlitesOfBook(String bookId) {
        String query = "";
        Object[] args = new Object[0];
        if (!bookId.equalsIgnoreCase("-1")) {
            query = "Delete FROM " + highliteTable + " WHERE ServerID > 0 and BookID = ?";
            args = new Object[]{bookId};
        }
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(query, args);
    }


    /**
     * Returns the Color of the row with this ServerID. When several rows match, the loop
     * overwrites r each time, so the last row wins; with no match the result is "".
     */
    public String getColorByServerId(String ServerID) {
        String r = "";
        String selectQuery = "SELECT * FROM Color WHERE ServerID = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{ServerID});
        if (cursor.moveToFirst()) {
            do {
                r = cursor.getString(cursor.getColumnIndex("Color"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return r;
    }

    /**
     * LIKE without wildcards compares the whole string and ignores ASCII case, so "#ff0000" finds
     * a row stored as "#FF0000"; a % or _ inside Color acts as a wildcard. Returns the last
     * matching row's ServerID, or "" when none matches.
     */
    public String getServerIdByColor(String Color) {
        String r = "";
        String selectQuery = "SELECT * FROM Color WHERE Color like ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{Color});
        if (cursor.moveToFirst()) {
            do {
                r = cursor.getString(cursor.getColumnIndex("ServerID"));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return r;
    }

    /**
     * Uses the same LIKE match as getServerIdByColor; insertColor relies on it to skip colors that
     * are already stored.
     */
    public boolean hasColor(String Color) {
        boolean isExists = false;

        String selectQuery = "SELECT * FROM Color WHERE Color like ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{Color});

        if (cursor.getCount() > 0) {
            isExists = true;
        }

        cursor.close();

        return isExists;
    }


    /**
     * Returns an open cursor that the caller must close. The id "-1" selects favorites of every
     * book; in both forms only rows with Upload=0 come back, i.e. favorites created by
     * savePageFavorite and not yet marked with another Upload value.
     */
    public Cursor getFavPages(String bookId) {

        String selectQuery = "SELECT * FROM pages_fav WHERE book_id = ? And Upload=0";
        String[] args = new String[]{bookId};
        if (bookId.equalsIgnoreCase("-1")) {
            selectQuery = "SELECT * FROM pages_fav WHERE Upload=0";
            args = null;
        }
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery, args);
    }


    /**
     * Passes straight through to BookDatabase without opening it first, unlike the other content
     * lookups further down.
     */
    public String getExtraTitle(String bookId, String pageNumber, int paragraphNumber) {

        return BookDatabase.getExtraTitle(bookId, pageNumber, paragraphNumber);
    }


    /**
     * Clears IsNew on every book, which removes all of them from the first pass of getRecentBooks
     * and getBookIdsList.
     */
    public void markAllBooksSeen() {
        String query = "update books set IsNew=0";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query);
    }


    /**
     * Inserts or updates the books row for book.id, then makes sure a books_activity row exists
     * and holds fav. A new book always gets IsNew=1 and time set to the current time in
     * milliseconds; an existing book keeps its time and gets IsNew=1 only when isNew is true,
     * otherwise its stored flag stays as it was.
     */
    public void saveBook(BookInfo book, String fav, boolean isNew) {

        ContentValues cv = new ContentValues();
        cv.put("id", book.id);
        cv.put("name", book.name);
        cv.put("url", book.url);
        cv.put("price", book.price);
        cv.put("size", book.size);
        cv.put("publish_date", book.publishDate);
        cv.put("publish_status", book.publishStatus);
        cv.put("publisher", book.publisher);
        cv.put("type", book.type);
        cv.put("lang", book.lang);
        cv.put("producer", book.producer);
        cv.put("author_name", book.authorName);
        cv.put("rate", book.rate);
        cv.put("num_rate", book.numRate);
        // The column name is spelled summery; getBook reads it back into the summary field.
        cv.put("summery", book.summary);
        cv.put("detail", book.detail);
        cv.put("download_link", book.downloadLink);
        cv.put("SitePrw", book.sitePrw);
        cv.put("LangCode", book.langCode);
        cv.put("code", book.code);
        cv.put("pdf", book.pdf);
        cv.put("buyBook", book.buyBook);
        cv.put("size", book.size);
        cv.put("page_count", book.pageCount);
        cv.put("fehrest", book.fehrest);
        cv.put("paied", book.paied);
        cv.put("sample", book.sample);
        // For an update this is the only place IsNew is written; when isNew is false the key is
        // absent and update leaves the column untouched.
        if (isNew) {
            cv.put("IsNew", 1);
        }

        SQLiteDatabase db = this.getWritableDatabase();
        // books has no primary key, so this check is what keeps one row per id; inserting without
        // it would add a duplicate row.
        if (!isBookExists(book.id)) {
            // Reacquires the database if it was closed after being fetched above; the same guard
            // appears before each later write.
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }
            // time is written only on insert, so it records when the book was first saved;
            // getRecentBooks orders new books by it.
            cv.put("time", System.currentTimeMillis());
            cv.put("IsNew", 1);
            db.insert("books",
                    null,
                    cv);
        } else {
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }
            db.update("books",
                    cv,
                    "id=?",
                    new String[]{book.id});
        }

        // A first save creates the activity row with an empty last_page and last_time "0", which
        // keeps the book out of the read-history queries (they need last_time > 0) until
        // setLastTime stores a real time.
        if (!hasBookActivity(book.id)) {
            ContentValues activityValues = new ContentValues();
            activityValues.put("book_id", book.id);
            activityValues.put("fav", fav);
            activityValues.put("last_page", "");
            activityValues.put("last_time", "0");
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }
            db.insert("books_activity",
                    null,
                    activityValues);
        } else {
            // Later saves change only fav, so last_page and last_time survive a catalog refresh.
            ContentValues activityValues = new ContentValues();
            activityValues.put("fav", fav);
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }
            db.update("books_activity",
                    activityValues,
                    "book_id=?",
                    new String[]{book.id});
        }
    }


    /**
     * Stores a highlite keyed by book, page, start index and end index. On insert the uploaded
     * flag is normalized to "0" or "1", any server id below 1 is stored as "0", and Action is
     * always "add".
     */
    public void saveHighlite(HighliteInfo h) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("BookID", h.bookId);
        cv.put("PageNumber", h.pageNumber);
        cv.put("HighliteText", h.text);
        cv.put("SimpleHighliteText", h.text);
        cv.put("Note", h.note);
        cv.put("StartIndex", h.startIndex);
        cv.put("EndIndex", h.endIndex);
        cv.put("Lengh", h.length);
        cv.put("HighliteColor", h.color);
        if (h.uploaded != 1) {
            cv.put("Uplodaed", "0");
        } else {
            cv.put("Uplodaed", "1");
        }
        cv.put("Action", "add");
        // Integer.valueOf parses serverId, so a null or non-numeric id throws
        // NumberFormatException before anything is written. Example: "-3" and "0" both store "0",
        // while "42" stores "42".
        if (Integer.valueOf(h.serverId) < 1) {
            cv.put("ServerID", "0");
        } else {
            cv.put("ServerID", h.serverId);
        }

        // an existing highlite on the same range is updated instead of duplicated
        if (highliteExists(h)) {
            // The update path writes h through updateHighlite, which copies h.action and the raw
            // uploaded and serverId values, so the normalization above affects inserts only.
            updateHighlite(h);
        } else {
            if (!db.isOpen()) {
                db = this.getWritableDatabase();
            }
            db.insert(highliteTable,
                    null,
                    cv);
        }
    }


    /**
     * Moves the rows of contents, titles and extra_text into BookDatabase through backupTable, one
     * table at a time, skipping any table that has no rows. backupTable empties each local table
     * afterwards, so a second call finds nothing to copy.
     */
    public void migrateOldTables(Context context) {

        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM contents ";
        Cursor cursor = db.rawQuery(selectQuery, null);

        cursor.moveToFirst();

        if (cursor.moveToFirst()) {


            // contents is copied before titles and extra_text; each table is handled
            // independently, so the order only decides which table is moved first.
            backupTable("contents", context);
        }

        selectQuery = "SELECT * FROM titles ";
        cursor = db.rawQuery(selectQuery, null);

        cursor.moveToFirst();

        if (cursor.moveToFirst()) {


            backupTable("titles", context);
        }

        selectQuery = "SELECT * FROM " + extraTextTable + " ";
        cursor = db.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        if (cursor.moveToFirst()) {


            backupTable(extraTextTable, context);
        }
        cursor.close();


    }

    /**
     * Compares the installed versionName with the verName stored in setting. When they differ it
     * stores the new name and writes three shared preferences: the update_text_comint flag, the
     * new version in update_ver, and the update string resource in update_text.
     */
    public void checkVersionUpdate(PackageInfo pInfo, Activity act) {
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "select verName from setting";
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // Assumes the setting row exists; with no rows getString throws. A row with no version yet
        // counts as a version change.
        if (!pInfo.versionName.equalsIgnoreCase(cursor.getString(0))) {
            // Writing the new name first means the next call with the same package version sees no
            // change and skips the preference writes.
            updateVersionName(pInfo.versionName);
            // G.prefs and G.prefsEditor are shared static fields and are reassigned here,
            // replacing whatever another caller had stored in them.
            G.prefs = act.getSharedPreferences(
                    "pajohan", Context.MODE_PRIVATE);
            G.prefsEditor = G.prefs.edit();
            // Each put is committed on its own, so the three values are written synchronously one
            // after another instead of in one batch.
            G.prefsEditor.putBoolean("update_text_comint", true).commit();
            G.prefsEditor.putString("update_ver", pInfo.versionName).commit();
            G.prefsEditor.putString("update_text", act.getResources().getString(R.string.update)).commit();
        }
        cursor.close();

    }


    /**
     * Every statement uses IF NOT EXISTS, so running this against an existing database leaves its
     * tables and rows as they are. The CREATE statements hold only the original columns; later
     * ones are added by addMissingColumns.
     */
    public void createTables(SQLiteDatabase db) {
        String query = "CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);";
        db.execSQL(query);


        // books has no primary key or unique constraint on id; saveBook checks isBookExists before
        // inserting to keep one row per id.
        query = "CREATE TABLE IF  NOT EXISTS books (id INTEGER,name TEXT,url TEXT,price TEXT,size TEXT,publish_date TEXT,type TEXT,publish_status TEXT,publisher TEXT,lang TEXT,producer TEXT,author_name TEXT,rate TEXT,num_rate TEXT,summery TEXT,detail TEXT,download_link TEXT,LangCode TEXT,SitePrw TEXT);";

        db.execSQL(query);


        // books_activity holds one row per book with fav, last_page and last_time, all stored as
        // text; setLastTime, setLastPage and saveBook create it on demand.
        query = "CREATE TABLE IF  NOT EXISTS books_activity (book_id INTEGER,fav TEXT,last_page TEXT,last_time TEXT);";
        db.execSQL(query);

        query = "CREATE TABLE IF  NOT EXISTS pages_fav (book_id INTEGER,page_id INTEGER);";
        db.execSQL(query);

        query = "CREATE TABLE IF  NOT EXISTS Parvaragh (id INTEGER PRIMARY KEY   AUTOINCREMENT , bookID INTEGER,pageID INTEGER,ParvaraghID INTEGER,text TEXT);";
        db.execSQL(query);


        // titles and contents use positional column names t1 to t7 and t1 to t5; migrateOldTables
        // copies their rows into BookDatabase under the same names.
        query = "CREATE TABLE IF  NOT EXISTS titles (t1 INTEGER,t2 TEXT,t3 TEXT,t4 TEXT,t5 TEXT,t6 INTEGER,t7 TEXT);";
        db.execSQL(query);


        query = "CREATE TABLE IF  NOT EXISTS contents (t1 INTEGER,t2 INTEGER,t3 INTEGER,t4 TEXT,t5 INTEGER);";
        db.execSQL(query);


        // setting and settings are separate single-row tables: setting holds reading appearance
        // plus verName, settings holds app options such as sync and first_start.
        query = "CREATE TABLE IF  NOT EXISTS setting (back TEXT,brightness TEXT,font_name TEXT,font_size TEXT,font_space TEXT);";
        db.execSQL(query);

        query = "CREATE TABLE IF  NOT EXISTS settings (font_name TEXT,orrient TEXT,bright TEXT,sync TEXT,share TEXT,show_type TEXT,first_start TEXT);";
        db.execSQL(query);

        // The CREATE already lists every highlite column that addMissingColumns adds, so those
        // ALTERs fail on a fresh install and matter only for a highlite table that lacks them.
        query = "CREATE TABLE IF  NOT EXISTS " + highliteTable + " (id INTEGER PRIMARY KEY   AUTOINCREMENT,BookID TEXT,PageNumber INT,HighliteText TEXT,SimpleHighliteText TEXT,Note TEXT,StartIndex INT,EndIndex INT,Lengh INT,HighliteColor TEXT,Uplodaed INT,Action TEXT,ServerID TEXT);";
        db.execSQL(query);
        // By this point books, pages_fav, setting and highlite exist, which are the only tables
        // addMissingColumns alters; Color, noti and user are created after it.
        addMissingColumns(db);

        query = "CREATE TABLE IF  NOT EXISTS Color (id INTEGER PRIMARY KEY   AUTOINCREMENT,ServerID INT,Color TEXT)";
        db.execSQL(query);

        query = "CREATE TABLE IF  NOT EXISTS noti (id INTEGER)";
        db.execSQL(query);

        // saveUser and getUser also create this table if it is missing before using it.
        query = "CREATE TABLE IF NOT EXISTS user (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,token TEXT);";
        db.execSQL(query);

    }


    /**
     * The UPDATE has no WHERE, so every row of setting gets the name; insertDefaultSetting keeps
     * the table at one row.
     */
    public void updateVersionName(String verName) {
        String updateQuery = "UPDATE setting set verName = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(updateQuery, new Object[]{verName});
    }


    // copies every row of the table into the book database, then empties the local table
    public void backupTable(String tableName, Context context) {

        // BookDatabase is opened before any row is sent, since every generated INSERT goes through
        // BookDatabase.execute.
        BookDatabase.open(context);

        String selectQuery = "SELECT * FROM " + tableName;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor.moveToFirst()) {

            do {
                // Each row becomes its own INSERT with the source column names, so BookDatabase
                // must hold a table of this name with matching columns.
                String cols = "INSERT INTO " + tableName + " ( ";
                String vals = " VALUES (";
                int columnCount = cursor.getColumnCount();

                for (int i = 0; i < columnCount; i++) {

                    cols += cursor.getColumnName(i);
                    try {
                        // A value that parses as an int is written unquoted; anything else is
                        // quoted with single quotes doubled. Example: "12" gives 12, "it's" gives
                        // 'it''s', and "3.5" or "123456789012" fail parsing and become '3.5' and
                        // '123456789012'. Integer.valueOf(null) also throws NumberFormatException,
                        // which is how a null value reaches the NULL case below.
                        int intTest = Integer.valueOf(cursor.getString(i));
                        vals += cursor.getString(i);
                    } catch (NumberFormatException ex) {
                        // A NULL column value is copied as NULL.
                        vals += cursor.getString(i) == null ? "NULL" : "'" + cursor.getString(i).replaceAll("'", "''") + "'";

                    }
                    // Separators go only between columns, producing statements such as INSERT INTO
                    // t ( a , b ) VALUES ( 1 , 'x' ).
                    if (i < columnCount - 1) {
                        cols += " , ";
                        vals += " , ";
                    }
                }

                BookDatabase.execute(cols + " ) " + vals + " ) ");
            } while (cursor.moveToNext());


        }
        cursor.close();
        // Runs after every row was sent, emptying the local table; an INSERT that fails inside
        // BookDatabase.execute does not stop this delete unless it throws.
        db.execSQL("delete from " + tableName);
    }


    /**
     * Keeps one user row: when any row exists the row with id=1 is updated, otherwise a new row is
     * inserted, which takes id 1 in an empty table.
     */
    public void saveUser(String name, String token) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("token", token);
        // Creates the table if it is missing, so saving works on a database whose createTables ran
        // before the user table was part of it.
        db.execSQL("CREATE TABLE IF NOT EXISTS user (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,token TEXT);");

        String selectQuery = "select * from user";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (!db.isOpen()) {
                db = this.getWritableDatabase();

            }
            db.update("user",
                    cv,
                    "id=1",
                    null);
        } else {


            if (!db.isOpen()) {
                db = this.getWritableDatabase();

            }
            db.insert("user",
                    null,
                    cv);
        }
        cursor.close();

    }

    /**
     * Returns a two-element list of name then token from the first row, or two empty strings when
     * there is no row, so callers can read indexes 0 and 1 without a size check.
     */
    public ArrayList<String> getUser() {
        ArrayList<String> list = new ArrayList<String>();


        SQLiteDatabase db = this.getWritableDatabase();

        // Same guard as in saveUser, so reading works before any user was saved.
        db.execSQL("CREATE TABLE IF NOT EXISTS user (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,token TEXT);");

        String selectQuery = "select * from user";

        Cursor cursor = db.rawQuery(selectQuery, null);

        cursor.moveToFirst();


        if (cursor.getCount() > 0) {


            list.add(cursor.getString(cursor.getColumnIndex("name")));
            list.add(cursor.getString(cursor.getColumnIndex("token")));

        } else {
            list.add("");
            list.add("");
        }
        cursor.close();


        return list;
    }


    /**
     * col is concatenated into the SQL, so it must be a real books_activity column name; val and
     * book_id are bound. Nothing changes when the book has no activity row yet.
     */
    public void setBookActivityValue(String col, String val, String book_id) {

        String query = "UPDATE books_activity SET " + col + "=? where book_id=?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{val, book_id});


    }


    /**
     * Upserts the favorite of one page, keyed by (book_id, page_id). A new row always starts with
     * Upload 0 whatever is passed; an existing row takes the given Upload, and Metod is
     * overwritten in both cases.
     */
    public void savePageFavorite(String book_id, String page_id, String metod, int Upload) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("book_id", book_id);
        cv.put("page_id", page_id);
        cv.put("Metod", metod);

        // hasPageFav decides between insert and update, since pages_fav has no unique key to
        // enforce one row per page.
        if (!hasPageFav(book_id, page_id)) {
            cv.put("Upload", 0);
            if (db.isOpen()) {
                db.insert("pages_fav",
                        null,
                        cv);
            } else {
                db = this.getWritableDatabase();

                db.insert("pages_fav",
                        null,
                        cv);

            }


        } else {

            cv.put("Upload", Upload);
            if (db.isOpen()) {
                db.update("pages_fav",
                        cv,
                        "book_id=? And page_id=?",
                        new String[]{book_id, page_id});

            } else {
                db = this.getWritableDatabase();
                db.update("pages_fav",
                        cv,
                        "book_id=? And page_id=?",
                        new String[]{book_id, page_id});

            }
        }


    }


    /**
     * Stores the text '1' or '0' in arshive; the history queries keep only books whose arshive is
     * '0'.
     */
    public void setBookArchived(String bookId, boolean isArchived) {
        String query = "UPDATE books SET arshive='" + (isArchived ? 1 : 0) + "' where id=?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{bookId});
    }


    /**
     * Runs caller-supplied SQL and maps each row to a BookSummary, so the query must return id,
     * name, publisher, producer, author_name, url, download_link, LangCode, code, pdf and sample.
     * The same fav value, defaulting to "2" when null or empty, is stored on every book. Null text
     * fields become "", a null langCode becomes "rtl" and a null code becomes "0".
     */
    public ArrayList<BookSummary> queryBooks(String query, String fav) {


        ArrayList<BookSummary> books = new ArrayList<BookSummary>();

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (fav == null) {
            fav = "2";
        }


        if (cursor.moveToFirst()) {


            do {
                BookSummary book = new BookSummary();
                book.id = cursor.getString(cursor.getColumnIndex("id"));
                book.name = cursor.getString(cursor.getColumnIndex("name"));

                book.publisher = cursor.getString(cursor.getColumnIndex("publisher"));
                book.producer = cursor.getString(cursor.getColumnIndex("producer"));
                book.authorName = cursor.getString(cursor.getColumnIndex("author_name"));
                book.url = cursor.getString(cursor.getColumnIndex("url"));
                book.downloadLink = cursor.getString(cursor.getColumnIndex("download_link"));
                book.langCode = cursor.getString(cursor.getColumnIndex("LangCode"));
                book.code = cursor.getString(cursor.getColumnIndex("code"));
                // pdf and sample become booleans that are true only for the text "1"; any other
                // value, including "0", gives false.
                book.pdf = cursor.getString(cursor.getColumnIndex("pdf")).equalsIgnoreCase("1");
                book.sample = cursor.getString(cursor.getColumnIndex("sample")).equalsIgnoreCase("1");
                // Checked per row but fav is the same for every row, so after the first row it
                // already holds "2" or the caller's value.
                if (fav.length() < 1) {
                    fav = "2";
                }
                book.fav = fav;

                if (book.name == null) {
                    book.name = "";
                }


                if (book.publisher == null) {
                    book.publisher = "";
                }


                if (book.producer == null) {
                    book.producer = "";
                }

                if (book.authorName == null) {
                    book.authorName = "";
                }

                if (book.url == null) {
                    book.url = "";
                }

                if (book.downloadLink == null) {
                    book.downloadLink = "";
                }

                if (book.langCode == null) {
                    book.langCode = "rtl";
                }
                if (book.code == null) {
                    book.code = "0";
                }
                books.add(book);

            }
            while (cursor.moveToNext());


        }

        // Results of a query without the exact text "ORDER BY" are reversed, so an unordered query
        // lists the last stored row first; a lowercase "order by" does not count. Example: rows A,
        // B, C come back as C, B, A.
        if (query.indexOf("ORDER BY") < 0) {
            Collections.reverse(books);
        }
        cursor.close();

        return books;

    }


    /**
     * Rewrites last_page of every read book from a stored position into the page value at that
     * position in getPageList. Example: last_page "3" with pages ["10", "11", "12"] stores "12".
     * It runs from resetNewFlags when the IsNew column is first added.
     */
    public void refreshLastPageTexts() {

        SQLiteDatabase db = this.getWritableDatabase();

        // Books whose last_time is still the initial "0" written by saveBook are skipped.
        String query = "select * from books_activity where " + " books_activity.last_time <> 0";
        Cursor cursor = db.rawQuery(query, null);


        if (cursor.moveToFirst()) {


            do {


                String book_id = cursor.getString(cursor.getColumnIndex("book_id"));
                String last_page = cursor.getString(cursor.getColumnIndex("last_page"));

                // getPageList opens BookDatabase and returns that book's page numbers in the order
                // BookDatabase gives them.
                ArrayList<String> mPages = getPageList(book_id);

                // last_page is stored 1-based, so the value is looked up at index last_page - 1;
                // a book with no last page stored is left as it is.
                if (last_page != null && last_page.length() > 0) {
                    last_page = mPages.get(Integer.valueOf(last_page) - 1);
                    query = "update books_activity set last_page=? where book_id=?";
                    db.execSQL(query, new Object[]{last_page, book_id});
                }


            }
            while (cursor.moveToNext());


        }


        cursor.close();


    }


    /**
     * Rewrites every column of the stored highlite that getHighliteId finds by book, page, start
     * index and end index. When nothing matches the id is -1, so the UPDATE touches no row. All
     * values, including Action, come from h exactly as given.
     */
    public void updateHighlite(HighliteInfo h) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("BookID", h.bookId);
        cv.put("PageNumber", h.pageNumber);
        cv.put("HighliteText", h.text);
        cv.put("SimpleHighliteText", h.text);
        cv.put("Note", h.note);
        cv.put("StartIndex", h.startIndex);
        cv.put("EndIndex", h.endIndex);
        cv.put("Lengh", h.length);
        cv.put("HighliteColor", h.color);
        cv.put("Uplodaed", h.uploaded);
        cv.put("ServerID", h.serverId);
        cv.put("Action", h.action);


        // Both branches run the same UPDATE; the else branch only reacquires the database first.
        if (db.isOpen()) {
            db.update(highliteTable,
                    cv,
                    " id=" + getHighliteId(h),
                    null);
        } else {
            db = this.getWritableDatabase();

            db.update(highliteTable,
                    cv,
                    " id=" + getHighliteId(h),
                    null);

        }


    }


    // each ALTER fails silently when the column already exists
    public void addMissingColumns(SQLiteDatabase db) {

        // Each ALTER sits in its own try, so a column that already exists does not stop the
        // following ones from being added.
        try {
            String sql = "ALTER TABLE books ADD COLUMN LangCode" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            // When IsNew is newly added, every existing book takes the default 1 and resetNewFlags
            // then resets them. On later runs this ALTER throws first, so resetNewFlags is not
            // reached again; an exception from resetNewFlags itself is swallowed by the same
            // catch.
            String sql = "ALTER TABLE books ADD COLUMN IsNew" + " INTEGER DEFAULT '1'";
            db.execSQL(sql);


            resetNewFlags(db);

        } catch (Exception e) {
        }


        try {
            // time defaults to '0', so books stored before the column existed sort as oldest in
            // getRecentBooks until saveBook writes a real time.
            String sql = "ALTER TABLE books ADD COLUMN time" + " TEXT DEFAULT '0'";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE books ADD COLUMN buyBook" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            // pdf, paied, arshive and sample default to '0', the value the reading methods treat
            // as false.
            String sql = "ALTER TABLE books ADD COLUMN pdf" + " TEXT DEFAULT '0'";
            db.execSQL(sql);

        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE books ADD COLUMN paied" + " TEXT DEFAULT '0'";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            String sql = "ALTER TABLE books ADD COLUMN page_count" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE books ADD COLUMN arshive" + " TEXT DEFAULT '0'";
            db.execSQL(sql);
        } catch (Exception e) {

        }
        try {
            String sql = "ALTER TABLE books ADD COLUMN sample" + " TEXT DEFAULT '0'";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE books ADD COLUMN year" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE books ADD COLUMN size" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            String sql = "ALTER TABLE books ADD COLUMN fehrest" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            // code defaults to integer 0; queryBooks also turns a null code into "0".
            String sql = "ALTER TABLE books ADD COLUMN code" + " INTEGER DEFAULT 0";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE books ADD COLUMN SitePrw" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            // pages_fav gains Metod, read by hasAddedPage, and Upload, filtered by getFavPages.
            String sql = "ALTER TABLE pages_fav ADD COLUMN Metod" + " Text";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE pages_fav ADD COLUMN Upload" + " INT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            // verName is read by checkVersionUpdate and written by updateVersionName; it starts as
            // NULL in the existing row.
            String sql = "ALTER TABLE setting ADD COLUMN verName" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            // The highlite columns below are already in the CREATE from createTables, so on such a
            // table every one of these ALTERs fails and is ignored.
            String sql = "ALTER TABLE highlite ADD COLUMN Action" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }
        try {
            String sql = "ALTER TABLE highlite ADD COLUMN ServerID" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN Uplodaed" + " INT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN Lengh" + " INT";
            db.execSQL(sql);
        } catch (Exception e) {
        }

        try {
            String sql = "ALTER TABLE highlite ADD COLUMN HighliteColor" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN EndIndex" + " INT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN StartIndex" + " INT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN SimpleHighliteText" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN HighliteText" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }


        try {
            String sql = "ALTER TABLE highlite ADD COLUMN BookID" + " TEXT";
            db.execSQL(sql);
        } catch (Exception e) {
        }

    }


    /**
     * True when at least one books row has this id; saveBook uses it to choose between insert and
     * update.
     */
    public boolean isBookExists(String id) {
        String selectQuery = "SELECT * FROM books WHERE id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        cursor.moveToFirst();
        boolean result = false;
        if (cursor.getCount() > 0) {
            result = true;
        }
        cursor.close();
        return result;

    }

    /**
     * Deletes by the local autoincrement id, not the server id; h.id is filled when a highlite is
     * read by searchHighlites, getHighlitesByPage or getUnuploadedHighlites.
     */
    public void deleteHighlite(HighliteInfo h) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(highliteTable, " id=" + h.id, null);

    }

    /**
     * Works on the db handed in by addMissingColumns for the UPDATE, then calls
     * refreshLastPageTexts, which obtains its own database through getWritableDatabase.
     */
    public void resetNewFlags(SQLiteDatabase db) {


        // Books stored before the column existed, given the default 1 by the ALTER, are not new.
        String query = "update books set IsNew=0";
        db.execSQL(query);

        refreshLastPageTexts();


    }


    /**
     * True when the book has a books_activity row; saveBook uses it to choose between insert and
     * update.
     */
    public boolean hasBookActivity(String id) {
        String selectQuery = "SELECT * FROM books_activity WHERE book_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        cursor.moveToFirst();
        boolean result = false;
        if (cursor.getCount() > 0) {
            result = true;
        }
        cursor.close();
        return result;

    }


    /**
     * Passes through to BookDatabase without opening it first.
     */
    public boolean hasExtraText(String bookId, String type) {

        return BookDatabase.hasExtraText(bookId, type);

    }

    /**
     * Passes through to BookDatabase.getExtraTexts with the same book id and type.
     */
    public ArrayList<BookRecord> getRecords(String bookId, String type) {

        return BookDatabase.getExtraTexts(bookId, type);

    }

    /**
     * Inserts one default setting row only when the table is empty, so repeat calls never add a
     * second row; checkVersionUpdate reads that row.
     */
    public void insertDefaultSetting() {
        String query = "";

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select * from setting";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() == 0) {
            query = "INSERT INTO setting (back ,brightness ,font_name ,font_size ,font_space ) VALUES ('white','130','zar','0','0')";

            db.execSQL(query);
        }
        cursor.close();
    }


    /**
     * True when a highlite with the same book, page, start and end exists. BookID and PageNumber
     * are matched with LIKE, so ASCII case is ignored and % or _ act as wildcards; the start and
     * end ints are concatenated into the SQL.
     */
    public boolean highliteExists(HighliteInfo v) {
        String selectQuery = "SELECT * FROM " + highliteTable + " WHERE BookID like ? And PageNumber like ? AND StartIndex=" + v.startIndex + " AND EndIndex=" + v.endIndex;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(v.bookId), String.valueOf(v.pageNumber)});
        boolean result = false;
        if (cursor.getCount() > 0) {
            result = true;

        }
        cursor.close();
        return result;

    }

    /**
     * False when the book has no row; otherwise true only when sample holds "1".
     */
    public boolean isSampleBook(String id) {
        boolean r = false;

        String selectQuery = "SELECT * FROM books WHERE id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            r = cursor.getString(cursor.getColumnIndex("sample")).equalsIgnoreCase("1");

        }
        cursor.close();
        return r;

    }


    /**
     * Uses the same match as highliteExists and returns the id of the first matching row, or -1
     * when none matches; updateHighlite puts this value straight into its WHERE clause.
     */
    public int getHighliteId(HighliteInfo v) {
        int id = -1;

        String selectQuery = "SELECT * FROM " + highliteTable + " WHERE BookID like ? And PageNumber like ? AND StartIndex=" + v.startIndex + " AND EndIndex=" + v.endIndex;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(v.bookId), String.valueOf(v.pageNumber)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            id = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();
        return id;

    }


    /**
     * Creates the settings row with defaults on the first call; every later call resets orrient
     * and first_start to '0' and leaves the other columns alone.
     */
    public void initSettings() {

        String query = "";

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select * from settings";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() == 0) {
            query = "INSERT INTO settings (font_name ,orrient ,bright ,sync ,share ,show_type ,first_start ) VALUES ('yekan','0','1','1','1','2','0')";

            db.execSQL(query);
        } else {
            query = "UPDATE settings set orrient = '0' , first_start = '0'";
            db.execSQL(query);
        }
        cursor.close();

    }


    /**
     * Upserts last_time for the book; a row created here gets fav 0 and a NULL last_page.
     * Afterwards IsNew is cleared, so the book leaves the new-books pass of getRecentBooks and,
     * once last_time is above 0, appears in the read-history pass.
     */
    public void setLastTime(String value, String book_id) {

        String query = "";

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select * from books_activity where book_id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{book_id});
        if (cursor.getCount() > 0) {
            query = "UPDATE books_activity SET last_time=? where book_id=?";
            db.execSQL(query, new Object[]{value, book_id});
        } else {
            query = "insert into books_activity (last_time,book_id,fav) VALUES (? , ? ,0 )";
            db.execSQL(query, new Object[]{value, book_id});
        }
        cursor.close();
        query = "UPDATE books SET IsNew=0 where id=?";
        db.execSQL(query, new Object[]{book_id});

    }


    /**
     * False when the book has no row; otherwise true only when paied holds "1".
     */
    public boolean isPaidBook(String id) {
        boolean r = false;
        String selectQuery = "SELECT * FROM books WHERE id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            r = cursor.getString(cursor.getColumnIndex("paied")).equalsIgnoreCase("1");


        }
        cursor.close();
        return r;

    }

    /**
     * Sets first_start to "0" only in rows where it is '1'; both branches run the same update.
     */
    public void clearFirstStart() {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("first_start", "0");

        if (db.isOpen()) {
            db.update("settings",
                    cv,
                    "first_start='1'",
                    null);
        } else {
            db = this.getWritableDatabase();

            db.update("settings",
                    cv,
                    "first_start='1'",
                    null);
        }
    }


    /**
     * Null or empty ids are ignored. Removes the book's activity row and its contents, titles and
     * extra text from BookDatabase but keeps the books row, which deleteBook removes.
     */
    public void deleteBookData(String book_id) {


        if (book_id != null && book_id.length() > 0) {
            String query = "DELETE FROM books_activity where book_id=?";
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL(query, new Object[]{book_id});

            BookDatabase.open(G.appContext);
            BookDatabase.deleteContentsOfBook(book_id);
            BookDatabase.deleteTitlesOfBook(book_id);
            BookDatabase.clearExtraTextOfBook(book_id);
        }
    }


    /**
     * True only when fav holds "1"; a book without an activity row is not a favorite.
     */
    public boolean isFavorite(String book_id) {
        String selectQuery = "SELECT fav FROM books_activity where book_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{book_id});
        cursor.moveToFirst();
        boolean fav = false;
        if (cursor.getCount() > 0) {
            fav = cursor.getString(0).equalsIgnoreCase("1");


        }
        cursor.close();

        return fav;

    }


    /**
     * Upserts last_page like setLastTime upserts last_time, but leaves IsNew alone; a row created
     * here has a NULL last_time, so the history queries skip it until setLastTime runs.
     */
    public void setLastPage(String value, String book_id) {

        String query = "";

        SQLiteDatabase db = this.getWritableDatabase();

        String selectQuery = "select * from books_activity where book_id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{book_id});
        if (cursor.getCount() > 0) {
            query = "UPDATE books_activity SET last_page=? where book_id=?";
            db.execSQL(query, new Object[]{value, book_id});
        } else {
            query = "insert into books_activity (last_page,book_id,fav) VALUES (? , ? ,0 )";
            db.execSQL(query, new Object[]{value, book_id});
        }
        cursor.close();

    }


    /**
     * Returns "1" when settings has no row, so a missing row is treated as a first start.
     */
    public String getFirstStart() {
        String selectQuery = "SELECT first_start from settings";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        String result = "1";
        if (cursor.getCount() > 0) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }


    /**
     * Clears the same BookDatabase data as deleteBookData but keeps books_activity, so favorite
     * state and reading position survive.
     */
    public void clearBookCache(String bookId) {


        SQLiteDatabase db = this.getWritableDatabase();


        BookDatabase.open(G.appContext);
        BookDatabase.deleteContentsOfBook(bookId);
        BookDatabase.deleteTitlesOfBook(bookId);
        BookDatabase.clearExtraTextOfBook(bookId);


    }


    /**
     * col is concatenated into the SQL and must name a setting column; the value is bound and
     * written to every row.
     */
    public void updateSetting(String col, String val) {

        String updateQuery = "UPDATE setting SET " + col + "=?";

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(updateQuery, new Object[]{val});


    }

    /**
     * Same as updateSetting, but for the settings table.
     */
    public void updateSettings(String col, String val) {

        String updateQuery = "UPDATE settings SET " + col + "=?";

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(updateQuery, new Object[]{val});


    }


    /**
     * Builds the recent-books list in two passes. The first takes every book with IsNew=1, newest
     * save first, each id once. The second walks read books (not archived, fav not 2, last_time >
     * 0), most recent first: up to 5 not yet listed are added, and a book already listed only has
     * its time replaced by last_time. The result is then sorted by RecentBookComparator.
     */
    public ArrayList<HistoryItem> getRecentBooks() {

        ArrayList<String> bookIds = new ArrayList<String>();

        int lastbookLimit = 5;


        String query = "";

        SQLiteDatabase db = this.getReadableDatabase();
        // DISTINCT over * does not collapse rows that share an id but differ in other columns, so
        // the bookIds check below removes those repeats.
        query = "select DISTINCT * from books where IsNew=1 order by time desc";
        Cursor cursor = db.rawQuery(query, null);

        ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();
        if (cursor.moveToFirst()) {


            do {
                HistoryItem item = new HistoryItem();
                item.id = cursor.getString(cursor.getColumnIndex("id"));

                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.url = cursor.getString(cursor.getColumnIndex("url"));
                item.buyBook = cursor.getString(cursor.getColumnIndex("buyBook"));
                // getReadPercent runs one or two extra queries per book and opens BookDatabase
                // each time.
                item.progress = getReadPercent(item.id);

                String last_t = cursor.getString(cursor.getColumnIndex("time"));
                // A NULL time or the text "null" counts as 0, so Long.valueOf always gets a number
                // for those cases.
                if (last_t == null) {
                    last_t = "0";
                } else if (last_t.equalsIgnoreCase("null")) {
                    last_t = "0";
                }

                item.time = Long.valueOf(last_t);
                item.pdf = cursor.getString(cursor.getColumnIndex("pdf")).equalsIgnoreCase("1");
                item.sample = cursor.getString(cursor.getColumnIndex("sample")).equalsIgnoreCase("1");

                if (bookIds.indexOf(item.id) < 0) {
                    bookIds.add(item.id);
                    items.add(item);
                }


            }
            while (cursor.moveToNext());


        }
        cursor.close();


        query = "SELECT DISTINCT books.* , books_activity.last_time  " + " FROM books,books_activity where books.id=books_activity.book_id  and arshive='0' and" + " books_activity.fav<>2 and " + " books_activity.last_time > 0 order by books_activity.last_time desc";

        cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {


            do {
                HistoryItem item = new HistoryItem();

                item.id = cursor.getString(cursor.getColumnIndex("id"));
                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.url = cursor.getString(cursor.getColumnIndex("url"));
                item.buyBook = cursor.getString(cursor.getColumnIndex("buyBook"));
                item.progress = getReadPercent(item.id);

                item.time = Long.valueOf(cursor.getString(cursor.getColumnIndex("last_time")));

                item.pdf = cursor.getString(cursor.getColumnIndex("pdf")).equalsIgnoreCase("1");
                item.sample = cursor.getString(cursor.getColumnIndex("sample")).equalsIgnoreCase("1");

                // Example: new books A and B, then read books B, C, D in that order. Pass two sets
                // B's time to its last_time, then adds C and D and lowers the limit from 5 to 3.
                // Once the limit reaches 0, unlisted books are dropped, while books already listed
                // still get their time updated.
                if (lastbookLimit != 0 && bookIds.indexOf(item.id) < 0) {

                    bookIds.add(item.id);
                    items.add(item);
                    lastbookLimit--;

                } else if (bookIds.indexOf(item.id) >= 0) {

                    int book_index = bookIds.indexOf(item.id);
                    HistoryItem e = items.get(book_index);
                    e.time = item.time;

                }

            }
            while (cursor.moveToNext());


        }
        cursor.close();
        Collections.sort(items, new RecentBookComparator(this));

        return items;

    }

    /**
     * Removes only the books row; activity, highlites, page favorites and BookDatabase content
     * stay.
     */
    public void deleteBook(String book_id) {

        String query = "DELETE FROM books where id=?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{book_id});


    }


    /**
     * Opens BookDatabase with the application context before reading the page text.
     */
    public String getContentText(String bookId, String pageNumber) {

        BookDatabase.open(G.appContext);

        return BookDatabase.getContentText(bookId, pageNumber);
    }


    /**
     * Runs the same read-history query as the second pass of getRecentBooks, keeps at most 7
     * distinct books, leaves progress at 0 instead of calling getReadPercent, and sorts with
     * LastReadComparator.
     */
    public ArrayList<HistoryItem> getLastReadBooks() {

        ArrayList<String> bookIds = new ArrayList<String>();

        int lastbookLimit = 7;

        String query = "";

        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();

        query = "SELECT DISTINCT books.* , books_activity.last_time  " + " FROM books,books_activity where books.id=books_activity.book_id  and arshive='0' and" + " books_activity.fav<>2 and " + " books_activity.last_time > 0 order by books_activity.last_time desc";

        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {


            do {
                HistoryItem item = new HistoryItem();
                item.id = cursor.getString(cursor.getColumnIndex("id"));

                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.url = cursor.getString(cursor.getColumnIndex("url"));
                item.buyBook = cursor.getString(cursor.getColumnIndex("buyBook"));
                item.progress = 0;


                item.time = Long.valueOf(cursor.getString(cursor.getColumnIndex("last_time")));
                item.pdf = cursor.getString(cursor.getColumnIndex("pdf")).equalsIgnoreCase("1");
                item.sample = cursor.getString(cursor.getColumnIndex("sample")).equalsIgnoreCase("1");

                if (lastbookLimit != 0 && bookIds.indexOf(item.id) < 0) {

                    bookIds.add(item.id);
                    items.add(item);
                    lastbookLimit--;

                } else if (bookIds.indexOf(item.id) >= 0) {

                    int book_index = bookIds.indexOf(item.id);
                    HistoryItem e = items.get(book_index);
                    e.time = item.time;

                }

            }
            while (cursor.moveToNext());


        }
        cursor.close();

        Collections.sort(items, new LastReadComparator(this));
        return items;

    }

    public void deleteBookActivity(String book_id) {
        String query = "DELETE FROM books_activity where book_id=?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(query, new Object[]{book_id});


    }

    /**
     * Returns how far into the book the reader is, as a whole percent from 0 to 100, from
     * last_page and the total page count. page_count is used when stored; otherwise the pages are
     * counted in BookDatabase and the count is written back to books.
     */
    public int getReadPercent(String bookId) {


        SQLiteDatabase db = this.getReadableDatabase();


        BookDatabase.open(G.appContext);


        int totalPages = 0;
        String query = "SELECT * FROM books where id=?";
        Cursor cursor = db.rawQuery(query, new String[]{bookId});
        cursor.moveToFirst();
        // A book with no books row keeps totalPages 0.
        if (cursor.getCount() > 0) {
            String pageCount = cursor.getString(cursor.getColumnIndex("page_count"));
            if (pageCount == null) {


                ArrayList<String> pages = BookDatabase.getPageNumbers(bookId);

                // cache the page count so it is read from the book database only once
                db.execSQL("update books set page_count=" + (pages.size()) + " where id=?", new Object[]{bookId});
                totalPages = pages.size();
            } else {
                totalPages = Integer.valueOf(pageCount);
            }

            cursor.close();
        }


        query = "SELECT last_page FROM books_activity where book_id=?";
        cursor = db.rawQuery(query, new String[]{bookId});

        cursor.moveToFirst();

        int result = 0;


        if (cursor.getCount() > 0 && cursor.getString(0) != null && cursor.getString(0).length() > 0) {
            // Example: last_page "51" of 200 pages gives (51 - 1) / 200 * 100 = 25, and page 1
            // gives 0; the int cast truncates, so 25.9 becomes 25.
            float progress = (Integer.valueOf(cursor.getString(0)) - 1);
            progress = 100.0F * (progress / totalPages);
            result = (int) progress;


        }
        cursor.close();


        // Values of 100 and above, such as a last page past the end, clamp to 100. With totalPages
        // 0 the float division gives Infinity, cast to Integer.MAX_VALUE and clamped to 100, or
        // NaN for page 1, cast to 0; anything not above 0 returns 0.
        if (result > 99) {
            result = 100;
        }
        if (result > 0) {
            return result;
        }
        return 0;
    }

    /**
     * Returns the ids of both getRecentBooks passes joined into one string: new books first, then
     * read books, each once and without the limit of 5. Example: "7 , 3 , 12"; an empty result
     * gives "".
     */
    public String getBookIdsList() {


        String query = "";

        SQLiteDatabase db = this.getReadableDatabase();
        query = "select DISTINCT * from books where IsNew=1 order by time desc";
        Cursor cursor = db.rawQuery(query, null);
        String result = "";
        ArrayList<String> ids = new ArrayList<String>();

        if (cursor.moveToFirst()) {


            do {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                if (ids.indexOf(id) < 0) {
                    ids.add(id);
                }


            }
            while (cursor.moveToNext());


        }
        cursor.close();


        query = "SELECT DISTINCT books.* , books_activity.last_time  " + " FROM books,books_activity where books.id=books_activity.book_id  and arshive='0' and" + " books_activity.fav<>2 and " + " books_activity.last_time > 0 order by books_activity.last_time desc";

        cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {


            do {


                String id = cursor.getString(cursor.getColumnIndex("id"));
                if (ids.indexOf(id) < 0) {
                    ids.add(id);
                }


            }
            while (cursor.moveToNext());


        }

        // The first id starts the string and each later id is prefixed with " , ".
        for (int i = 0; i < ids.size(); i++) {
            if (i != 0) {
                result += " , " + ids.get(i);
            } else {
                result = ids.get(0);
            }
        }


        return result;

    }


    /**
     * Opens BookDatabase, then passes the lookup through.
     */
    public String getContentNumber(String bookId, String pageNumber) {
        BookDatabase.open(G.appContext);
        return BookDatabase.getContentNumber(bookId, pageNumber);

    }


    /**
     * col is concatenated into the SQL; returns the first setting row's value, or "" when the
     * table is empty.
     */
    public String getSettingValue(String col) {
        String selectQuery = "SELECT " + col + " FROM setting";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        String value = "";
        if (cursor.getCount() > 0) {
            value = cursor.getString(0);


        }
        cursor.close();
        return value;

    }


    /**
     * Opens BookDatabase, then passes the title lookup through.
     */
    public String getTitleValue(String bookId, String title1) {
        BookDatabase.open(G.appContext);
        return BookDatabase.getTitleValue(bookId, title1);
    }


    /**
     * Lists books with last_time not 0, latest first, keeping only those for which G.fileExists
     * does not report id + ".pdf", each id once. Every item gets its read percent and its last
     * page as a number.
     */
    public ArrayList<HistoryItem> getPdfBooks() {

        ArrayList<String> bookIds = new ArrayList<String>();


        String query = "";

        SQLiteDatabase db = this.getReadableDatabase();
        query = "select DISTINCT * " + " from books , books_activity where " + " books.id=books_activity.book_id " + " and books_activity.last_time <> 0 order by books_activity.last_time desc";

        Cursor cursor = db.rawQuery(query, null);

        ArrayList<HistoryItem> items = new ArrayList<HistoryItem>();
        if (cursor.moveToFirst()) {


            do {
                HistoryItem item = new HistoryItem();
                item.id = cursor.getString(cursor.getColumnIndex("id"));

                item.name = cursor.getString(cursor.getColumnIndex("name"));
                item.url = cursor.getString(cursor.getColumnIndex("url"));
                item.buyBook = cursor.getString(cursor.getColumnIndex("buyBook"));
                item.progress = getReadPercent(item.id);
                // A book opened before any last page was stored shows page 0.
                String lastPage = cursor.getString(cursor.getColumnIndex("last_page"));
                // A non-numeric last_page throws NumberFormatException here.
                item.lastPage = lastPage == null || lastPage.length() == 0 ? 0 : Integer.valueOf(lastPage);

                item.pdf = cursor.getString(cursor.getColumnIndex("pdf")).equalsIgnoreCase("1");

                // item.pdf is filled but plays no part in the filter; only the file check decides.
                if (!G.fileExists(item.id + ".pdf")) {
                    if (bookIds.indexOf(item.id) < 0) {
                        bookIds.add(item.id);
                        items.add(item);
                    }
                }


            }
            while (cursor.moveToNext());


        }
        cursor.close();


        return items;

    }


    /**
     * Passes through to BookDatabase without opening it first.
     */
    public boolean hasExtraTextForBook(String bookId) {

        return BookDatabase.hasExtraTextForBook(bookId);

    }


    /**
     * Overwrites every setting row with brightness '50' and font_name 'def', whereas
     * insertDefaultSetting creates the row with '130' and 'zar'.
     */
    public void resetSettings() {
        String updateQuery = "UPDATE setting SET back='white', brightness='50',font_name='def',font_size='0',font_space='0'";

        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(updateQuery);

    }


    /**
     * Returns "" when no book has this id.
     */
    public String getBookName(String id) {
        String s = "";
        String query = "select name from  books   where id = ?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, new String[]{id});
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            s = cursor.getString(0);

        }
        cursor.close();

        return s;
    }

    /**
     * Searches highlites with Action 'add' whose text or note contains key; LIKE ignores ASCII
     * case. A null or "null" key becomes "", whose pattern "%%" matches every non-null text or
     * note. An empty bookId searches all books. The CAST sorts by numeric page, so page 10 follows
     * page 9 rather than page 1.
     */
    public ArrayList<HighliteInfo> searchHighlites(String bookId, String key) {
        ArrayList<HighliteInfo> values = new ArrayList<HighliteInfo>();
        if (key == null)
            key = "";
        if (key.equalsIgnoreCase("null"))
            key = "";
        String likeKey = "%" + key + "%";
        String selectQuery = "SELECT * FROM " + highliteTable + " WHERE BookID like ? And ( HighliteText like ? OR Note like ? ) And Action like 'add' Order By CAST(PageNumber AS INTEGER) ASC";
        String[] args = new String[]{bookId, likeKey, likeKey};
        // bookId.length() is read directly, so a null bookId throws NullPointerException.
        if (bookId.length() < 1) {
            selectQuery = "SELECT * FROM " + highliteTable + " WHERE ( HighliteText like ? OR Note like ? ) And Action like 'add' Order By CAST(PageNumber AS INTEGER) ASC";
            args = new String[]{likeKey, likeKey};
        }


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, args);
        if (cursor.moveToFirst()) {
            do {
                HighliteInfo info = new HighliteInfo();
                info.bookId = cursor.getString(cursor.getColumnIndex("BookID"));
                info.pageNumber = cursor.getInt(cursor.getColumnIndex("PageNumber"));
                info.color = cursor.getString(cursor.getColumnIndex("HighliteColor"));
                info.note = cursor.getString(cursor.getColumnIndex("Note"));
                info.endIndex = cursor.getInt(cursor.getColumnIndex("EndIndex"));
                info.startIndex = cursor.getInt(cursor.getColumnIndex("StartIndex"));
                info.length = cursor.getInt(cursor.getColumnIndex("Lengh"));
                info.text = cursor.getString(cursor.getColumnIndex("HighliteText"));
                info.serverId = cursor.getString(cursor.getColumnIndex("ServerID"));
                info.uploaded = cursor.getInt(cursor.getColumnIndex("Uplodaed"));
                info.action = cursor.getString(cursor.getColumnIndex("Action"));
                info.id = cursor.getInt(cursor.getColumnIndex("id"));
                values.add(info);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return values;
    }

    /**
     * Returns a BookInfo from the matching row; with no row every field keeps BookInfo's defaults.
     * Unlike queryBooks, null fields are not replaced and pdf, paied and sample stay text.
     */
    public BookInfo getBook(String id) {


        BookInfo book = new BookInfo();

        String query = "select * from books where id = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{id});
        if (cursor.moveToFirst()) {


            do {
                book.id = cursor.getString(cursor.getColumnIndex("id"));
                book.name = cursor.getString(cursor.getColumnIndex("name"));
                book.url = cursor.getString(cursor.getColumnIndex("url"));
                book.price = cursor.getString(cursor.getColumnIndex("price"));
                book.size = cursor.getString(cursor.getColumnIndex("size"));


                book.publishDate = cursor.getString(cursor.getColumnIndex("publish_date"));
                book.publishStatus = cursor.getString(cursor.getColumnIndex("publish_status"));
                book.publisher = cursor.getString(cursor.getColumnIndex("publisher"));
                book.type = cursor.getString(cursor.getColumnIndex("type"));
                book.lang = cursor.getString(cursor.getColumnIndex("lang"));
                book.producer = cursor.getString(cursor.getColumnIndex("producer"));
                book.authorName = cursor.getString(cursor.getColumnIndex("author_name"));
                book.rate = cursor.getString(cursor.getColumnIndex("rate"));
                book.numRate = cursor.getString(cursor.getColumnIndex("num_rate"));
                book.summary = cursor.getString(cursor.getColumnIndex("summery"));
                book.detail = cursor.getString(cursor.getColumnIndex("detail"));
                book.downloadLink = cursor.getString(cursor.getColumnIndex("download_link"));
                book.sitePrw = cursor.getString(cursor.getColumnIndex("SitePrw"));
                book.langCode = cursor.getString(cursor.getColumnIndex("LangCode"));
                book.code = cursor.getString(cursor.getColumnIndex("code"));
                book.pdf = cursor.getString(cursor.getColumnIndex("pdf"));
                book.size = cursor.getString(cursor.getColumnIndex("size"));
                book.pageCount = cursor.getString(cursor.getColumnIndex("page_count"));
                book.fehrest = cursor.getString(cursor.getColumnIndex("fehrest"));

                book.paied = cursor.getString(cursor.getColumnIndex("paied"));
                book.sample = cursor.getString(cursor.getColumnIndex("sample"));
                book.buyBook = cursor.getString(cursor.getColumnIndex("buyBook"));

            }
            while (cursor.moveToNext());


        }
        cursor.close();


        return book;


    }


    /**
     * Returns the highlites of one page that have Action 'add', shortest first by Lengh; BookID
     * and PageNumber are matched with LIKE.
     */
    public ArrayList<HighliteInfo> getHighlitesByPage(String bookId, String pageNumber) {
        ArrayList<HighliteInfo> values = new ArrayList<HighliteInfo>();
        String selectQuery = "SELECT * FROM " + highliteTable + " WHERE BookID like ? And PageNumber like ? And Action like 'add' Order By Lengh ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(bookId), String.valueOf(pageNumber)});
        if (cursor.moveToFirst()) {
            do {
                HighliteInfo info = new HighliteInfo();
                info.bookId = cursor.getString(cursor.getColumnIndex("BookID"));
                info.pageNumber = cursor.getInt(cursor.getColumnIndex("PageNumber"));
                info.color = cursor.getString(cursor.getColumnIndex("HighliteColor"));
                info.note = cursor.getString(cursor.getColumnIndex("Note"));
                info.endIndex = cursor.getInt(cursor.getColumnIndex("EndIndex"));
                info.startIndex = cursor.getInt(cursor.getColumnIndex("StartIndex"));
                info.length = cursor.getInt(cursor.getColumnIndex("Lengh"));
                info.text = cursor.getString(cursor.getColumnIndex("HighliteText"));
                info.serverId = cursor.getString(cursor.getColumnIndex("ServerID"));
                info.uploaded = cursor.getInt(cursor.getColumnIndex("Uplodaed"));
                info.action = cursor.getString(cursor.getColumnIndex("Action"));
                info.id = cursor.getInt(cursor.getColumnIndex("id"));

                values.add(info);
            } while (cursor.moveToNext());
        }


        cursor.close();
        return values;
    }


    /**
     * Empties books, books_activity, pages_fav and highlite and resets BookDatabase; setting,
     * settings, Color, noti and user keep their rows.
     */
    public void clearAllData() {

        SQLiteDatabase db = this.getWritableDatabase();

        String query = "DELETE FROM books_activity";
        db.execSQL(query);

        query = "DELETE FROM books";
        db.execSQL(query);

        query = "DELETE FROM pages_fav";
        db.execSQL(query);

        query = "DELETE FROM highlite";
        db.execSQL(query);


        BookDatabase.resetDatabase(G.appContext);
    }


    /**
     * Counts every highlite row, including rows whose Action is not 'add'.
     */
    public int getHighliteCount() {
        String selectQuery = "SELECT * FROM " + highliteTable;
        SQLiteDatabase db = this.getReadableDatabase();
        int result = 0;
        Cursor cursor = db.rawQuery(selectQuery, null);
        result = cursor.getCount();


        cursor.close();
        return result;
    }

    /**
     * Opens BookDatabase, then returns its page numbers for the book; refreshLastPageTexts indexes
     * into this list.
     */
    public ArrayList<String> getPageList(String bookId) {
        BookDatabase.open(G.appContext);
        return BookDatabase.getPageNumbers(bookId);
    }


    /**
     * Counts highlite matches per book and reuses ResultItem's fields: start holds the book id,
     * end the match count and text the book name. Example: three matching highlites in book 12
     * give start 12 and end 3.
     */
    public ArrayList<ResultItem> searchBooksByText(String str) {
        ArrayList<ResultItem> result = new ArrayList<ResultItem>();
        // The trimmed, normalized text is what goes into the LIKE pattern, so leading or trailing
        // spaces never narrow the match.
        str = str.trim();

        // normalize Arabic letter forms to their Persian equivalents
        str = str.replaceAll(String.valueOf('\u0643'), String.valueOf('\u06a9'));

        str = str.replaceAll(String.valueOf('\u064a'), String.valueOf('\u06cc'));
        str = str.replaceAll(String.valueOf('\u064a'), String.valueOf('\u06cc'));
        str = str.replaceAll(String.valueOf('\u0649'), String.valueOf('\u06cc'));

        // Wrapped in % for a contains match on both Note and HighliteText.
        String likeStr = "%" + str + "%";
        // The join on books.id means highlites of books missing from books are not counted;
        // count(*) is column 0 of each row.
        String selectQuery = "SELECT count(*) , highlite.BookID , books.name FROM " + highliteTable + ", books where books.id = highlite.BookID and (" + highliteTable + ".Note like ? OR " + highliteTable + ".HighliteText like ? ) group by books.id";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{likeStr, likeStr});
        if (cursor.moveToFirst()) {
            do {
                ResultItem item = new ResultItem();

                // BookID is parsed with Integer.valueOf, so a non-numeric BookID throws
                // NumberFormatException.
                item.start = Integer.valueOf(cursor.getString(cursor.getColumnIndex("BookID")));
                item.end = cursor.getInt(0);
                item.text = cursor.getString(cursor.getColumnIndex("name"));

                result.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return result;

    }


    /**
     * Inserts only when hasColor finds no LIKE match; a color already stored keeps its old
     * ServerID even when a different one is passed.
     */
    public void insertColor(String Color, String ServerID) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("ServerID", ServerID);
        cv.put("Color", Color);

        if (!hasColor(Color)) {


            if (db.isOpen()) {
                db.insert("Color",
                        null,
                        cv);
            } else {
                db = this.getWritableDatabase();

                db.insert("Color",
                        null,
                        cv);

            }


        }
    }


    /**
     * Returns every id in books in table order, including repeats if an id has more than one row.
     */
    public ArrayList<String> getAllBookIds() {

        String selectQuery = "SELECT id FROM books";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<String> items = new ArrayList<String>();
        cursor.moveToFirst();

        if (cursor.moveToFirst()) {


            do {

                items.add(cursor.getString(0));

            }
            while (cursor.moveToNext());


        }

        cursor.close();
        return items;

    }


    /**
     * True when a pages_fav row exists for this book and page; savePageFavorite uses it to choose
     * between update and insert.
     */
    public boolean hasPageFav(String book_id, String page_id) {
        String selectQuery = "SELECT * FROM pages_fav WHERE book_id=? And page_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{book_id, page_id});
        boolean r = false;
        if (cursor.getCount() > 0) {
            r = true;
        }
        cursor.close();

        return r;

    }

    /**
     * True only when the first settings row holds "1" in sync; false when the table is empty.
     */
    public boolean isSyncEnabled() {
        String selectQuery = "SELECT * FROM settings";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        boolean result = false;
        if (cursor.getCount() > 0) {
            result = cursor.getString(cursor.getColumnIndex("sync")).equalsIgnoreCase("1");
        }
        cursor.close();
        return result;
    }

    /**
     * Like getSettingValue, but reads the settings table; col is concatenated into the SQL.
     */
    public String getSettingsValue(String col) {

        String selectQuery = "SELECT " + col + " FROM settings";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        String value = "";
        if (cursor.getCount() > 0) {
            value = cursor.getString(0);

        }
        cursor.close();
        return value;

    }


    /**
     * page_id is trimmed first, and a blank page returns false without a query. Otherwise true
     * when a favorite row for the page has Metod 'add'.
     */
    public boolean hasAddedPage(String book_id, String page_id) {
        boolean result = false;
        page_id = page_id.trim();
        if (page_id.length() >= 1) {
            String selectQuery = "SELECT * FROM pages_fav WHERE book_id=? And page_id=? And Metod like'add'";
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{book_id, page_id});
            if (cursor.getCount() > 0) {
                result = true;
            }
            cursor.close();
        }

        return result;


    }


    /**
     * Sample books return the page_count stored in books, which may be NULL; other books return
     * BookDatabase's highest page number for the id.
     */
    public String getPageCount(String book_id) {

        String result = "";

        SQLiteDatabase db = this.getReadableDatabase();
        if (isSampleBook(book_id)) {
            String query = "select page_count from books where id =?";
            Cursor cursor = db.rawQuery(query, new String[]{book_id});
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {

                result = cursor.getString(0);

            }

            cursor.close();


        } else {
            result = "";
            BookDatabase.open(G.appContext);
            result = BookDatabase.getMaxPageNumber(book_id);


        }

        return result;


    }


    /**
     * Returns "" when the book has no activity row, but null when the row exists with a NULL
     * last_page.
     */
    public String getLastPage(String book_id) {
        String query = "select last_page from books_activity where book_id =?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, new String[]{book_id});
        cursor.moveToFirst();
        String result = "";
        if (cursor.getCount() > 0) {
            result = cursor.getString(0);

        }
        cursor.close();
        return result;


    }


    /**
     * Sets font_name on every setting row; the value is bound.
     */
    public void setFontName(String val) {


        String updateQuery = "UPDATE setting SET font_name=?";
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL(updateQuery, new Object[]{val});


    }


    /**
     * Returns "0" when the book has no activity row, otherwise the stored fav text.
     */
    public String getFavValue(String book_id) {


        String selectQuery = "SELECT fav FROM books_activity where book_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{book_id});
        cursor.moveToFirst();
        String value = "0";
        if (cursor.getCount() > 0) {
            value = cursor.getString(0);


        }
        cursor.close();
        return value;
    }


    /**
     * Opens BookDatabase, then asks whether it holds titles for the book.
     */
    public boolean hasTitles(String bookId) {
        BookDatabase.open(G.appContext);
        return BookDatabase.hasTitles(bookId);

    }

    /**
     * id is matched with LIKE, so % or _ in it act as wildcards.
     */
    public boolean hasNoti(String id) {
        String selectQuery = "SELECT * FROM noti WHERE id like ?; ";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        boolean result = false;
        if (cursor.getCount() > 0) {
            result = true;

        }
        cursor.close();
        return result;
    }

    /**
     * Inserts the id only once; hasNoti makes a repeat call do nothing.
     */
    public void addNoti(String id) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("id", id);

        if (!hasNoti(id)) {
            if (db.isOpen()) {
                db.insert("noti",
                        null,
                        cv);
            } else {
                db = this.getWritableDatabase();

                db.insert("noti",
                        null,
                        cv);

            }
        }
    }


    /**
     * Returns highlites that still need uploading: not yet uploaded, or without a server id of 1
     * or more. The id "-1" covers all books. Rows of any Action are included, unlike the reading
     * queries, which keep only 'add'.
     */
    public ArrayList<HighliteInfo> getUnuploadedHighlites(String bookId) {
        ArrayList<HighliteInfo> values = new ArrayList<HighliteInfo>();
        String selectQuery = "SELECT * FROM " + highliteTable + " WHERE BookID like ? AND ( Uplodaed=0 OR ServerID < 1)";
        String[] args = new String[]{bookId};
        if (bookId.equalsIgnoreCase("-1")) {
            selectQuery = "SELECT * FROM " + highliteTable + " WHERE (Uplodaed=0 OR ServerID < 1)";
            args = null;
        }
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, args);
        if (cursor.moveToFirst()) {
            do {
                HighliteInfo info = new HighliteInfo();
                info.bookId = cursor.getString(cursor.getColumnIndex("BookID"));
                info.pageNumber = cursor.getInt(cursor.getColumnIndex("PageNumber"));
                info.color = cursor.getString(cursor.getColumnIndex("HighliteColor"));
                info.note = cursor.getString(cursor.getColumnIndex("Note"));
                info.endIndex = cursor.getInt(cursor.getColumnIndex("EndIndex"));
                info.startIndex = cursor.getInt(cursor.getColumnIndex("StartIndex"));
                info.length = cursor.getInt(cursor.getColumnIndex("Lengh"));
                info.text = cursor.getString(cursor.getColumnIndex("HighliteText"));
                info.serverId = cursor.getString(cursor.getColumnIndex("ServerID"));
                info.uploaded = cursor.getInt(cursor.getColumnIndex("Uplodaed"));
                info.action = cursor.getString(cursor.getColumnIndex("Action"));
                info.id = cursor.getInt(cursor.getColumnIndex("id"));

                values.add(info);
            } while (cursor.moveToNext());
        }


        cursor.close();
        return values;
    }


}
