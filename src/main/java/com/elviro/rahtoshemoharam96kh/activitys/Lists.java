/*
 * Lists screen for one book. onCreate records the system brightness, applies the brightness stored
 * in the app settings, shows the book name and wires the search controls. setupButtons places a
 * BookSectionFragment keyed by G.fontScale in the container and highlights one of four tab
 * buttons. onPause writes the recorded brightness back. Pressing back reopens Showbook for the
 * same book.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import tree.BookSectionFragment;

public class Lists extends android.support.v7.app.AppCompatActivity {

    public Button contentsButton, favoriteButton, noteButton, peyvastButton;
    public FrameLayout container;
    /**
     * Values run from 1 to 4: contents, favorites, note and peyvast. setupButtons sets the value
     * from G.fontScale and leaves it at 1 for the contents tab.
     */
    public int selectedTab = 1;
    HelperClass.AppDatabaseHelper prefs;
    String bookId;
    /**
     * Both values stay 0 if reading the system settings fails.
     */
    int savedBrightness = 0;
    int savedBrightnessMode = 0;
    TextView titleView;
    ImageView backButton, searchButton, searchExitButton;
    Bundle extras;

    EditText searchEdit;



    @Override
    public void onBackPressed() {
        // Clears the fullscreen flag before returning to Showbook with the book id.
        G.fullscreen = false;
        Intent intent = new Intent(this, Showbook.class);
        intent.putExtra("book_id", bookId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lists);
        try {
            // Captured before any change so that onPause can restore it.
            savedBrightness = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
            savedBrightnessMode = android.provider.Settings.System.getInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Exception ex) {

        }
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        prefs = new HelperClass.AppDatabaseHelper(this);
        HelperClass.BookDatabase.open(this);
        String brightness = prefs.getSettingValue("brightness");
        // A stored value of "-1" leaves the system brightness untouched. Any other value first
        // switches the mode to manual and then sets the level parsed with Integer.valueOf. If the
        // value is not numeric or the write is refused, the exception is swallowed, and the mode
        // may already have been switched.
        if (!brightness.equalsIgnoreCase("-1")) {
            try {
                android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, Integer.valueOf(prefs.getSettingValue("brightness")));
            } catch (Exception ex) {
            }
        }

        container = (FrameLayout) findViewById(R.id.container);
        CoordinatorLayout frameLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        // With G.brightMode set, the screen stays on while this layout is shown.
        if (G.brightMode) {
            frameLayout.setKeepScreenOn(true);
        }

        searchButton = (ImageView) findViewById(R.id.search_bt);
        searchExitButton = (ImageView) findViewById(R.id.search_exit);
        searchEdit = (EditText) findViewById(R.id.search_et);
        searchEdit.setTypeface(G.titleFont);
        searchEdit.setTypeface(G.titleFont);

        extras = getIntent().getExtras();
        bookId = extras.getString("book_id");
        String bookname = prefs.getBookName(bookId);
        // The title view is set only for a non-empty book name, with its digits converted by
        // G.toPersianDigits.
        if (bookname.length() > 0) {
            setTitle("");
            titleView = (TextView) findViewById(R.id.title);
            titleView.setTypeface(G.titleFont);
            titleView.setText(G.toPersianDigits(bookname));
        }
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new OpenShowbookClickListener(this));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        searchButton.setOnClickListener(new ToggleSearchClickListener(this));
        searchExitButton.setOnClickListener(new ClearSearchClickListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorListener(this));
        searchEdit.addTextChangedListener(new ListsSearchTextWatcher(this));
        setupButtons();
    }

    @Override
    protected void onPause() {
        // Automatic mode is restored as it was. Otherwise the mode is set to manual and the saved
        // level is written again after it. Any failure is ignored.
        try {
            android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, savedBrightness);
            if (savedBrightnessMode == android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } else {
                android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE, android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                android.provider.Settings.System.putInt(getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, savedBrightness);
            }
        } catch (Exception ex) {
        }
        super.onPause();
    }

    /**
     * Replaces the container's content through the platform fragment manager with a fragment whose
     * section_number is G.fontScale, then styles the tab buttons.
     */
    public void setupButtons() {

        BookSectionFragment f = new BookSectionFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", G.fontScale);
        args.putString("book_id", bookId);
        f.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.container, f).commit();


        contentsButton = (Button) findViewById(R.id.fehrest);
        contentsButton.setTypeface(G.bodyFont);
        contentsButton.setText(R.string.content_list);
        contentsButton.setTextColor(Color.WHITE);
        contentsButton.setTextSize(15);
        peyvastButton = (Button) findViewById(R.id.peyvast);
        peyvastButton.setTypeface(G.bodyFont);
        peyvastButton.setText(R.string.peyvast);
        peyvastButton.setTextColor(Color.WHITE);
        peyvastButton.setTextSize(15);

        contentsButton.setOnClickListener(new SearchTabListener(this));
        favoriteButton = (Button) findViewById(R.id.neshane);
        favoriteButton.setTypeface(G.bodyFont);
        favoriteButton.setText(R.string.favorite_page);
        favoriteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_not_click));
        favoriteButton.setTextColor(Color.WHITE);
        favoriteButton.setTextSize(15);
        favoriteButton.setOnClickListener(new FavoritesTabListener(this));

        noteButton = (Button) findViewById(R.id.note);
        noteButton.setTypeface(G.bodyFont);
        noteButton.setText(R.string.note);
        noteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_not_click));
        noteButton.setTextColor(Color.WHITE);
        noteButton.setTextSize(15);
        noteButton.setOnClickListener(new OverviewTabListener(this));
        peyvastButton.setOnClickListener(new ListsSectionClickListener(this));

        // All four tabs are reset to unselected first, so exactly one of them ends up with
        // btn_click.
        favoriteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_not_click));
        noteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_not_click));
        contentsButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_not_click));
        peyvastButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_not_click));


        // G.fontScale 2 selects contents, 1 selects favorites (tab 2) and 0 selects note (tab 3).
        // Any other value, such as 5, selects peyvast and sets selectedTab to 4.
        if (G.fontScale == 2) {
            contentsButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_click));
        } else if (G.fontScale == 1) {
            favoriteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_click));
            selectedTab = 2;
        } else if (G.fontScale == 0) {
            noteButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_click));
            selectedTab = 3;
        } else {
            peyvastButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_click));
            selectedTab = 4;
        }

        HelperClass.AppDatabaseHelper db = new HelperClass.AppDatabaseHelper(this);
        boolean showpeyvast = db.hasExtraTextForBook(bookId);
        // The peyvast tab is hidden when the book has no extra text.
        if (!showpeyvast) {
            peyvastButton.setVisibility(View.GONE);
        }

    }

    public void hideMenu() {
        // Relies on setSupportActionBar having been called in onCreate, since getSupportActionBar
        // returns the toolbar registered there.
        getSupportActionBar().hide();
    }

}
