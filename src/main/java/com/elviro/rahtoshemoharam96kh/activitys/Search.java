/*
 * Runs a book search screen: search text and scope come from intent extras or the edit field, a
 * background task fills the shared static result list, and a RecyclerView adapter shows it. Most
 * view references and the result lists are static, so the static helpers setHeader and fillResults
 * read them directly; onCreate must run before either helper is called. With a book id the search
 * is limited to that book and a header names it; without one it spans the library. While the
 * adapter's searching flag is set, back rebuilds the list from items; otherwise back clears the
 * static state and leaves.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import app.adapters.SearchAdapter;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class Search extends android.support.v7.app.AppCompatActivity {
    private static TextView bookNameText;
    static SearchAdapter searchAdapter;
    public static LinearLayout waitingLayout;
    public LinearLayout emptyLayout;
    static LinearLayout loadingBar, bottomLayout;
    /**
     * Shared across instances: onRestart and onNewIntent reset it to "", and setHeader quotes it
     * in the header text.
     */
    public static String searchWord = "";
    static ArrayList<String> names = new ArrayList<String>();
    /**
     * Static result list that fillResults fills and onBackPressed reads; it outlives the activity
     * instance, so the restart and new-intent paths clear it.
     */
    static ArrayList<Object> items = new ArrayList<>();
    ArrayList<String> resultNames = new ArrayList<String>();
    ArrayList<String> resultTexts = new ArrayList<String>();
    GridLayoutManager layoutManager;
    int firstVisibleItem;
    int visibleItemCount;
    int totalItemCount;
    static RecyclerView recyclerView;
    static Activity activity;
    EditText searchEdit;
    ImageView searchButton;
    static ImageView closeButton;
    /**
     * Set from the "key" extra, defaulting to true when a book id or word extra arrives without
     * "key"; stays false when neither extra is present, and decides where back navigation goes.
     */
    public boolean keyMode = false;
    public boolean wordSearch = false;
    public String bookId = "";
    public boolean fromMiz = false;
    /**
     * Cancelled on back press when non-null, together with noteSearchTask.
     */
    SearchQueryTask queryTask;
    FilterTask noteSearchTask;

    /**
     * Returns the book's name column, or "" when no row matches the id.
     */
    public String findBookName(String bookId) {
        // Opens the private pajohan.db for this single lookup; the id is bound as a query
        // argument, and both cursor and database are closed before returning.
        SQLiteDatabase database = Search.this.openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
        Cursor dataset = database.rawQuery("SELECT * FROM books where id=?", new String[]{bookId});
        dataset.moveToFirst();
        String name = "";
        if (dataset.getCount() > 0) {
            name = dataset.getString(dataset.getColumnIndex("name"));
        }
        dataset.close();
        database.close();
        return name;

    }

    public ArrayList<Object> loadSnippets(String ids, String key, String searchText) {
        ArrayList<Object> list = new ArrayList<>();
        // An empty ids string returns an empty list without opening the book database; otherwise
        // only its length is checked here, and the snippet search runs on the bookId field with
        // key.
        if (ids.length() < 1) {
            list = new ArrayList<>();
            return list;
        }
        BookDatabase.open(G.appContext);
        list = BookDatabase.searchSnippets(bookId, key);
        return list;
    }

    @Override
    public void onBackPressed() {

        if (queryTask != null)
            queryTask.cancel(true);
        if (noteSearchTask != null)
            noteSearchTask.cancel(true);


        // With an adapter in its searching state and results present, back rebuilds the list
        // instead of leaving the screen; the null checks cover a back press before any search has
        // run.
        if (searchAdapter != null && items != null && searchAdapter.searching && items.size() > 0) {
            Search.waitingLayout.setVisibility(View.VISIBLE);
            // The new adapter gets its own copy, so later clears of the static items list, such as
            // in onRestart, don't empty what is on screen.
            ArrayList<Object> temp = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                temp.add(items.get(i));
            }
            searchAdapter = new SearchAdapter(this, temp, searchWord);
            recyclerView.setAdapter(searchAdapter);

            setHeader(false, "");
            Search.waitingLayout.setVisibility(View.GONE);
        } else {
            // Leaving the screen: static search state is wiped so the next Search instance starts
            // empty.
            searchWord = "";
            items.clear();
            // Outside key mode this is the library-wide entry, so the first page is brought back
            // with CLEAR_TOP, which drops the activities above it.
            if(!keyMode) {
                Intent intent = new Intent(this, FirstPageColected.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
            else if(wordSearch)
                finish();
            else if (getIntent().getExtras() != null) {
                // In key mode without a word search, back returns to the reader with the same book
                // id and key flag.
                Intent intent = new Intent(this, Showbook.class);
                intent.putExtra("book_id", getIntent().getExtras().get("book_id").toString());
                intent.putExtra("key", keyMode);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);


        activity = this;
        emptyLayout = (LinearLayout) findViewById(R.id.empty);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        searchEdit = (EditText) findViewById(R.id.search_et);
        searchButton = (ImageView) findViewById(R.id.search_bt);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom);
        waitingLayout = (LinearLayout) findViewById(R.id.waiting);
        loadingBar = (LinearLayout) findViewById(R.id.loading_bar);
        closeButton = (ImageView) findViewById(R.id.close);
        bookNameText = (TextView) findViewById(R.id.book_name);
        searchEdit.setHint((getString(R.string.search_in_lib)));
        searchEdit.setTypeface(G.titleFont);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        layoutManager = new GridLayoutManager(Search.this, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        setHeader(false, "");

        // Only the presence of a "miz" extra is checked, not its value.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().get("miz") != null)
            fromMiz = true;

        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().get("book_id") != null) {
            bookId = getIntent().getExtras().get("book_id").toString();
            // A non-empty "word" sent with a book id starts a search at once, limited to that
            // book.
            if (getIntent().getExtras().getString("word", "").length() > 0) {
                searchWord = getIntent().getExtras().get("word").toString();
                wordSearch = true;
            }
            keyMode = getIntent().getExtras().getBoolean("key", true);
            searchEdit.setHint((getString(R.string.search_book)));
        } else if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().get("word") != null) {
            searchWord = getIntent().getExtras().get("word").toString();
            wordSearch = true;
            keyMode = getIntent().getExtras().getBoolean("key", true);
            searchEdit.setHint((getString(R.string.search_book)));
        }

        recyclerView.addOnScrollListener(new SearchScrollListener(this));

        searchButton.setOnClickListener(new SearchButtonClickListener(this));

        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));


        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new SearchCloseClickListener(this));


        // A word from the intent triggers an immediate search: the field is prefilled and all four
        // lists are cleared. Then either a book-scoped SearchLoadTask runs and the header shows
        // the book name, or a library-wide SearchQueryTask runs, both on the thread pool executor.
        if (searchWord.length() > 0) {
            searchEdit.setText(searchWord);
            items.clear();
            names.clear();
            resultTexts.clear();
            resultNames.clear();
            if (bookId != null && bookId.length() > 0) {
                SearchLoadTask task = new SearchLoadTask(Search.this);
                task.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR);
                setHeader(true, findBookName(bookId));
            } else {
                SearchQueryTask task = new SearchQueryTask(Search.this);
                task.executeOnExecutor(
                        AsyncTask.THREAD_POOL_EXECUTOR);
            }
            // The soft keyboard is hidden because results appear without the user typing.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),
                    0); // hide
        }

    }


    /**
     * Needs onCreate to have assigned the static views. Example: searchWord "x" and name "y" give
     * <search_in> "x" <in> "y" with digits converted to Persian. Each call also installs a new
     * listener on the close button.
     */
    static public void setHeader(boolean enable, String name) {
        bottomLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
        bookNameText.setText(G.toPersianDigits(G.appContext.getString(R.string.search_in) + " \"" + searchWord + "\" " +
                G.appContext.getString(R.string.in) + " \"" + name + "\" "));
        bookNameText.setTypeface(G.bodyFont);
        closeButton.setOnClickListener(new SearchMoreClickListener());
    }

    /**
     * Rebuilds items on the calling thread and opens databases there. When byContent is set,
     * matches are limited to the ids from getBookIdsList; otherwise collectBooks searches without
     * that list. In both cases each result's text is replaced by the book name looked up from its
     * start value.
     */
    static public void fillResults(String searchText, boolean byContent) {

        items.clear();
        names.clear();
        AppDatabaseHelper db = new AppDatabaseHelper(G.appContext);
        if (byContent) {
            String ids = db.getBookIdsList();
            ArrayList<ResultItem> resultItems = new ArrayList<>();
            BookDatabase.open(G.appContext);

            BookDatabase.collectBooksIn(resultItems, searchText, ids);
            for (int i = 0; i < resultItems.size(); i++)
                resultItems.get(i).text = db.getBookName(resultItems.get(i).start + "");
            items.addAll(resultItems);
        } else {
            ArrayList<ResultItem> resultItems = new ArrayList<>();
            BookDatabase.open(G.appContext);
            BookDatabase.collectBooks(resultItems, searchText);
            for (int i = 0; i < resultItems.size(); i++)
                resultItems.get(i).text = db.getBookName(resultItems.get(i).start + "");
            items.addAll(resultItems);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Resets the shared static state, then finishes and restarts with the new intent so that
        // onCreate parses its extras from scratch.
        searchWord = "";
        bottomLayout.setVisibility(View.GONE);
        items.clear();
        names.clear();
        finish();
        startActivity(intent);

    }

    @Override
    protected void onRestart() {
        // Clears the static state before super so that returning to the screen shows an empty
        // search.
        searchWord = "";
        bottomLayout.setVisibility(View.GONE);
        items.clear();
        names.clear();
        super.onRestart();
    }

    public boolean isKeyMode() {
        return keyMode;
    }
}
