/*
 * Home screen that pages through the bundled books. loadBookList reads book names from the
 * books.txt asset and pairs each one with a drawable named "i" plus the name. onCreate builds a
 * ViewPager with a zoom transformer and side padding so neighbouring books show, then wires the
 * buttons to their listeners. onResume rebuilds the adapter and returns to the last book.
 * importBook replays an encrypted SQL script from assets into the book database, and only for
 * books that have no titles stored yet.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import gallery.BookPagerAdapter;
import gallery.ZoomPageTransformer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import net.sqlcipher.database.SQLiteDatabase;

public class FirstPageColected extends android.support.v4.app.FragmentActivity {

    String lastBookName;
    int lastBookIcon;
    ArrayList<Integer> bookIcons=new ArrayList<>();
    ArrayList<String> bookNames=new ArrayList<>();
    ViewPager bookPager;
    public ImageView peyvastButton , searchButton,shopButton,aboutBookButton,aboutUsButton;
    public EditText searchEdit;
    public TextView pajText;
    /**
     * Throws IOException when the asset cannot be opened or read.
     */
    void importBook(String bookFileName) throws IOException {
        HelperClass.CryptoHelper decoder;
        String key;
        BufferedReader reader = null;
        // SQLCipher's native libraries must be loaded before any encrypted database is used.
        SQLiteDatabase.loadLibs(this);
        HelperClass.BookDatabase.open(G.appContext);
        // The book id is the file name without ".txt", so "b12.txt" gives "b12". If titles already
        // exist for that id, nothing is done.
        if(!HelperClass.BookDatabase.hasTitles(bookFileName.replace(".txt", ""))) {
            // Records a books_activity row in pajohan.db with fav "0", an empty last_page and
            // last_time "0".
            android.database.sqlite.SQLiteDatabase database = openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
            ContentValues initialValues = new ContentValues();
            initialValues.put("book_id", bookFileName.replace(".txt", ""));
            initialValues.put("fav", "0");
            initialValues.put("last_page", "");
            initialValues.put("last_time", "0");
            database.insert("books_activity", null, initialValues);
            database.close();
            // Removes any extra text, contents and titles left for this id, so the replayed
            // statements start from empty tables.
            HelperClass.BookDatabase.clearExtraTextOfBook(bookFileName.replace(".txt", ""));
            HelperClass.BookDatabase.deleteContentsOfBook(bookFileName.replace(".txt", ""));
            HelperClass.BookDatabase.deleteTitlesOfBook(bookFileName.replace(".txt", ""));
            AssetManager am = getAssets();
            try {
                String newline = null;
                String temp = "";
                reader = new BufferedReader(new InputStreamReader(am.open("books/" + bookFileName)));
                decoder = new HelperClass.CryptoHelper();
                // The key comes from the file name, and each asset line is decrypted on its own
                // with that key.
                key = decoder.buildFileKey(bookFileName);
                // a statement may span several lines; it is executed once its end is read
                while ((newline = reader.readLine()) != null) {
                    String decoded = decoder.decryptAes(newline, key);
                    // For example, decrypted lines "INSERT … VALUES('a" and "b');" accumulate and
                    // then run as "\nINSERT … VALUES('a\nb');". A line containing the extra_text
                    // table creation ends a statement the same way, even without "');".
                    if (decoded.indexOf("');") >= 0 || decoded.indexOf("CREATE TABLE IF NOT EXISTS extra_text") >= 0) {
                        newline = temp + "\n" + decoded;
                        temp = "";
                        // Replaces the Arabic kaf and the Arabic yeh forms with their Persian
                        // letters before the statement runs, so stored text uses one form of each
                        // letter.
                        newline = newline.replaceAll(String.valueOf('ك'), String.valueOf('ک'));
                        newline = newline.replaceAll(String.valueOf('ي'), String.valueOf('ی'));
                        newline = newline.replaceAll(String.valueOf('ي'), String.valueOf('ی'));
                        newline = newline.replaceAll(String.valueOf('ى'), String.valueOf('ی'));
                        HelperClass.BookDatabase.open(G.appContext);
                        HelperClass.BookDatabase.execute(newline);
                    } else
                        temp = temp + "\n" + decoded;
                }
            } catch (IOException e) {
                // The exception propagates to the caller after the finally block closes the
                // reader. Errors raised while closing are ignored.
                throw e;
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Each line of books.txt is one book name. getIdentifier returns 0 when no drawable "i"+name
     * exists. An IOException is swallowed, which leaves whatever lines were read before it.
     */
    public void loadBookList(){
        BufferedReader reader = null;
        try {
            String newline;
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("books.txt")));
            newline = null;
            while ((newline = reader.readLine()) != null) {
                bookNames.add(newline);
                String file = "i" + newline;
                int resourceId = G.appContext.getResources().getIdentifier(file, "drawable", G.appContext.getPackageName());
                bookIcons.add(resourceId);
            }
        } catch (IOException e) {
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                }
        }
        // Both lists are reversed together, so each index still pairs a name with its icon.
        Collections.reverse(bookIcons);
        Collections.reverse(bookNames);
        // After the reversal, the last element is the first line of books.txt. For example, lines
        // a, b, c become names c, b, a, and lastBookName is "a". An empty file leaves lastBookName
        // null and lastBookIcon 0.
        if(bookIcons.size()>0) {
            lastBookName =bookNames.get(bookNames.size() - 1);
            lastBookIcon = bookIcons.get(bookIcons.size() - 1);
        }
    }

    @Override
    protected void onResume() {
        // Rebuilds the adapter on return so pages reflect any changes made while away, and shows
        // the book the buttons act on again, since a new adapter starts at the first page.
        if(bookPager!=null) {
            BookPagerAdapter adapter = new BookPagerAdapter(this,bookIcons,bookNames);
            bookPager.setAdapter(adapter);
            // indexOf returns -1 for a missing or null name, and ViewPager clamps a negative item
            // to page 0.
            bookPager.setCurrentItem(bookNames.indexOf(lastBookName));
        }

        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though it contains a search
        // field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.main_content);
        // Runs before the typefaces are applied below, because those lines read G.bodyFont.
        G.loadSettingsAndFonts(this);
        G.loadCredentials(this);

        // The list must be filled before the adapter below is built from bookIcons and bookNames.
        loadBookList();
        peyvastButton=(ImageView) findViewById(R.id.peyvast);
        searchButton=(ImageView)findViewById(R.id.search);
        shopButton=(ImageView)findViewById(R.id.shop);
        aboutBookButton=(ImageView)findViewById(R.id.about_book);
        aboutUsButton =(ImageView)findViewById(R.id.about_us);
        pajText = (TextView)findViewById(R.id.paj);
        searchEdit = (EditText)findViewById(R.id.search_et);

        pajText.setTypeface(G.bodyFont);
        searchEdit.setTypeface(G.bodyFont);
        TextView about=(TextView)findViewById(R.id.paj);
        about.setTypeface(G.bodyFont);
        bookPager=(ViewPager) findViewById(R.id.viewpagerTop);
        // Turning off child clipping and adding width/5 padding on each side lets neighbouring
        // pages show at the edges. For example, a 1080 px wide screen gets 216 px on each side,
        // leaving 648 px for the centre page.
        bookPager.setClipChildren(false);
        bookPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.pager_margin));
        // Keeps three pages on each side of the current one attached.
        bookPager.setOffscreenPageLimit(3);

        bookPager.setPageTransformer(false, new ZoomPageTransformer(this));

        BookPagerAdapter adapter= new BookPagerAdapter(this,bookIcons,bookNames);
        bookPager.setAdapter(adapter);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        bookPager.setPadding(width / 5, 0, width / 5, 0);
        bookPager.setOnPageChangeListener(new BookPageChangeListener(this));
        peyvastButton.setOnClickListener(new DownloadOrOpenClickListener(this));
        aboutBookButton.setOnClickListener(new OpenBookClickListener(this));
        searchButton.setOnClickListener(new SearchOpenClickListener(this));
        shopButton.setOnClickListener(new ShopClickListener(this));
        aboutUsButton.setOnClickListener(new AboutClickListener(this));
        pajText.setOnClickListener(new AboutLinkClickListener(this));
        searchEdit.setOnEditorActionListener(new HomeSearchEditorListener(this));
        // Posts ScrollToLastPageRunnable to the main thread 500 ms after onCreate, after the
        // adapter has been set.
        new Handler().postDelayed(new ScrollToLastPageRunnable(this),500);
    }
}
