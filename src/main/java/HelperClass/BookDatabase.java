/*
 * Keeps one shared SQLCipher connection to the encrypted file "detail.db" and offers static reads,
 * writes and searches over three tables: contents (page text per book), titles and extra_text.
 * open must run before any static method, since each one reads the static database field that open
 * sets; close and resetDatabase release it. The search helpers filter rows with LIKE and strip
 * HTML through G.cleanHtmlTags. They then count hits per page, tally matching rows per book into
 * ResultItem lists, or build SearchHit snippets. Several methods run CREATE TABLE IF NOT EXISTS
 * for extra_text before using it, so those calls work even when the table is absent.
 */
package HelperClass;

import android.content.Context;
import android.database.Cursor;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.elviro.rahtoshemoharam96kh.activitys.ResultItem;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteException;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper at schema version 1. onCreate builds the tables through createTables, and
 * onUpgrade does nothing, so raising the version would leave existing tables unchanged.
 */
public class BookDatabase extends SQLiteOpenHelper {

    /**
     * Single helper reused across open calls; it is replaced only when an open attempt fails and
     * the file is reset.
     */
    static BookDatabase instance;
    /**
     * Connection shared by every static query; it is null until open succeeds, and getDb hands it
     * to other classes.
     */
    static SQLiteDatabase database;
    public static SQLiteDatabase getDb() { return database; }

    /**
     * Fixed file name and version 1, with no cursor factory.
     */
    public BookDatabase(Context context) {
        super(context, "detail.db", null, 1);
    }

    /**
     * Returns column t4 of the first row that matches the page and the book, or "" when no row
     * matches.
     */
    public static String getContentText(String bookId, String pageNumber) {
        // The argument order is page number then book id, matching t3 then t5. Swapping the two names
        // at a call site returns the wrong row or none.
        Cursor cursor = database.rawQuery("select t4 from contents where t3 = ? And t5 = ?", new String[]{pageNumber, bookId});
        cursor.moveToFirst();
        String content = "";
        if (cursor.getCount() > 0) {
            content = cursor.getString(0);
        }
        cursor.close();
        return content;
    }

    /**
     * Returns the title of the type 1 extra_text entry for one paragraph, or "" when there is
     * none. Creating the table first means a missing table yields "" instead of an error.
     */
    public static String getExtraTitle(String bookId, String pageNumber, int paragraphNumber) {
        database.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
        String title = "";
        Cursor cursor = database.rawQuery("SELECT title FROM extra_text where book_id=? and page_number=? and pavaragh_number=? and type='1'",
                new String[]{bookId, pageNumber, String.valueOf(paragraphNumber)});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {

            title = cursor.getString(0);
        }

        cursor.close();
        return title;
    }

    /**
     * Same lookup for type 6 entries. The paragraph string passes through Integer.valueOf and
     * back, so "07" is matched as "7", and a non-numeric value throws NumberFormatException.
     */
    public static String getExtraTitleOfType6(String bookId, String pageNumber, String paragraphNumber) {
        database.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
        String title = "";
        Cursor cursor = database.rawQuery("SELECT title FROM extra_text where book_id=? and page_number=? and pavaragh_number=? and type='6'",
                new String[]{bookId, pageNumber, String.valueOf(Integer.valueOf(paragraphNumber))});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {

            title = cursor.getString(0);
        }

        cursor.close();
        return title;
    }

    /**
     * Counts hits per page id (t3) into the caller's parallel lists, where pageList[i] pairs with
     * countList[i]. The returned list is always empty.
     */
    public static ArrayList<Object> countMatches(String bookId, String txt, ArrayList<String> pageList, ArrayList<Integer> countList) {
        ArrayList<Object> viewsArray = new ArrayList<>();
        String selectQuery = "SELECT contents.t3,contents.t4 from contents where contents.t5=? and contents.t4 LIKE ?";
        // The LIKE test runs on the raw t4 text, but the counting below runs on the tag-stripped
        // text. A row can therefore pass the filter and still add no count.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{bookId, "%" + txt + "%"});
        if (cursor.moveToFirst()) {
            do {
                String pageTxt = G.cleanHtmlTags(cursor.getString(cursor.getColumnIndex("t4")));
                // An empty search string is never counted: indexOf("") would keep returning the
                // same index, and the loop below would never end.
                int index = txt.isEmpty() ? -1 : pageTxt.indexOf(txt);
                while (index >= 0) {
                    String pageId = cursor.getString(cursor.getColumnIndex("t3"));
                    int itemIndex = pageList.indexOf(pageId);
                    if (itemIndex < 0) {
                        pageList.add(pageId);
                        countList.add(1);
                    } else {
                        countList.set(itemIndex, (countList.get(itemIndex) + 1));
                    }
                    // Resuming the search past the whole match counts only non-overlapping hits;
                    // "aa" in "aaa" counts once.
                    index = pageTxt.indexOf(txt, txt.length() + index);

                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        return viewsArray;
    }

    /**
     * Closes the shared connection but keeps the field set, so later callers hold a closed
     * database; execute checks isOpen for this reason.
     */
    public static void close() {
        if (database != null) database.close();
    }

    /**
     * loadLibs must run before any SQLCipher database work. If opening with the password throws
     * SQLiteException, the file is deleted and a fresh helper reopens it. onCreate then builds
     * empty tables, so all earlier data is lost.
     */
    public static void open(Context context) {
        SQLiteDatabase.loadLibs(context);
        if (instance == null) instance = new BookDatabase(context);

        try {
            // The password is read from a string resource, and an existing file opens only with
            // the same value it was created with.
            String password = getDatabasePassword(context);
            database = instance.getWritableDatabase(password);
        } catch (SQLiteException e) {
            resetDatabase(context);
            instance = new BookDatabase(context);
            database = instance.getWritableDatabase(getDatabasePassword(context));
        }
    }

    /**
     * Skips the statement when the connection is closed. open must still have run first, because
     * database must not be null.
     */
    public static void execute(String statement) {
        if (database.isOpen())
            database.execSQL(statement);
    }

    /**
     * Tallies matching rows per book (t5). foundBookIds and resultItems grow in step, so an
     * index in one is valid in the other, but only if resultItems starts empty.
     */
    public static void collectBooks(ArrayList<ResultItem> resultItems, String expression) {
        ArrayList<String> foundBookIds = new ArrayList<>();
        String selectQuery = "SELECT contents.t5 from contents where contents.t4 LIKE ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + expression + "%"});
        // The cursor starts before the first row, so moveToNext visits every row, the first
        // included. Example: t5 values 3, 3, 7 give two items, start 3 with end 2 and start 7 with
        // end 1. start holds the book id, and end holds the row count.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int itemIndex = foundBookIds.indexOf(cursor.getString(cursor.getColumnIndex("t5")));
                if (itemIndex < 0) {
                    foundBookIds.add(cursor.getString(cursor.getColumnIndex("t5")));
                    ResultItem item = new ResultItem();
                    // t5 must parse as an integer, or Integer.valueOf throws
                    // NumberFormatException.
                    item.start = Integer.valueOf(cursor.getString(cursor.getColumnIndex("t5")));
                    item.text = "";
                    item.end = 1;
                    resultItems.add(item);
                } else {
                    resultItems.get(itemIndex).end++;
                }
            }
        }
        cursor.close();


    }

    /**
     * Same tally as collectBooks, limited to the books in bookIds. That value goes into the SQL
     * text unquoted, so it must be a comma-separated list such as "1,4,9". foundBookIds and
     * resultItems stay aligned only when resultItems starts empty.
     */
    public static void collectBooksIn(ArrayList<ResultItem> resultItems, String expression, String bookIds) {

        ArrayList<String> foundBookIds = new ArrayList<>();
        String selectQuery = "SELECT contents.t5 from contents where contents.t5 in (" + bookIds + ") and contents.t4 LIKE ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{"%" + expression + "%"});
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int itemIndex = foundBookIds.indexOf(cursor.getString(cursor.getColumnIndex("t5")));
                if (itemIndex < 0) {
                    foundBookIds.add(cursor.getString(cursor.getColumnIndex("t5")));
                    ResultItem item = new ResultItem();
                    item.start = Integer.valueOf(cursor.getString(cursor.getColumnIndex("t5")));
                    item.text = "";
                    item.end = 1;
                    resultItems.add(item);
                } else {
                    resultItems.get(itemIndex).end++;
                }
            }
        }
        cursor.close();


    }

    /**
     * Returns column t1 of the matching contents row, or "" when no row matches.
     */
    public static String getContentNumber(String bookId, String pageNumber) {
        Cursor cursor = database.rawQuery("select t1 from contents where t3 = ? And t5 = ?", new String[]{pageNumber, bookId});
        cursor.moveToFirst();
        String number = "";
        if (cursor.getCount() > 0) {
            number = cursor.getString(0);
        }
        cursor.close();
        return number;
    }

    /**
     * Removes every book's rows; the table itself remains.
     */
    public static void clearContents() {
        database.execSQL("DELETE FROM contents");
    }

    /**
     * Deletes the file, then closes the connection. close tolerates a null database, so this also
     * works before the first open has succeeded.
     */
    public static void resetDatabase(Context context) {
        context.deleteDatabase("detail.db");
        close();
    }

    private static String getDatabasePassword(Context context) {
        return context.getResources().getString(R.string.type);
    }

    /**
     * Matches titles on t1 and on book id t6, and returns column t5 of the first match, or "0"
     * when nothing matches.
     */
    public static String getTitleValue(String bookId, String title1) {
        Cursor cursor = database.rawQuery("SELECT * FROM titles where t1=? and t6=?", new String[]{title1, bookId});
        cursor.moveToFirst();
        String value = "0";
        if (cursor.getCount() > 0) {
            value = cursor.getString(cursor.getColumnIndex("t5"));

        }
        cursor.close();
        return value;
    }

    public static void clearTitles() {
        database.execSQL("DELETE FROM titles");
    }

    public static void deleteContentsOfBook(String bookId) {
        // Binding bookId as a parameter keeps it out of the SQL text.
        database.execSQL("DELETE FROM contents where t5=?", new Object[]{bookId});
    }

    /**
     * Returns an open cursor already moved to its first row, if there is one; the caller must
     * close it.
     */
    public static Cursor queryTitles(String bookId, String expression) {
        Cursor cursor = database.rawQuery("SELECT * FROM titles where t6=? and t3=?", new String[]{bookId, expression});
        cursor.moveToFirst();
        return cursor;
    }

    public static void clearExtraText() {
        // Creates the table first so the delete also works when the table is absent.
        database.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
        database.execSQL("DELETE FROM extra_text");
    }

    public static void deleteTitlesOfBook(String bookId) {
        database.execSQL("DELETE FROM titles where t6=?", new Object[]{bookId});
    }

    public static void clearExtraTextOfBook(String bookId) {
        database.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
        database.execSQL("DELETE FROM extra_text where book_id=?", new Object[]{bookId});
    }

    /**
     * True when any titles row of the book has t3 equal to title. The cursor is closed on both
     * branches.
     */
    public static boolean hasTitle(String bookId, String title) {
        boolean result = true;
        Cursor cursor = database.rawQuery("SELECT * FROM titles where t6=? and t3=?", new String[]{bookId, title});
        if (cursor.getCount() != 0) {
            cursor.close();
            result = true;
        } else {
            cursor.close();
            result = false;
        }

        return result;
    }

    /**
     * Lists a book's t3 values and skips rows whose value is blank or the literal text "NULL".
     * Inserting at index 0 reverses the ascending query order, so pages come out in descending
     * order.
     */
    public static ArrayList<String> getPageNumbers(String bookId) {
        Cursor cursor = database.rawQuery("select t3 from contents where t5 = ? order by t3", new String[]{bookId});
        ArrayList<String> pageList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (!cursor.getString(0).equals("NULL") && cursor.getString(0).trim().length() > 0) {
                    pageList.add(0, cursor.getString(0));
                }
            }
        }
        cursor.close();
        return pageList;
    }

    /**
     * Builds one SearchHit for each non-overlapping occurrence, holding the book id, the page id
     * from t3 as title, and a snippet around the hit. bookId must parse as an integer. As in
     * countMatches, an empty txt yields no hits.
     */
    public static ArrayList<Object> searchSnippets(String bookId, String txt) {
        ArrayList<Object> hits = new ArrayList<>();
        String selectQuery = "SELECT contents.t3,contents.t4 from contents where contents.t5=? and contents.t4 LIKE ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{bookId, "%" + txt + "%"});
        if (cursor.moveToFirst()) {
            do {
                String pageTxt = G.cleanHtmlTags(cursor.getString(cursor.getColumnIndex("t4")));
                int index = txt.isEmpty() ? -1 : pageTxt.indexOf(txt);
                while (index >= 0) {
                    SearchHit hit = new SearchHit();
                    hit.bookId = Integer.valueOf(bookId);
                    hit.title = cursor.getString(cursor.getColumnIndex("t3"));
                    // The snippet runs from a space about 100 characters before the hit to a space
                    // about 80 characters after it. Near the start, or with no space from there on,
                    // it begins at 0; near the end, or with no space after the hit, it runs to the
                    // end of the text.
                    hit.snippet = "..." + pageTxt.substring(index < 100 ? 0 : Math.max(0, pageTxt.indexOf(" ", index - 100)), index + 100 < pageTxt.length() ? (pageTxt.indexOf(" ", index + 80) > 0 ? pageTxt.indexOf(" ", index + 80) : (pageTxt.indexOf(" ", index + 10) > 0 ? pageTxt.indexOf(" ", index + 10) : pageTxt.length())) : pageTxt.length()) + "...";
                    hits.add(hit);
                    index = pageTxt.indexOf(txt, txt.length() + index);

                }

            } while (cursor.moveToNext());
        }
        cursor.close();

        return hits;
    }

    public static String getMaxPageNumber(String bookId) {
        // Adding 0 forces a numeric maximum, so page "10" ranks above "9" even when the values are
        // stored as text.
        Cursor cursor = database.rawQuery("select max(t3+0)as m from contents where t5 = ?", new String[]{bookId});
        cursor.moveToFirst();
        String maxPage = "0";
        if (cursor.getCount() > 0) {
            maxPage = cursor.getString(0);
        }
        cursor.close();
        return maxPage;
    }

    /**
     * LIKE with no wildcards works as an equality test that ignores ASCII case; any % or _ inside
     * the arguments acts as a wildcard.
     */
    public static boolean hasExtraText(String bookId, String type) {
        database.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
        boolean result;
        String query = "SELECT * FROM extra_text WHERE book_id like ? And type like ?";
        Cursor c = database.rawQuery(query, new String[]{bookId, type});
        if (c.getCount() > 0) {
            result = true;
        } else {
            result = false;
        }
        c.close();
        return result;
    }

    /**
     * Reads every extra_text row for the book and type into BookRecord objects. paragraphNumber is
     * filled only for type "1" and is "" for every other type.
     */
    public static ArrayList<BookRecord> getExtraTexts(String bookId, String type) {
        ArrayList<BookRecord> records = new ArrayList<>();
        String query = "SELECT * FROM extra_text WHERE book_id like ? And type like ?";
        Cursor cursor = database.rawQuery(query, new String[]{bookId, type});
        if (cursor.moveToFirst()) {
            do {
                BookRecord record = new BookRecord();
                record.pageNumber = cursor.getString(cursor.getColumnIndex("page_number"));
                if (type.equalsIgnoreCase("1"))
                    record.paragraphNumber = cursor.getString(cursor.getColumnIndex("pavaragh_number"));
                else
                    record.paragraphNumber = "";
                record.title = cursor.getString(cursor.getColumnIndex("title"));
                records.add(record);
            } while (cursor.moveToNext());
        }


        cursor.close();
        return records;

    }

    /**
     * True when the book has at least one titles row.
     */
    public static boolean hasTitles(String bookId) {
        boolean result;
        Cursor cursor = database.rawQuery("SELECT * FROM titles where t6=?", new String[]{bookId});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {

            result = true;
        } else {
            result = false;
        }
        cursor.close();

        return result;
    }

    /**
     * True when any extra_text row exists for the book, whatever its type.
     */
    public static boolean hasExtraTextForBook(String bookId) {
        boolean result;
        database.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
        String query = "SELECT * FROM extra_text WHERE book_id like ?";
        Cursor c = database.rawQuery(query, new String[]{bookId});
        if (c.getCount() > 0) {
            result = true;
        } else {
            result = false;
        }
        c.close();
        return result;
    }

    /**
     * The queries in this class treat contents.t3 as the page, t4 as the page text and t5 as the
     * book id, and titles.t6 as the book id.
     */
    public void createTables(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE IF  NOT EXISTS titles (t1 INTEGER,t2 TEXT,t3 TEXT,t4 TEXT,t5 TEXT,t6 INTEGER,t7 TEXT);");
        sqLiteDatabase.execSQL("CREATE TABLE IF  NOT EXISTS contents (t1 INTEGER,t2 INTEGER,t3 INTEGER,t4 TEXT,t5 INTEGER);");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS extra_text (id INTEGER PRIMARY KEY AUTOINCREMENT,book_id INTEGER, title TEXT,page_number INTEGER,pavaragh_number INTEGER,type INTEGER);");
    }

    /**
     * Works like getPageNumbers, but a blank or "NULL" page becomes "0" instead of being skipped.
     * The list therefore has one entry per row, in descending order. This is an instance method,
     * yet it reads the static connection.
     */
    public ArrayList<String> getPageList(String bookId) {
        ArrayList<String> pageList = new ArrayList<>();
        Cursor cursor = database.rawQuery("select t3 from contents where t5 = ? order by t3", new String[]{bookId});
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                if (!cursor.getString(0).equals("NULL") && cursor.getString(0).trim().length() >= 1) {
                    pageList.add(0, cursor.getString(0));
                } else {
                    pageList.add(0, "0");
                }
            }
        }
        cursor.close();
        return pageList;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createTables(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {

    }
}
