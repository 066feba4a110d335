/*
 * Feeds a ViewPager with one cover page per book and, on request, imports a book's encrypted SQL
 * statements into the book database. coverIds and bookIds are parallel lists indexed by pager
 * position, and each page shows the cover, a read-progress bar and a click listener for its
 * position. BookDownloadTask runs importBook on a worker thread, and it fills BookDatabase only
 * for a book that has no titles yet.
 */
package gallery;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import HelperClass.CryptoHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class BookPagerAdapter extends PagerAdapter {

    /**
     * Cover drawable resources. Their count sets the page count, so bookIds must hold at least as
     * many entries.
     */
    ArrayList<Integer> coverIds;
    Activity activity;
    ArrayList<String> bookIds;
    AppDatabaseHelper dbHelper;
    int screenWidth;
    public BookPagerAdapter(Activity activity,ArrayList<Integer> coverIds,ArrayList<String> bookIds) {
        this.activity = activity;
        this.coverIds = coverIds;
       this.bookIds = bookIds;
        dbHelper = new AppDatabaseHelper(activity);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(
                displayMetrics);
        screenWidth = displayMetrics.widthPixels;
    }
    @Override
    public int getCount() {
        return coverIds.size();
    }
    /**
     * fileName is "<book id>.txt", the name of the asset under books/. An IOException while
     * opening or reading the asset reaches the caller after the reader is closed.
     */
    void importBook(String fileName) throws IOException
    {
        BufferedReader reader = null;
        // SQLCipher needs its native libraries loaded before any of its databases are used.
        SQLiteDatabase.loadLibs(activity);
        BookDatabase.open(G.appContext);

             // A book that already has titles is left as it is, so a second call for the same book
             // does nothing.
             if (!BookDatabase.hasTitles(fileName.replace(".txt", "")))
            {

                    android.database.sqlite.SQLiteDatabase db = activity.openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
                    ContentValues cv = new ContentValues();
                    cv.put("book_id", fileName.replace(".txt", ""));
                    cv.put("fav", "0");
                    cv.put("last_page", "");
                    cv.put("last_time", "0");
                    // Adds the book's activity row to the app's own pajohan.db, with no favourite,
                    // an empty last page and a zero last time.
                    db.insert("books_activity", null, cv);
                    db.close();
                    // Removes any extra text, contents and titles still stored for this book, so
                    // the statements below are the only rows it ends up with.
                    BookDatabase.clearExtraTextOfBook(fileName.replace(".txt", ""));
                    BookDatabase.deleteContentsOfBook(fileName.replace(".txt", ""));
                    BookDatabase.deleteTitlesOfBook(fileName.replace(".txt", ""));
                    AssetManager assetManager = activity.getAssets();
                    try {
                        reader = new BufferedReader(new InputStreamReader(assetManager.open("books/" + fileName)));
                        CryptoHelper crypto = new CryptoHelper();
                        // Each line of the asset is decrypted on its own, with a key built from
                        // the file name.
                        String key = crypto.buildFileKey(fileName);
                        String sql = "";
                        String line;
String dec="";
                        // a statement may span several lines; it is run once its closing line is read
                        while ((line = reader.readLine()) != null) {
                            dec = crypto.decryptAes(line, key);
                            // A closing line is one whose decrypted text contains "');" or the
                            // extra_text table creation. Traced: the line "INSERT ... ('a" is
                            // buffered as "\nINSERT ... ('a", and the next line "b');" then runs
                            // "\nINSERT ... ('a\nb');". Buffered text left when the file ends
                            // without a closing line is never executed.
                            if (dec.indexOf("');") >= 0 || dec.indexOf("CREATE TABLE IF NOT EXISTS extra_text") >= 0) {
                                // replace Arabic letter forms with the Persian ones
                                dec=(sql + "\n" + dec).replaceAll(String.valueOf('\u0643'), String.valueOf('\u06a9'));
                                dec = dec.replaceAll(String.valueOf('\u064a'), String.valueOf('\u06cc'));
                                dec = dec.replaceAll(String.valueOf('\u064a'), String.valueOf('\u06cc'));
                                dec = dec.replaceAll(String.valueOf('\u0649'), String.valueOf('\u06cc'));
                                BookDatabase.open(G.appContext);
                                BookDatabase.execute(dec);
                                sql = "";
                            } else
                                sql = sql + "\n" + dec;

                        }
                    } catch (IOException e) {
                        throw e;
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e1) {
                            }
                        }
                    }
                }

    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, which matches what instantiateItem returns and what
        // destroyItem casts back.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page view is inflated without a parent and added to the container below. The view
        // itself is returned as the page key.
        View v =LayoutInflater.from(activity).inflate(R.layout.grid_read_book, null);
        try {
            ImageView img = (ImageView) v.findViewById(R.id.item_icon);
            ProgressBar prog = (ProgressBar) v.findViewById(R.id.read_progres);
            // The book's read percent from the app database becomes the bar's progress.
            int readPercent = dbHelper.getReadPercent(bookIds.get(position));
            prog.setProgress(readPercent);

            v.findViewById(R.id.linner).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shadow));
            Glide.with( activity)
                    .load(coverIds.get(position))
                    .into(img);
            container.addView(v);
            // The listener keeps this adapter and the position, and looks up the book id only when
            // tapped.
            img.setOnClickListener(new BookClickListener(BookPagerAdapter.this,position));
            img.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
