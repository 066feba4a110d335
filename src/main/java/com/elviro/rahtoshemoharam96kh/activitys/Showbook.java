/*
 * Activity that shows one book page by page in a ViewPager, using page names, the last read page
 * and reader settings from AppDatabaseHelper. onCreate applies the saved font, brightness, share
 * and orientation settings and builds the pager from the stored page list. It opens either the
 * saved page or the page named in the extras, then wires the menu, search, slider and navigation
 * controls. Search results from searchPages fill pageList. nextSearchPage, previousSearchPage,
 * getCurrentSearchPage and refreshSearchPosition share currentIndex and currentPageName to step
 * through the hits and update the counter text. onPause writes back the system brightness values
 * that onCreate read.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import HelperClass.BookInfo;
import HelperClass.CustomTypefaceSpan;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.rey.material.widget.Slider;

import tree.BookSectionFragment;

import java.util.ArrayList;
import java.util.List;

public class Showbook extends AppCompatActivity {
  /**
   * Set from the boolean "key" extra, which defaults to false when it is absent.
   */
  public boolean openedByKey;
  public boolean isSampleBook;
  /**
   * Index into pageList of the search hit being shown. A value of -1 means the hit is not located
   * yet, so the next search step first looks up currentPageName in the results. A new search
   * resets it to -1.
   */
  public int currentIndex = -1;
  Slider seekSlider;
  FrameLayout bottomLayout;
  FrameLayout searchBottomLayout;
  FrameLayout backToPageLayout;
  ImageView fontButton;
  ImageView showMenuButton;
  ImageView favButton;
  /**
   * Name of the page on screen, as it appears in pageNames. The search steppers compare it
   * case-insensitively with hit page names, and the list button passes it to Lists as
   * "page_current".
   */
  public String currentPageName = "0";
  /**
   * One BookItem per page that has matches: text holds the page name and position holds the
   * running number of that page's first hit.
   */
  ArrayList<BookItem> pageList = new ArrayList<>();
  LinearLayout topLayout;
  AppDatabaseHelper settingsStore;
  ViewPager pager;
  int screenWidth;
  int screenHeight;
  Typeface defaultTypeface;
  Typeface mitraTypeface;
  Typeface yekanTypeface;
  Typeface droidTypeface;
  Typeface zarTypeface;
  Typeface nasimTypeface;
  Typeface selectedTypeface;
  Typeface adobTypeface;
  int userId;
  int bookId;
  int pageCount;
  TextView pageNumberView;
  BookInfo bookState;
  /**
   * Page order of the pager. For sample books "sample" is inserted at index 0, which shifts every
   * other page index by one.
   */
  List<String> pageNames = new ArrayList<>();
  int startPosition;
  BookPagerAdapter pageAdapter;
  PopupWindow popupWindow = null;
  AsyncTask loadTask = null;
  TextView searchNumberView;
  RelativeLayout resultLayout;
  ImageView previousFindButton;
  ImageView nextFindButton;
  ImageView closeSearchButton;
  TextView searchTextView;
  Bundle intentExtras;
  public TextView snackView;
  boolean brightnessEnabled=false;
  boolean shareEnabled=false;
  int orientation=0;
  /**
   * System brightness and brightness mode, read in onCreate and written back in onPause. Both stay
   * 0 when reading them throws.
   */
  int savedBrightness=0,savedBrightnessMode=0;
  void applyFontToMenu(MenuItem menuItem) {
    SpannableString mNewTitle = new SpannableString(menuItem.getTitle());
    // The span covers the whole title with inclusive bounds, so the font applies to every
    // character of the menu title.
    mNewTitle.setSpan(new CustomTypefaceSpan("", G.bodyFont), 0 , mNewTitle.length(),
      Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    menuItem.setTitle(mNewTitle);
  }

  /**
   * Stacks bmp1 above bmp2 on an ARGB_8888 canvas. The canvas is as wide as the wider bitmap and
   * as tall as both together. For example, 100x40 over 201x60 gives a 201x100 bitmap.
   */
  public Bitmap mergeBitmapsVertically(Bitmap bmp1, Bitmap bmp2) {
    int maxWidth = (bmp1.getWidth() > bmp2.getWidth()) ? bmp1.getWidth() : bmp2.getWidth();
    int totalHeight = bmp1.getHeight() + bmp2.getHeight();

    Bitmap combined = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(combined);

    // Only bmp1 is centred horizontally, and the offset is computed in integer arithmetic before
    // it becomes a float: (201-100)/2 gives 50. bmp2 is always drawn at x 0, directly below bmp1.
    float left1 = (maxWidth > bmp1.getWidth()) ? ((maxWidth - bmp1.getWidth()) / 2) : 0;
    float top2 = bmp1.getHeight();

    canvas.drawBitmap(bmp1, left1, 0f, null);
    canvas.drawBitmap(bmp2, 0f, top2, null);

    return combined;
  }

  /**
   * Asks BookDatabase.countMatches to fill two parallel lists, page names and the number of hits
   * on each page. It then numbers the hits cumulatively, so each item's position is the ordinal of
   * its page's first hit.
   */
  public ArrayList<BookItem> searchPages(String bookId, String word) {
    ArrayList<BookItem> tempitems = new ArrayList<>();
    ArrayList<String> pages = new ArrayList<>();
    ArrayList<Integer> count = new ArrayList<>();
    BookDatabase.open(G.appContext);
    BookDatabase.countMatches(bookId, word, pages, count);
    for (int i = 0; i < pages.size(); i++) {
      BookItem bi = new BookItem(this);
      bi.text = pages.get(i);

      // Each position is the previous position plus the previous page's hit count. For counts 3, 2
      // and 4 the positions are 1, 4 and 6, so the last item's position is the first hit of the
      // last page, not the total hit count.
      if (i > 0) {
        bi.position = tempitems.get(i - 1).position + count.get(i - 1);
      } else {
        bi.position = 1;
      }
      tempitems.add(bi);
    }
    return tempitems;
  }

  public void showSnack(String message) {
    // The snack view is made visible before the slide-up animation starts, so the animation has
    // something to show. hideSnack reverses this.
    Animation snackBarAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_snak);
    snackView.setText(message);
    snackView.setVisibility(View.VISIBLE);
    snackView.startAnimation(snackBarAnimation);
  }

  /**
   * Draws text into a bitmap 60% of the screen width and 32 px high, using the asset font, 18 px
   * grey, centred horizontally with its baseline at y 16. With a 1080 px screen the bitmap is 648
   * px wide and the text is centred at x 324. It relies on screenWidth, which onCreate sets.
   */
  public Bitmap renderTextBitmap(String text) {

    int scaledWidth = (int) (screenWidth * 0.6);
    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, 32, Bitmap.Config.ARGB_4444);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    Typeface face;
    face = Typeface.createFromAsset(G.appContext.getAssets(), "fonts/font.ttf");
    paint.setAntiAlias(true);
    paint.setSubpixelText(true);
    paint.setTypeface(face);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(Color.parseColor("#666666"));
    paint.setTextSize(18);
    paint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(text, (int) (screenWidth * 0.6) / 2, 16, paint);
    return bitmap;
  }

  @Override
  public void onBackPressed() {

    // When the full-screen flag is set, Back reopens Lists for the same book with CLEAR_TOP
    // instead of simply closing.
    if (G.fullscreen) {
      Intent intent = new Intent(Showbook.this, Lists.class);
      intent.putExtra("book_id", intentExtras.getString("book_id"));
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      Showbook.this.finish();
      return;
    }
    // If opened with a "from" extra the activity sets G.keepScreenOn before closing, and if opened
    // with a "page" extra it just closes. Otherwise it returns to FirstPageColected with
    // G.gridColumns as "select_tab" and a fade transition.
    if (intentExtras.getString("from") != null) {
      G.keepScreenOn = true;
      finish();
    } else if (intentExtras.getString("page") != null) {
      finish();
    } else {
      Intent intent = new Intent(Showbook.this, FirstPageColected.class);
      intent.putExtra("select_tab", G.gridColumns);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
      finish();
    }
  }

  /**
   * Setup order matters: settings and the intent extras are read before any view is touched, and
   * the pager is built only after pageNames and the page count are loaded.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_showbook);
    G.loadCredentials(this);
    G.loadSettingsAndFonts(this);
    try {
      // Reading the brightness settings can throw, for example Settings.SettingNotFoundException.
      // The empty catch then leaves the saved values at 0, and onPause restores those.
      savedBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
      savedBrightnessMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);

    } catch (Exception e) {
    }
    intentExtras = getIntent().getExtras();
    // The "book_id" extra must be a numeric string; Integer.valueOf throws a NumberFormatException
    // otherwise, and a missing extras bundle fails here too.
    bookId = Integer.valueOf(intentExtras.getString("book_id"));
    openedByKey = intentExtras.getBoolean("key", false);
    settingsStore = new AppDatabaseHelper(this);
    bookState = settingsStore.getBook(bookId + "");
    isSampleBook = settingsStore.isSampleBook(bookId + "");
    BookSectionFragment.noteCallback = new ShowbookCallback(this);
    G.loadCredentials(this);
    BookDatabase.open(this);
    long date = System.currentTimeMillis();
    // Opening a book clears its archived flag and stores the current time in milliseconds as its
    // last read time.
    settingsStore.setBookArchived(bookId + "", false);
    settingsStore.setLastTime(String.valueOf(date), bookId + "");

    // A font name not listed here leaves selectedTypeface null. A null setting value would throw a
    // NullPointerException from the string switch.
    switch (settingsStore.getSettingValue("font_name")) {
      case "def":
        selectedTypeface = Typeface.DEFAULT;
        break;
      case "mitra":
        selectedTypeface = Typeface
          .createFromAsset(
            getAssets(),
            "fonts/font.ttf");
        break;
      case "yekan":
        selectedTypeface = Typeface
          .createFromAsset(
            getAssets(),
            "fonts/yekan.ttf");
        break;
      case "droid":
        selectedTypeface = Typeface
          .createFromAsset(
            getAssets(),
            "fonts/droid.ttf"
          );
        break;
      case "zar":
        selectedTypeface = Typeface
          .createFromAsset(
            getAssets(),
            "fonts/vazir.ttf"
          );
        break;
      case "nasim":
        selectedTypeface = Typeface
          .createFromAsset(
            getAssets(),
            "fonts/nasim.ttf"
          );
        break;
      case "adob":
        selectedTypeface = Typeface
          .createFromAsset(
            getAssets(),
            "fonts/adob.ttf"
          );
        break;
    }
    // Each flag is turned on only when the stored value is exactly "1"; any other value leaves it
    // false.
    if (settingsStore.getSettingsValue("bright").equals("1"))
      brightnessEnabled=true;
    if (settingsStore.getSettingsValue("share").equals("1"))
      shareEnabled=true;
    // A value of 1 locks portrait and 2 locks landscape; any other number leaves the orientation
    // to the system. A non-numeric value makes Integer.valueOf throw.
    orientation = Integer.valueOf(settingsStore.getSettingsValue("orrient"));
    if (orientation == 1)
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    else if (orientation == 2) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
    }

    // These screen dimensions are what renderTextBitmap sizes its bitmap from.
    screenWidth = getWindowManager().getDefaultDisplay().getWidth();
    screenHeight = getWindowManager().getDefaultDisplay().getHeight();
    defaultTypeface = Typeface.DEFAULT;
    mitraTypeface = Typeface
      .createFromAsset(
        getAssets(),
        "fonts/font.ttf");
    yekanTypeface = Typeface
      .createFromAsset(
        getAssets(),
        "fonts/yekan.ttf");
    droidTypeface = Typeface
      .createFromAsset(
        getAssets(),
        "fonts/droid.ttf"
      );
    zarTypeface = Typeface
      .createFromAsset(
        getAssets(),
        "fonts/vazir.ttf"
      );
    nasimTypeface = Typeface
      .createFromAsset(
        getAssets(),
        "fonts/nasim.ttf"
      );
    adobTypeface = Typeface
      .createFromAsset(
        getAssets(),
        "fonts/adob.ttf"
      );

    pageNumberView = (TextView) findViewById(R.id.page_as_page);
    pageNumberView.setTypeface(G.bodyFont);

    snackView = (TextView) findViewById(R.id.snack);
    snackView.setTypeface(G.bodyFont);

    favButton = (ImageView) findViewById(R.id.fav);
    pager = (ViewPager) findViewById(R.id.center);
    resultLayout = (RelativeLayout) findViewById(R.id.r_layout);

    topLayout = (LinearLayout) findViewById(R.id.top);
    topLayout.setVisibility(View.GONE);
    resultLayout.setVisibility(View.GONE);
    bottomLayout = (FrameLayout) findViewById(R.id.bottom);
    bottomLayout.setVisibility(View.GONE);
    searchBottomLayout = (FrameLayout) findViewById(R.id.search_bottom);
    backToPageLayout = (FrameLayout) findViewById(R.id.layout_back_to_page);
    backToPageLayout.setVisibility(View.GONE);
    TextView backToPage = (TextView) findViewById(R.id.text_back_to_page);
    backToPage.setTypeface(G.bodyFont);
    searchNumberView = (TextView) findViewById(R.id.search_number);
    searchTextView = (TextView) findViewById(R.id.search_text);
    closeSearchButton = (ImageView) findViewById(R.id.close_search);
    previousFindButton = (ImageView) findViewById(R.id.per_find);
    nextFindButton = (ImageView) findViewById(R.id.next_find);
    seekSlider = (Slider) findViewById(R.id.seek1);
    searchTextView.setTypeface(G.bodyFont);
    searchNumberView.setTypeface(G.bodyFont);
    // When opened with a "Search" extra, results are computed and the result bar's close, next and
    // previous buttons are wired before the page list is loaded. A later search from the search
    // box replaces these listeners.
    if (intentExtras.getString("Search") != null) {
      resultLayout.setVisibility(View.VISIBLE);
      pageList = searchPages(bookId + "", intentExtras.getString("Search"));
      closeSearchButton.setOnClickListener(new OnClickListener() {

        @Override
        public void onClick(View v) {
          resultLayout.setVisibility(View.GONE);
        }
      });
      nextFindButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View v) {
          String page = nextSearchPage();
          pager.setCurrentItem(pageNames.indexOf(page));
        }
      });
      previousFindButton.setOnClickListener(new OnClickListener() {


        @Override
        public void onClick(View v) {
          String page = previousSearchPage();
          pager.setCurrentItem(pageNames.indexOf(page));
        }
      });
    }

    pageNames = settingsStore.getPageList(bookId + "");
    
    String savedPage = settingsStore.getLastPage(bookId + "");
    // When no last page is stored, the reader opens on the last entry of pageNames.
    if (savedPage == null||(savedPage.length() == 0 && pageNames.size() > 0)) {
      savedPage = pageNames.get(pageNames.size() - 1);
    }
    String countString = settingsStore.getPageCount(bookId + "");
    // The pager is built only when the stored page count is all digits. Otherwise the user sees
    // the remove_book_and_get toast and the pager stays empty.
    if (countString != null && countString.length() >= 1) {
      if (countString.matches("[0-9]+")) {
        pageCount = Integer.valueOf(countString);
        // For a sample book the slider spans 0 to the full page count, even though pageNames holds
        // only the sample pages plus "sample". For a full book it spans the list size.
        if (settingsStore.isSampleBook(bookId + "")) {
          pageNames.add(0, "sample");
          seekSlider.setValueRange(0, pageCount, false);
        } else {
          seekSlider.setValueRange(0, pageNames.size(), false);
        }

        pageAdapter = new BookPagerAdapter(this, pageNames);
        pager.setAdapter(pageAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

          }

          @Override
          public void onPageSelected(int position) {
            // The sample flag is re-read from the database on every page change.
            isSampleBook = settingsStore.isSampleBook(bookId + "");
          }

          
          @Override
          public void onPageScrollStateChanged(int state) {

          }
        });
        // This second listener is registered in addition to the one above, so on a page change
        // both run.
        pager.addOnPageChangeListener(new PageChangeListener(this));
        startPosition = pageNames.indexOf(1);
        // With no "page" extra the saved page is restored, and a name not found in pageNames falls
        // back to index 0.
        if (intentExtras.getString("page") == null) {

 
          int i;
          try {
            i = pageNames.indexOf(savedPage);
            if (i < 0)
              i = 0;
            currentPageName = pageNames.get(i);
            pager.setCurrentItem(i);
          } catch (Exception e) {
            if (settingsStore.isSampleBook(bookId + "") && savedPage.length() > 0 && savedPage != null) {
              pager.setCurrentItem(pageAdapter.getCount() - 1);
              currentPageName = pageNames.get(pageAdapter.getCount() - 1);

            } else {
              pager.setCurrentItem( pageCount - 1);
              // The name index is clamped to the list: with pageCount 50 and 30 names, index 29 is
              // used.
              currentPageName = pageNames.get(pageCount - 1 >= pageNames.size() ? pageNames.size() - 1 : pageCount - 1);
            }

          }
        } else {
          
          // With a "page" extra the pager jumps straight to that named page.
          pager.setCurrentItem(Integer.valueOf(pageNames.indexOf(intentExtras.getString("page"))));
          currentPageName = pageNames.get(pageNames.indexOf(intentExtras.getString("page")));
        }
        pager.setOffscreenPageLimit(0);
        // Runs the page-selected handling for the starting page directly, because setCurrentItem
        // reports no selection when the item does not change, as with index 0.
        new PageChangeListener(this).onPageSelected(pager.getCurrentItem());
        
        seekSlider.setOnPositionChangeListener(new SliderPositionListener(this));
        seekSlider.setOnTouchListener(new SliderTouchListener(this));

        showMenuButton = (ImageView) findViewById(R.id.show_menu);
        showMenuButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (bottomLayout.getVisibility() == View.GONE) {
              bottomLayout.setVisibility(View.VISIBLE);

            } else {
              bottomLayout.setVisibility(View.GONE);

            }
          }
        });
        showMenuButton.setOnClickListener(new ShowMenuClickListener(this));
        fontButton = (ImageView) findViewById(R.id.aa);
        fontButton.setOnClickListener(new FontPopupOpener(this));
        ImageView lists = (ImageView) findViewById(R.id.list);
        lists.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // Opens Lists for this book and passes the page on screen so Lists can refer to it.
            Intent intent = new Intent(Showbook.this, Lists.class);
            intent.putExtra("book_id", bookId + "");
            intent.putExtra("page_current", currentPageName);
            startActivity(intent);
          }
        });
        final ImageView searchButton = (ImageView) findViewById(R.id.search);
        final ImageView searchExitButton = (ImageView) findViewById(R.id.search_exit);
        final EditText searchEditText = (EditText) findViewById(R.id.search_et);
        searchEditText.setTypeface(G.bodyFont);
        searchButton.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View v) {
            // Shows the search bar and hides the bottom menu; searchExitButton below reverses this
            // and clears the typed text.
            searchBottomLayout.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.VISIBLE);
            searchExitButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);


          }
        });
        searchExitButton.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View v) {
            searchButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.GONE);
            searchEditText.setText("");
            searchExitButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            searchBottomLayout.setVisibility(View.GONE);
          }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // A new search resets currentIndex to -1, so the first next or previous step
            // re-locates the current page among the hits, and jumps to the first hit's page. The
            // term is also stored in intentExtras under the same "Search" key that onCreate reads.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
              resultLayout.setVisibility(View.VISIBLE);
              topLayout.setVisibility(View.VISIBLE);
              pageList = searchPages(bookId + "", searchEditText.getText().toString());
              searchTextView.setText(searchEditText.getText().toString());
              currentIndex = -1;
              intentExtras.putString("Search", searchEditText.getText().toString());
              if (pageList.size() > 0) {
                pager.setCurrentItem(pageNames.indexOf(pageList.get(0).text));
                currentPageName = pageList.get(0).text;
                backToPageLayout.setVisibility(View.VISIBLE);
              } else {
                backToPageLayout.setVisibility(View.GONE);
                // With no hits the counter shows the not_find string and the back-to-page bar is
                // hidden.
                searchNumberView.setText(R.string.not_find);
              }
              // Tells the adapter its data changed so pages already built are redrawn after the
              // search.
              pageAdapter.notifyDataSetChanged();
              searchEditText.setText("");
              // These listeners replace any set in onCreate. Closing now also hides the top bar
              // and runs ClearSearchListener for this activity.
              closeSearchButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                  resultLayout.setVisibility(View.GONE);
                  topLayout.setVisibility(View.GONE);
                  new ClearSearchListener(Showbook.this).onClick(v);
                }
              });
              nextFindButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  String page = nextSearchPage();
                  pager.setCurrentItem(pageNames.indexOf(page));
                }
              });
              previousFindButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  String page = previousSearchPage();
                  pager.setCurrentItem(pageNames.indexOf(page));
                }
              });
              return true;
            }
            return false;
          }
        });
        ImageView backToPageButton = (ImageView) findViewById(R.id.back);
        backToPageButton.setOnClickListener(new OnClickListener() {

          @Override
          public void onClick(View v) {
            // This back arrow only finishes the activity and skips the routing in onBackPressed.
            Showbook.this.finish();
          }
        });

      } else {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.remove_book_and_get), Toast.LENGTH_SHORT).show();

      }
    }
  }

  @Override
  protected void onPause() {
    // Writes back the brightness values read in onCreate. Automatic mode is restored as automatic;
    // otherwise the mode is set to manual and the saved level is written again after the mode
    // change. A failure such as a SecurityException when the app may not write system settings is
    // ignored.
    try {
      Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, savedBrightness);
      if (savedBrightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);

      } else {
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, savedBrightness);

      }
    } catch (Exception e) {
    }
    super.onPause();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * Moves to the next search hit and returns its page name. At the last hit it stays there. It
   * returns the page on screen when the current page is not in the results, and the counter then
   * shows "position of the hit from position of the last hit".
   */
  public String nextSearchPage() {
    String page=pageNames.get(pager.getCurrentItem());
    // On the first step the current page is looked up in the results. If it is not a hit,
    // currentIndex stays -1 and the page on screen is returned unchanged.
    if (currentIndex == - 1){
      for (int i = 0 ;i < pageList.size() ;i ++){
        if(pageList.get(i).text.equalsIgnoreCase(currentPageName)){
          currentIndex = i;
          if (currentIndex < pageList.size() - 1){
            page = pageList.get(currentIndex + 1).text;
            currentIndex ++;
          }else{
            page = pageList.get(currentIndex).text;
          }
          break;
        }
      }
    }else{
      // At the last hit the index stays put, so repeated presses return the same page.
      if (currentIndex < pageList.size() - 1){
        page = pageList.get(currentIndex + 1).text;
        currentIndex ++;
      }else{
        page = pageList.get(currentIndex).text;
      }
    }

    // The counter shows the current hit's position, the "from" string and the last item's
    // position. With positions 1, 4 and 6 and currentIndex 1 it reads "4 from 6" in the
    // G.toPersianDigits form.
    if (currentIndex < pageList.size() && currentIndex >-1) {
      searchNumberView.setText(G.toPersianDigits(pageList.get(currentIndex).position + " "+ G.appContext.getString(R.string.from) +" " + pageList.get(pageList.size()-1).position));
    }
    return page;
  }

  /**
   * Mirror of nextSearchPage: it moves one hit back and stays at the first hit, index 0. If the
   * current page is not a hit it returns the page on screen and leaves currentIndex at -1.
   */
  public String previousSearchPage() {
    String page=pageNames.get(pager.getCurrentItem());
    if (currentIndex == -1) {
      for (int i = 0; i < pageList.size(); i++) {
        if (pageList.get(i).text.equalsIgnoreCase(currentPageName)) {
          currentIndex = i;
          if (currentIndex >= 1) {
            page = pageList.get(currentIndex - 1).text;
            currentIndex--;
          } else {
            page = pageList.get(0).text;
            currentIndex = 0;
          }
          break;
        }
      }
    }else{
      if (currentIndex >= 1){
        page = pageList.get(currentIndex - 1).text;
        currentIndex --;
      }else{
        page = pageList.get(0).text;
        currentIndex = 0;
      }
    }

    if (currentIndex < pageList.size() && currentIndex >-1) {
      searchNumberView.setText(G.toPersianDigits(pageList.get(currentIndex).position + " " + G.appContext.getString(R.string.from) + " " + pageList.get(pageList.size() - 1).position));
    }

    return page;
  }

  /**
   * Returns the hit page at currentIndex without moving. If currentIndex is -1 and the current
   * page is not among the hits, it returns "0" and the counter text is left as it was.
   */
  public String getCurrentSearchPage(){
    String page="0";
    if (currentIndex == -1) {
      for (int i = 0; i < pageList.size(); i++) {
        if (pageList.get(i).text.equalsIgnoreCase(currentPageName)) {
          currentIndex = i;
          page = pageList.get(currentIndex).text;
          break;
        }
      }
    }else{
      page = pageList.get(currentIndex).text;
    }

    if (currentIndex < pageList.size() && currentIndex >-1) {
      searchNumberView.setText(G.toPersianDigits(pageList.get(currentIndex).position + " "+ G.appContext.getString(R.string.from) +" " + pageList.get(pageList.size()-1).position));
    }
    searchNumberView.setTypeface(G.bodyFont);
    return page;
  }

  /**
   * Scans the results for currentPageName from the start. If the page is not found, currentIndex
   * keeps its previous value and the counter shows that older hit.
   */
  public void refreshSearchPosition(){
    for (int i = 0 ;i < pageList.size() ;i ++){
      if(pageList.get(i).text.equalsIgnoreCase(currentPageName)){
        currentIndex = i;
        break;
      }
    }

    if (currentIndex < pageList.size() && currentIndex >-1) {
      searchNumberView.setText(G.toPersianDigits(pageList.get(currentIndex).position + " "+ G.appContext.getString(R.string.from) +" " + pageList.get(pageList.size()-1).position));
    }
  }
  /**
   * The view is set to GONE only when the slide-down animation ends, so the animation stays
   * visible while it runs.
   */
  public void hideSnack(){
    Animation snackBarAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_snak);
    snackBarAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {}

      @Override
      public void onAnimationEnd(Animation animation) {
        snackView.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {}
    });
    snackView.startAnimation(snackBarAnimation);

  }
}
