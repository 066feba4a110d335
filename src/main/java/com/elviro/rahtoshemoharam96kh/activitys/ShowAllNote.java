/*
 * Lists books from the app database that match a text filter in a one-column RecyclerView,
 * starting with an empty filter. Back handling goes through goBack and steps down one level per
 * press: first out of search mode, then out of a non-empty filter, then to the first page. A snack
 * text slides up for feedback, and a runnable posted for later slides it out through hideSnack.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import HelperClass.AppDatabaseHelper;
import app.adapters.BookListAdapter;
import app.adapters.NoteListAdapter;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class ShowAllNote extends android.support.v7.app.AppCompatActivity {
    RecyclerView recyclerView;
    EditText searchEdit;
    public TextView snackView;
    ImageView backButton;
    GridLayoutManager layoutManager;
    public  NoteListAdapter noteAdapter;
    String searchText = "";
    /**
     * Static, so it survives across instances; onCreate resets it to false so a new screen never
     * starts in search mode.
     */
    public static boolean searchMode = false;

    /**
     * Slides the snack text in, then hands it to NoteSnackHideRunnable after 1000 ms.
     */
    public void showSnack(String textString) {


        Animation animation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.slide_up_snak);
        snackView.setText(textString);
        snackView.setTypeface(G.bodyFont);
        snackView.setVisibility(View.VISIBLE);
        snackView.startAnimation(animation);
        Handler handler = new Handler();
        handler.postDelayed(new NoteSnackHideRunnable(this), 1000);
    }

    @Override
    public void onBackPressed() {

        goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard stays hidden when the screen opens, even though the layout has an edit
        // field.
        getWindow().
                setSoftInputMode
                        (WindowManager.LayoutParams.
                                SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_show_all_note);
        snackView = (TextView) findViewById(R.id.snack);
        snackView.setTypeface(G.bodyFont);
        G.loadCredentials(this);
        searchEdit = (EditText) findViewById(R.id.search_et);
        searchEdit.setTypeface(G.bodyFont);
        backButton = (ImageView) findViewById(R.id.back);


        recyclerView = (RecyclerView) findViewById(R.id.shop_list);

        layoutManager = new GridLayoutManager(ShowAllNote.this, 1);

        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        AppDatabaseHelper helper =new AppDatabaseHelper(this);
        // The first list uses the empty searchText, so it shows the unfiltered result of
        // searchBooksByText.
        ArrayList<ResultItem> res=helper.searchBooksByText(searchText);
        BookListAdapter listAdapter =
                new BookListAdapter(this, recyclerView, res, searchText);
        recyclerView.setAdapter(listAdapter);
        searchMode = false;

        // The editor listener gets this activity and the same helper.
        searchEdit.setOnEditorActionListener(new NoteSearchEditorListener(this, helper));

        backButton.setOnClickListener(new NoteBackClickListener(this));
    }

    /**
     * Each call handles exactly one level. Example: in search mode with filter "a", the first back
     * shows the list for "a" and clears searchMode. The second back empties the field and shows
     * the list for "". The third back opens the first page and finishes this activity.
     */
    public void goBack() {
        AppDatabaseHelper helper =new AppDatabaseHelper(this);
        if (searchMode) {

            ArrayList<ResultItem> res=helper.searchBooksByText(searchText);
            BookListAdapter listAdapter =
                    new BookListAdapter(this, recyclerView,res, searchText);
            recyclerView.setAdapter(listAdapter);
            searchMode = false;
        } else if (searchText.length() > 0) {
            searchEdit.setText("");
            searchText = "";
            ArrayList<ResultItem> res=helper.searchBooksByText(searchText);
            BookListAdapter listAdapter =
                    new BookListAdapter(this, recyclerView, res, searchText);
            recyclerView.setAdapter(listAdapter);
        } else {
            Intent intent = new Intent(ShowAllNote.this,
                    FirstPageColected.class);
            // select_tab hands G.gridColumns to the first page; CLEAR_TOP drops the activities
            // above it.
            intent.putExtra("select_tab", G.gridColumns);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition
                    (R.anim.fade_out, R.anim.fade_in);
            finish();
        }
    }

    /**
     * Counterpart of showSnack: the slide-down runs with NoteAnimationListener attached, and that
     * listener receives this activity.
     */
    public void hideSnack() {
        Animation animation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.slide_down_snak);
        animation.setAnimationListener(new NoteAnimationListener(this));

        snackView.startAnimation(animation);
    }
}
