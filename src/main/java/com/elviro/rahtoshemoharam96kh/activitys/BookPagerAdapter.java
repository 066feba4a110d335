/*
 * Supplies the page views of the book reader's ViewPager, plus the popups and dialogs those pages
 * open. instantiateItem inflates a purchase screen for the entry "sample". For any other page name
 * it loads the text from the activity's settingsStore, converts the custom tags with
 * convertTagsToHtml, styles the page from stored settings and calls applyHighlights. That method
 * clears old spans and marks search matches. It then has buildPavaraghSpans make marker, image and
 * table runs clickable, and lays saved highlights on top. The listener classes are all built with
 * this adapter and share its fields, such as the touch point and the term request queue.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import app.adapters.ThesisAdapter;

import custom_textview.CursorSpan;
import custom_textview.ObservableScrollView;
import custom_textview.SelectableTextView;
import custom_textview.SelectionSpan;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that provides page views for the book reader ViewPager.
 * Each page is inflated from a layout, populated with the correct text content,
 * and given various listeners for text selection, word lookup, highlights, etc.
 */
class BookPagerAdapter extends PagerAdapter {
    /**
     * Owning activity. Methods read its settingsStore, bookState, screen size and views through
     * this field, and write some of its fields back, such as userId, startPosition and the pager
     * and result bar backgrounds.
     */
    final Showbook activity;
    /**
     * Page names in pager order, so getCount is its size. instantiateItem uses each entry both as
     * the key into settingsStore and as the text of the page-number view. An entry equal to
     * "sample", ignoring case, is shown as the purchase screen instead of text.
     */
    List<String> pages = new ArrayList<>();
    /**
     * Holds only the preview popup created by showPreviewPopup, and each call replaces the
     * reference; showHighlightPopup uses its own local popup instead.
     */
    PopupWindow popupWindow;
    /**
     * Volley queue of the latest term lookup. lookupTerm and sendTermRequest stop the previous
     * queue and create a new one, so this field holds at most one queue at a time.
     */
    RequestQueue requestQueue;
    /**
     * Last touch point on the page text. showHighlightPopup places its popup at touchX and at
     * touchY minus topOffset and a further 64 pixels.
     */
    int touchX, touchY;
    /**
     * Replaced each time instantiateItem builds a text page, so it refers to the
     * TabHighlightListener made for the page-number view of the most recently built page.
     */
    public ToggleCallback selectionListener;
    // vertical offset subtracted when positioning the highlight popup
    public int topOffset = 0;

    // Markers that replace the custom content tags
    final String pageOpenTag = "!@#";      // <page>
    /**
     * All six markers are three characters long and are shown as one-character brackets, so each
     * marker replaced shortens everything after it by two. The takenChar * 2 terms in the span
     * builders count that shift: the second marker on a page sits 2 characters earlier once
     * bracketed, and the third sits 4 earlier.
     */
    final String pageCloseTag = "#@!";     // </page>
    final String estelahOpenTag = "&&&";   // <estelah>
    final String estelahCloseTag = "!!!";  // </estelah>
    final String pavaraghOpenTag = "@@@";  // <Pavaragh>
    final String pavaraghCloseTag = "###"; // </Pavaragh>

    // Start and end offsets of the marked spans on the current page
    public ArrayList<Integer> spanStarts = new ArrayList<>();
    /**
     * Filled by collectSpans and emptied by both collectSpans and applyHighlights. An entry in
     * spanStarts and the entry at the same index in spanEnds form one pair. Marker pairs come
     * first in text order, then image runs, then table runs.
     */
    public ArrayList<Integer> spanEnds = new ArrayList<>();

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear once the pager
     * is told the data changed.
     */
    public BookPagerAdapter(Showbook showbook, List list) {
        this.activity = showbook;
        this.pages = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    // Always report pages as changed so they are rebuilt
    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so changed settings such as font or background are reapplied to
        // pages already built.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the same view that instantiateItem added to the container.
        container.removeView((View) object);
    }

    /**
     * Returns the page name at the position, not the page's content; the content is loaded from
     * settingsStore by this name.
     */
    public String getPageText(int position){
        return pages.get(position);
    }

    // Returns the type of the nearest marker: 0 page, 1 pavaragh, 2 estelah
    public int findNextMarkerType(String text, int startFrom) {
        // Only the opening markers are searched. For example, in "a&&&b@@@c" searched from 0, the
        // estelah marker at 1 comes before the pavaragh marker at 5 and no page marker is found,
        // so 2 is returned.
        int pageIndex = text.indexOf(pageOpenTag, startFrom);
        int pavaraghIndex = text.indexOf(pavaraghOpenTag, startFrom);
        int estelahIndex = text.indexOf(estelahOpenTag, startFrom);

        // A missing marker becomes Integer.MAX_VALUE so it never wins a comparison. When all three
        // are missing every test fails and 0 is returned; callers then search for a page marker
        // that is not there and get -1.
        if (pageIndex == -1) pageIndex = Integer.MAX_VALUE;
        if (pavaraghIndex == -1) pavaraghIndex = Integer.MAX_VALUE;
        if (estelahIndex == -1) estelahIndex = Integer.MAX_VALUE;

        // The three opening markers start with different characters, so two of them can never
        // share an index; ties happen only when all are missing.
        if (estelahIndex < pageIndex && estelahIndex < pavaraghIndex) {
            return 2;
        } else if (pavaraghIndex < pageIndex && pavaraghIndex < estelahIndex) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflate both page layouts
        LayoutInflater inflater = (LayoutInflater) container
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both layouts are inflated without a parent and attached with container.addView; the
        // attached view is also the object this method returns.
        final View pageView = inflater.inflate(R.layout.show_book_item, null);
        LayoutInflater sampleInflater = (LayoutInflater) container
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View sampleView = sampleInflater.inflate(R.layout.sample_get_full, null);

        // Purchase link, only when the book has a store id
        String sample_link = "";
        // sample_link stays empty when the book has no store id. Both the get_full button and the
        // buy icon receive this value.
        if(activity.bookState.buyBook != null && activity.bookState.buyBook.length() > 0)
            sample_link = activity.bookState.buyBook;

        // A page whose name is "sample", in any letter case, gets the purchase screen instead of
        // text.
        if (pages.get(position).equalsIgnoreCase("sample")) {
            // Sample page
            final TextView downloading_text = (TextView) sampleView.findViewById(R.id.downloading_text);
            final Button get_full = (Button) sampleView.findViewById(R.id.get_full);
            final ImageView book_image = (ImageView) sampleView.findViewById(R.id.book_image);

            downloading_text.setTypeface(G.bodyFont);
            get_full.setTypeface(G.bodyFont);

            if(activity.bookState.buyBook != null && activity.bookState.buyBook.length() > 0) {
                // Glide loads the cover from bookState.url with disk caching off and the memory
                // cache skipped, so the image is loaded anew on each build. Without a store id the
                // image view keeps its layout default.
                com.bumptech.glide.Glide.with(activity)
                        .load(activity.bookState.url)
                        .centerCrop()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(book_image);
            }

            get_full.setOnClickListener(new FileTypeClickListener(this, sample_link));

            container.addView(sampleView);
            return sampleView;
        } else {
            // Book page - setup the text view with content and interactions
            final SelectableTextView selectableTextView = (SelectableTextView) pageView.findViewById(R.id.textView);
            final ObservableScrollView scrollView = (ObservableScrollView) pageView.findViewById(R.id.scroller);
            final TextView pageNumberView = (TextView) pageView.findViewById(R.id.book_page_number);
            final TextView bookTitle = (TextView) pageView.findViewById(R.id.book_title);
            final ImageView buy = (ImageView) pageView.findViewById(R.id.buy);

            // The buy icon is made visible only when settingsStore marks this book id as a sample.
            // It is never hidden here, so otherwise the layout's own visibility applies.
            if(activity.settingsStore.isSampleBook(activity.bookId+"")) {
                buy.setVisibility(View.VISIBLE);
            }
            buy.setOnClickListener(new PdfCheckClickListener(this, sample_link));

            // ScrollPositionListener receives the page's scroll events and is built with this
            // adapter.
            scrollView.setScrollViewListener(new ScrollPositionListener(this));
            final ImageView fev = (ImageView) pageView.findViewById(R.id.fev_img);

            // Written for every text page built, so it holds the position of the page instantiated
            // last.
            activity.startPosition = position;

            int key = activity.bookId;
            // Content is looked up by the book id as a string and the page name. The value from
            // getContentNumber is parsed as an integer into activity.userId before any styling.
            final String bookPageText = activity.settingsStore.getContentText(key + "", pages.get(position));
            activity.userId = Integer.valueOf(activity.settingsStore.getContentNumber(key + "", pages.get(position)));
            TextPaint tp = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            tp.setTextAlign(Paint.Align.RIGHT);

            // Applies one stored font to the page number, the title, the text and the TextPaint.
            // An unknown font_name matches no case, and every view keeps its layout typeface.
            switch (activity.settingsStore.getSettingValue("font_name")) {
                case "def":
                    pageNumberView.setTypeface(activity.defaultTypeface);
                    bookTitle.setTypeface(activity.defaultTypeface);
                    selectableTextView.setTypeface(activity.defaultTypeface);
                    tp.setTypeface(activity.defaultTypeface);
                    break;
                case "mitra":
                    pageNumberView.setTypeface(activity.mitraTypeface);
                    bookTitle.setTypeface(activity.mitraTypeface);
                    selectableTextView.setTypeface(activity.mitraTypeface);
                    tp.setTypeface(activity.mitraTypeface);
                    break;
                case "yekan":
                    pageNumberView.setTypeface(activity.yekanTypeface);
                    bookTitle.setTypeface(activity.yekanTypeface);
                    selectableTextView.setTypeface(activity.yekanTypeface);
                    tp.setTypeface(activity.yekanTypeface);
                    break;
                case "droid":
                    pageNumberView.setTypeface(activity.droidTypeface);
                    bookTitle.setTypeface(activity.droidTypeface);
                    selectableTextView.setTypeface(activity.droidTypeface);
                    tp.setTypeface(activity.droidTypeface);
                    break;
                case "zar":
                    pageNumberView.setTypeface(activity.zarTypeface);
                    bookTitle.setTypeface(activity.zarTypeface);
                    selectableTextView.setTypeface(activity.zarTypeface);
                    tp.setTypeface(activity.zarTypeface);
                    break;
                case "nasim":
                    pageNumberView.setTypeface(activity.nasimTypeface);
                    bookTitle.setTypeface(activity.nasimTypeface);
                    selectableTextView.setTypeface(activity.nasimTypeface);
                    tp.setTypeface(activity.nasimTypeface);
                    break;
                case "adob":
                    pageNumberView.setTypeface(activity.adobTypeface);
                    bookTitle.setTypeface(activity.adobTypeface);
                    selectableTextView.setTypeface(activity.adobTypeface);
                    tp.setTypeface(activity.adobTypeface);
                    break;
            }

            // A stored brightness of "-1" leaves the system setting alone. Otherwise the
            // brightness mode is switched to manual first, so the level written next is not
            // overridden by automatic brightness. Any exception, for example from a missing
            // permission or a non-numeric value, is ignored so the page still builds.
            if (!activity.settingsStore.getSettingValue("brightness").equalsIgnoreCase("-1")) {
                try {
                    Settings.System.putInt(activity.getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS_MODE,
                            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    android.provider.Settings.System.putInt(activity.getContentResolver(),
                            android.provider.Settings.System.SCREEN_BRIGHTNESS,
                            Integer.valueOf(activity.settingsStore.getSettingValue("brightness")));
                } catch (Exception e) {
                }
            }

            // Each size is the stored font_size plus 18. All three views use scaled pixels, since
            // setTextSize without a unit defaults to sp; a stored 2 gives 20sp.
            pageNumberView.setTextSize(Integer.valueOf(activity.settingsStore.getSettingValue("font_size")) + 18);
            selectableTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.valueOf(activity.settingsStore.getSettingValue("font_size")) + 18);
            bookTitle.setTextSize(Integer.valueOf(activity.settingsStore.getSettingValue("font_size")) + 18);

            // Both the extra spacing and the multiplier are 1.4 plus font_space divided by 10,
            // using float division; a stored 3 gives 1.7 for each.
            selectableTextView.setLineSpacing(1.4F + Integer.valueOf(activity.settingsStore.getSettingValue("font_space")) / 10F, 1.4F + Integer.valueOf(activity.settingsStore.getSettingValue("font_space")) / 10F);

            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            tp.setTextSize(selectableTextView.getTextSize());

            String html = bookPageText;
            // convertTagsToHtml also turns every ASCII digit into a Persian digit and collapses
            // line breaks. The result stays HTML until Html.fromHtml parses it below.
            html = convertTagsToHtml(html);

            // Replace the markers with visible brackets
            html = html.replaceAll(pageOpenTag, "(");
            html = html.replaceAll(pageCloseTag, ")");
            html = html.replaceAll(pavaraghOpenTag, "(");
            html = html.replaceAll(pavaraghCloseTag, ")");
            html = html.replaceAll(estelahOpenTag, "[");
            html = html.replaceAll(estelahCloseTag, "]");

            // Page names are shown with Persian digits, so a page named 12 appears as ۱۲.
            pageNumberView.setText((pages.get(position).replace("1", "۱").replace("2", "۲").replace("3", "۳").replace("4", "۴").replace("5", "۵").replace("6", "۶").replace("7", "۷").replace("8", "۸").replace("9", "۹").replace("0", "۰")));

            bookTitle.setText("");
            // The title starts empty and is filled only from a non-empty book name, with its
            // digits converted the same way.
            if (activity.bookState.name != null && activity.bookState.name.length() > 0) {
                String titleText = activity.bookState.name;
                if(titleText != null){
                    bookTitle.setText((titleText.replace("1", "۱").replace("2", "۲").replace("3", "۳").replace("4", "۴").replace("5", "۵").replace("6", "۶").replace("7", "۷").replace("8", "۸").replace("9", "۹").replace("0", "۰")));
                }
            }

            // Html.fromHtml turns the markup into spans. BufferType.SPANNABLE makes getText return
            // a Spannable, which applyHighlights and buildPavaraghSpans cast to and edit in place.
            Spanned sp = Html.fromHtml(html, null, null);
            selectableTextView.setText(sp, TextView.BufferType.SPANNABLE);
            selectableTextView.scrollTo(0, 0);
            selectableTextView.setDefaultSelectionColor(Color.parseColor("#c4c4c4"));
            container.addView(pageView);

            // Tags are keyed by position: page 4 gets textView4, textViewNum4 and textViewTitle4.
            selectableTextView.setTag("textView" + position);
            pageNumberView.setTag("textViewNum" + position);
            bookTitle.setTag("textViewTitle" + position);

            // Must come after setText, because applyHighlights reads and re-spans the text already
            // in the view.
            applyHighlights(selectableTextView, key + "", pages.get(position));

            String tmpBgColor = "#eeeeee";
            String tmpTextColor = "#000000";

            // An unrecognised "back" value keeps the defaults above, which equal the white case.
            switch (activity.settingsStore.getSettingValue("back")) {
                case "white":
                    tmpBgColor = "#eeeeee";
                    tmpTextColor = "#000000";
                    break;
                case "gray":
                    tmpBgColor = "#e6dfc5";
                    tmpTextColor = "#2e2418";
                    break;
                case "black":
                    tmpBgColor = "#000000";
                    tmpTextColor = "#eeeeee";
                    break;
            }

            // The pager and the result bar are shared by all pages, so every page built repaints
            // them with its own colors.
            activity.pager.setBackgroundColor(Color.parseColor(tmpBgColor));
            activity.resultLayout.setBackgroundColor(Color.parseColor(tmpBgColor));

            selectableTextView.setTextColor(Color.parseColor(tmpTextColor));
            pageNumberView.setTextColor(Color.parseColor(tmpTextColor));
            bookTitle.setTextColor(Color.parseColor(tmpTextColor));

            // Each listener receives this adapter. The click and cursor listeners also get the
            // position, and HighlightPopup also gets the title and number views.
            selectableTextView.setOnLongClickListener(new WordSelectLongClickListener(this, selectableTextView));
            selectableTextView.setOnTouchListener(new TouchPositionListener(this));
            selectableTextView.setOnEditorActionListener(new EditorActionListener(this));
            selectableTextView.setOnClickListener(new WordClickListener(this, selectableTextView, position));
            selectableTextView.setOnCursorStateChangedListener(
                new HighlightPopup(this, selectableTextView, position, bookTitle, pageNumberView));

            // LinkMovementMethod routes taps on the text to any ClickableSpan the text contains.
            selectableTextView.setMovementMethod(LinkMovementMethod.getInstance());


            // The background is cleared, then set to tabs_top when settingsStore reports the page
            // as added. That check uses activity.pageNames at this position, not the pages list.
            pageNumberView.setBackgroundDrawable(null);
            if (activity.settingsStore.hasAddedPage(key + "", activity.pageNames.get(position))) {
                pageNumberView.setBackgroundResource(R.drawable.tabs_top);
            }

            selectionListener = new TabHighlightListener(this, pageNumberView);

            pageNumberView.setOnClickListener(new FavoriteClickListener(this, position, fev, pageNumberView));

            return pageView;
        }
    }

    /**
     * Processes HTML tags in a string, converting custom markup tags to appropriate HTML tags for rendering in a TextView.
     * This method replaces various tags with corresponding HTML tags or markers, converts digits to Persian digits
     * and collapses repeated line breaks.
     *
     * @param html The string containing HTML and custom markup tags.
     * @return A string with the custom tags replaced/converted to valid HTML tags.
     */
    public String convertTagsToHtml(String html) {
        // replace </ParagraphTag> with <br>
        html = html.replace("</ParagraphTag>", "<br>");
        // replace <ParagraphTag> with <br>
        html = html.replace("<ParagraphTag>", "<br>");
        // replaceAll treats its first argument as a regex, but these patterns have no special
        // characters. Image and table tags lose their opening bracket, so Html.fromHtml keeps
        // their attributes as plain text starting with "img:" or "table:". buildPavaraghSpans
        // later finds those runs and covers them with pictures.
        html = html.replaceAll("<img", "<br> img:");
        html = html.replaceAll("<TableView", "<br> table:");
        // replace "/>" with "/> <br>"
        html = html.replaceAll("/>", "/> <br>");
        // replace "<Pavaragh>" with "@@@"
        html = html.replace("<Pavaragh>","@@@");
        // Capitalised and lower-case spellings both map to the same marker.
        html = html.replace("<pavaragh>","@@@");
        // replace "</Pavaragh>" with "###"
        html = html.replace("</Pavaragh>","###");
        html = html.replace("</pavaragh>","###");
        // replace "</page>" with "#@!"
        html = html.replace("</page>","#@!");
        html = html.replace("<page>","!@#");
        html = html.replace("</estelah>", "!!!");
        html = html.replace("<estelah>", "&&&");
        // Normalising <hr/> first lets the single replace below handle both spellings. By now "/>"
        // has already gained a trailing <br>, and the collapse loops remove the extra break.
        html = html.replace("<hr/>", "<hr />");
        html = html.replace("<hr />", "<br>______________________________<br>");
        html = html.replace("</PavaraghTag>", "<br>");
        html = html.replace("<PavaraghTag>", "");
        // The four sub-title levels and TitleTag all get the same bold font wrapper, followed by a
        // line break.
        html = html.replace("<UnderTitleTag1>", "<b><font color =\"#0049c3\" >");
        html = html.replace("</UnderTitleTag1>", "</font></b>" + "<br>");
        html = html.replace("<UnderTitleTag2>", "<b><font color =\"#0049c3\" >");
        html = html.replace("</UnderTitleTag2>", "</font></b>" + "<br>");
        html = html.replace("<UnderTitleTag3>", "<b><font color =\"#0049c3\" >");
        html = html.replace("</UnderTitleTag3>", "</font></b>" + "<br>");
        html = html.replace("<UnderTitleTag4>", "<b><font color =\"#0049c3\" >");
        html = html.replace("</UnderTitleTag4>", "</font></b>" + "<br>");
        html = html.replace("<TitleTag>", "<b><font color =\"#0049c3\" >");
        html = html.replace("</TitleTag>", "</font></b>" + "<br>");
        html = html.replace("<QuranTag>", "<b><font color =\"#095509\" >");
        html = html.replace("</QuranTag>", "</font></b>");
        html = html.replace("<HadithTag>", "<b><font color =\"#523703\" >");
        html = html.replace("</HadithTag>", "</font></b>");
        // A BeinMesra tag becomes five en-space entities.
        html = html.replace("<BeinMesra>", "&ensp;&ensp;&ensp;&ensp;&ensp;");
        html = html.replace("<SherTag>", "<br><font color =\"#0049c3\" >");
        html = html.replace("</SherTag>", "</font><br>");

        // Page-number tags are removed before digits are converted, because \d in a Java regex
        // matches only ASCII digits and would miss Persian ones. The second pattern also allows
        // spaces around the number.
        html = html.replaceAll("\\<PageTag\\>\\d*\\<\\/PageTag\\>", "");
        html = html.replaceAll("<PageTag>\\s*\\d*\\s*</PageTag>", "");

        // Every ASCII digit in the markup is converted, including digits inside attributes and
        // base64 image data. extractImageData and scaleImageTags turn them back where they need
        // numbers or data.
        html = html.replace("1", "۱");
        html = html.replace("2", "۲");
        html = html.replace("3", "۳");
        html = html.replace("4", "۴");
        html = html.replace("5", "۵");
        html = html.replace("6", "۶");
        html = html.replace("7", "۷");
        html = html.replace("8", "۸");
        html = html.replace("9", "۹");
        html = html.replace("0", "۰");
        // Html.fromHtml treats raw newlines as ordinary whitespace, so they become explicit
        // breaks.
        html = html.replaceAll("\n", "<br>");
        // Breaks separated by one, two or three spaces are merged before the adjacent ones, so
        // runs of any of these shapes end as a single break.
        while (html.indexOf("<br> <br>") >= 0) {
            html = html.replaceAll("<br> <br>", "<br>");
        }
        while (html.indexOf("<br>  <br>") >= 0) {
            html = html.replaceAll("<br>  <br>", "<br>");
        }
        while (html.indexOf("<br>   <br>") >= 0) {
            html = html.replaceAll("<br>   <br>", "<br>");
        }
        // Each loop repeats because replaceAll does not rescan its own output: "<br><br><br>"
        // becomes "<br><br>" on the first pass and "<br>" on the second.
        while (html.indexOf("<br><br>") >= 0) {
            html = html.replaceAll("<br><br>", "<br>");
        }
        // Only one leading break is dropped; substring(4) skips its four characters.
        if (html.indexOf("<br>") == 0) {
            html = html.substring(4);
        }
        return html;
    }

    /**
     * Sets the page content on the view and builds a {@link Spannable} from it, coloring the page markers
     * and making them clickable.
     *
     * @param tv        The {@link SelectableTextView} where the page text is set.
     * @param bookID    The book ID.
     * @param pageTitle The page title.
     * @return A {@link Spannable} object that has been styled and processed.
     */
    public Spannable buildSpannableText(SelectableTextView tv, String bookID, String pageTitle) {
        // Reloads the page from settingsStore and sets it on tv, so the view's text is replaced
        // and still holds the raw markers. userId is updated as in instantiateItem.
        String pageText = activity.settingsStore.getContentText(bookID, pageTitle);
        activity.userId = Integer.valueOf(activity.settingsStore.getContentNumber(bookID, pageTitle));
        Spanned spanned = Html.fromHtml(convertTagsToHtml(pageText), null, null);
        tv.setText(spanned, TextView.BufferType.SPANNABLE);

        // rawText keeps the markers and is used to find positions. plainText has only the page
        // markers turned into brackets, and its positions are where the spans go.
        String rawText = tv.getText().toString();
        String plainText = rawText;

        plainText = plainText.replaceAll(pageOpenTag, "(");
        plainText = plainText.replaceAll(pageCloseTag, ")");

        int startIndex = rawText.indexOf(pageOpenTag);
        int endIndex = rawText.indexOf(pageCloseTag);

        // takenChar counts the markers before the one being mapped. In "ab!@#xy#@!cd" the open
        // marker is at 2 and the close at 7; in "ab(xy)cd" they sit at 2 and 5, so the span covers
        // 2 up to 6 and the link text is "xy".
        int takenChar = 0;
        Spannable spannable = new SpannableString(plainText);
        while (startIndex > 0) {
            int tmp1 = startIndex;
            tmp1 = tmp1 - (takenChar * 2);
            takenChar = takenChar + 1;
            int tmp2 = endIndex;
            tmp2 = tmp2 - (takenChar * 2);

            // A span is set only when both ends fall inside plainText and the opening bracket
            // comes first.
            if (tmp1 < plainText.length() && tmp2 + 1 < plainText.length() && tmp1 < tmp2) {
                // Set the text color for TextView
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), tmp1, tmp2 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                String hyperLink = plainText.substring(tmp1 + 1, tmp2);
                // ToastClickListener receives the text between the brackets.
                spannable.setSpan(new ToastClickListener(this, hyperLink), tmp1, tmp2 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            tmp1 = tmp1 + 2;
            // Adding back the removed characters restores the raw index, and the extra 2 starts
            // the search inside the current marker, so it is not found again. The close search
            // likewise starts two past the raw close marker. takenChar then advances once more,
            // since two markers have been passed.
            startIndex = rawText.indexOf(pageOpenTag, tmp1 + ((takenChar - 1) * 2));
            tmp2 = tmp2 + 2;
            endIndex = rawText.indexOf(pageCloseTag, tmp2 + (takenChar * 2));
            takenChar = takenChar + 1;
        }

        return spannable;
    }

    /**
     * Shows the highlight popup for a given {@link HelperClass.HighliteInfo} object.
     * The popup allows users to change the highlight color, delete the highlight, and perform other actions such as sharing, copying, and searching.
     * If the highlight has a note, it shows a dialog for editing the note.
     *
     * @param selectedHighlight The selected highlight object to display in the popup.
     * @param selectableTextView The text view containing the selected text.
     * @param DialogTitle The title of the dialog.
     */
    public void showHighlightPopup(HelperClass.HighliteInfo selectedHighlight, final SelectableTextView selectableTextView, String DialogTitle) {
        LayoutInflater layoutInflater =
                (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.highlite_popup, null,
                false);
        final ImageView h_close, h_red, h_yellow, h_green, h_blue;

        // A highlight with a note opens the note dialog instead of the popup.
        if(selectedHighlight.note.length() > 0){// highlight contains note
            showNoteDialog(selectedHighlight, selectableTextView, DialogTitle);
        }
        else
        {
            // The popup is focusable, takes outside touches and has a transparent background, so a
            // tap outside it dismisses it.
            PopupWindow popupWindow = new PopupWindow(popupView, 0, 0, true);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            int touchXAdjusted = touchX;
            // The popup is raised above the touch point: with touchY 900 and topOffset 100 it is
            // shown at y 736.
            int touchYAdjusted = touchY - topOffset -  64;

            popupWindow.showAtLocation(selectableTextView, Gravity.NO_GRAVITY,
                    touchXAdjusted, touchYAdjusted);

            h_red = (ImageView) popupView.findViewById(R.id.h_red);
            h_yellow = (ImageView) popupView.findViewById(R.id.h_yellow);
            h_green = (ImageView) popupView.findViewById(R.id.h_green);
            h_blue = (ImageView) popupView.findViewById(R.id.h_blue);
            h_close = (ImageView) popupView.findViewById(R.id.h_close);
            h_close.setVisibility(View.VISIBLE);

            // Both frames get zero width and weight 2, so they share the row's spare space
            // equally.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 2.0f);
            ((FrameLayout) popupView.findViewById(R.id.up_l_2)).setLayoutParams(lp);
            ((FrameLayout) popupView.findViewById(R.id.up_l_1)).setLayoutParams(lp);

            // The swatch order is yellow, red, green, blue, which is the index order
            // selectHighlightColor expects.
            final ArrayList<ImageView> listImg = new ArrayList<>();

            listImg.add(h_yellow);
            listImg.add(h_red);
            listImg.add(h_green);
            listImg.add(h_blue);

            // The stored color id is mapped through getColorByServerId and compared with three
            // color constants, which give indices 0 to 2. Any other color leaves index 3.
            int index = 3;
            if (Color.parseColor(activity.settingsStore.getColorByServerId(selectedHighlight.color)) == Color
                    .parseColor("#ffdc8e")) {
                index = 0;
            } else if (Color.parseColor(activity.settingsStore.getColorByServerId(selectedHighlight.color)) == Color
                    .parseColor("#fcb495")) {
                index = 1;
            } else if (Color.parseColor(activity.settingsStore.getColorByServerId(selectedHighlight.color)) == Color
                    .parseColor("#c0e09b")) {
                index = 2;
            }

            selectHighlightColor(listImg, index);

            // Each swatch listener gets the highlight, the swatch list, the text view and the
            // dialog title.
            h_yellow.setOnClickListener(new HighlightYellowListener(this, selectedHighlight, listImg, selectableTextView, DialogTitle));
            h_red.setOnClickListener(new HighlightOrangeListener(this, selectedHighlight, listImg, selectableTextView, DialogTitle));
            h_green.setOnClickListener(new HighlightGreenListener(this, selectedHighlight, listImg, selectableTextView, DialogTitle));
            h_blue.setOnClickListener(new HighlightBlueListener(this, selectedHighlight, listImg, selectableTextView, DialogTitle));
            // Unlike the swatches, the delete listener also receives this popup.
            h_close.setOnClickListener(new DeleteHighlightClickListener(this, selectedHighlight, selectableTextView, DialogTitle, popupWindow));

            Button shareBtn = (Button) popupView.findViewById(R.id.popup_share);
            Button copyBtn = (Button) popupView.findViewById(R.id.popup_copy);
            Button noteBtn = (Button) popupView.findViewById(R.id.popup_note);
            Button searchBtn = (Button) popupView.findViewById(R.id.popup_search);

            // Share, copy and search get only the highlight. The note button also gets the popup,
            // the view and the title.
            shareBtn.setOnClickListener(new ShareClickListener(this, selectedHighlight));
            copyBtn.setOnClickListener(new CopyClickListener(this, selectedHighlight));
            searchBtn.setOnClickListener(new SearchWordClickListener(this, selectedHighlight));
            noteBtn.setOnClickListener(new HighlightPopupClickListener(this, popupWindow, selectedHighlight, selectableTextView, DialogTitle));
        }
    }

    /**
     * Clears old spans from the page, marks search matches and applies the saved highlights.
     *
     * @param tv The SelectableTextView where the text is displayed.
     * @param bookID The ID of the book.
     * @param pageTitle The title of the page.
     */
    public void applyHighlights(SelectableTextView tv, String bookID, String pageTitle) {
        int i = 0;
        // The position lists are emptied here but refilled only by collectSpans.
        spanStarts.clear();
        spanEnds.clear();
        // The old selection, cursor, background and click spans are removed first, so a repeated
        // call does not stack spans. A transparent background span then covers the whole text.
        tv.clearSelection();
        SelectionSpan[] selectionSpans = ((Spannable) tv.getText())
                .getSpans(0, tv.getText().toString().length(), SelectionSpan.class);
        Spannable text = (Spannable) tv.getText();
        for (int j = 0; j < selectionSpans.length; j++) {
            text.removeSpan(selectionSpans[j]);
        }
        CursorSpan[] cursorSpans = ((Spannable) tv.getText())
                .getSpans(0, tv.getText().toString().length(), CursorSpan.class);
        for (int j = 0; j < cursorSpans.length; j++) {
            text.removeSpan(cursorSpans[j]);
        }
        BackgroundColorSpan[] backgroundSpans = ((Spannable) tv.getText())
                .getSpans(0, tv.getText().toString().length(), BackgroundColorSpan.class);
        for (int j = 0; j < backgroundSpans.length; j++) {
            text.removeSpan(backgroundSpans[j]);
        }
        for (Object span : text.getSpans(0, text.length(), SelectableItemClickListener.class)) text.removeSpan(span);
        for (Object span : text.getSpans(0, text.length(), SelectableWordClickListener.class)) text.removeSpan(span);
        text.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 0, tv.getText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The Search intent extra shows the result bar and marks every match; without it the bar
        // is hidden.
        if (activity.intentExtras.getString("Search") != null) {
            activity.resultLayout.setVisibility(View.VISIBLE);
            String query = activity.intentExtras.getString("Search").toString();
            String content = tv.getText().toString();
            activity.searchTextView.setText(activity.getString(R.string.search_for) + " \" " + query + " \"");
            int index = content.indexOf(query, 0);
            // The copy keeps the view's current spans. Each match adds a yellow background to it,
            // and the view is set again after each one.
            Spannable searchSpannable = new SpannableString(tv.getText());
            searchSpannable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 0, tv.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int count = 0;
            // mark every match of the search query
            for (int from = 0; from < content.length() && index != -1; from = index + 1) {
                // The next search starts one character after the last match, so matches may
                // overlap: the query "aa" in "aaa" marks 0 to 2 and 1 to 3.
                index = content.indexOf(query, from);
                if (index == -1) {
                    break;
                }
                count++;
                searchSpannable.setSpan(new BackgroundColorSpan(Color.YELLOW), index, query.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(searchSpannable, TextView.BufferType.SPANNABLE);
            }
            // getCurrentSearchPage is called only when this page is the activity's current page.
            if (pageTitle.equalsIgnoreCase(activity.currentPageName)) {
                activity.getCurrentSearchPage();
            }
        } else {
            activity.resultLayout.setVisibility(View.GONE);
        }

        // buildPavaraghSpans runs after the search marks and adds its spans to the text now in the
        // view, and the highlights then go on the same object.
        ArrayList<HelperClass.HighliteInfo> highlights = activity.settingsStore.getHighlitesByPage(bookID, pageTitle);
        Spannable spannable = buildPavaraghSpans(tv, bookID, pageTitle);
        // Background colors are applied from the last stored highlight to the first.
        for (int j = highlights.size() - 1; j >= 0; j--) {
            spannable.setSpan(new BackgroundColorSpan(Color.parseColor(activity.settingsStore.getColorByServerId(highlights.get(j).color))),
                    highlights.get(j).startIndex, highlights.get(j).endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // Click spans cover the same ranges. A highlight without a note gets
        // SelectableItemClickListener and one with a note gets SelectableWordClickListener; both
        // receive the whole list and the index.
        for (; i < highlights.size(); i++) {
            spannable.setSpan(highlights.get(i).note.length() < 1 ? new SelectableItemClickListener(this, highlights, i, tv, pageTitle)
                    : new SelectableWordClickListener(this, highlights, i, tv, pageTitle),
                    highlights.get(i).startIndex, highlights.get(i).endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        tv.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    // Dialog for editing the note of a highlight
    public void showNoteDialog(HelperClass.HighliteInfo selectedHighlight, final SelectableTextView selectableTextView,
                               String DialogTitle){

        final Dialog dialog_picture = new Dialog(activity);
        dialog_picture.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_picture.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_picture.setContentView(R.layout.add_note_dialog);

        final TextView titleTV = (TextView) dialog_picture.findViewById(R.id.note_title);
        final EditText edtext = (EditText) dialog_picture.findViewById(R.id.note_edit);
        RelativeLayout root_view = (RelativeLayout) dialog_picture.findViewById(R.id.note_root);
        LinearLayout dialog_top = (LinearLayout) dialog_picture.findViewById(R.id.dialog_top);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // The dialog is three quarters of the screen width, computed in integers: a width of 1080
        // gives 810.
        root_view.setLayoutParams(new FrameLayout.LayoutParams((width - (width/4)), ViewGroup.LayoutParams.WRAP_CONTENT));
        titleTV.setText(selectedHighlight.text);
        titleTV.setTypeface(G.bodyFont);
        edtext.setText(selectedHighlight.note);
        edtext.setTypeface(G.bodyFont);

        // The edit box may grow to the screen height minus twice the action bar dimension.
        edtext.setMaxHeight(height - (int)activity.getResources().getDimension(R.dimen.actionbar_dimen)*2);

        // When the highlight has no stored text, the text is taken from the view between
        // startIndex and endIndex, saved with uploaded set to 0, and shown as the title.
        if (titleTV.getText().toString().length()<1) {
            selectedHighlight.text = selectableTextView.getText().toString().substring(selectedHighlight.startIndex, selectedHighlight.endIndex);
            selectedHighlight.uploaded = 0;
            activity.settingsStore.saveHighlite(selectedHighlight);
            titleTV.setText(selectedHighlight.text);
        }

        TextView saveView = (TextView) dialog_picture.findViewById(R.id.note_save);
        saveView.setTypeface(G.bodyFont);
        TextView deleteView = (TextView) dialog_picture.findViewById(R.id.note_delete);
        deleteView.setTypeface(G.bodyFont);

        saveView.setOnClickListener(new NoteSaveClickListener(this, selectedHighlight, edtext, dialog_picture));
        deleteView.setOnClickListener(new DeleteHighlightDialogListener(this, selectedHighlight, dialog_picture));

        final ImageView h_red, h_yellow, h_green, h_blue;
        h_red = (ImageView) dialog_picture.findViewById(R.id.h_red);
        h_yellow = (ImageView) dialog_picture.findViewById(R.id.h_yellow);
        h_green = (ImageView) dialog_picture.findViewById(R.id.h_green);
        h_blue = (ImageView) dialog_picture.findViewById(R.id.h_blue);

        final ArrayList<ImageView> listImg = new ArrayList<ImageView>();
        listImg.add(h_yellow);
        listImg.add(h_red);
        listImg.add(h_green);
        listImg.add(h_blue);

        // An empty color becomes "1" before the lookup. The first three color constants give
        // indices 0 to 2 and tint the header to match. Any other color tints it with the blue
        // resource and sets the color id to "4".
        int index = 0;
        if (selectedHighlight.color.length() == 0) {
            selectedHighlight.color = "1";
        }

        if (Color.parseColor(activity.settingsStore.getColorByServerId(selectedHighlight.color)) == Color
                .parseColor("#ffdc8e")) {
            dialog_top.setBackgroundColor(activity.getResources().getColor(R.color.yellow));
            index = 0;
        } else if (Color.parseColor(activity.settingsStore.getColorByServerId(selectedHighlight.color)) == Color
                .parseColor("#fcb495")) {
            dialog_top.setBackgroundColor(activity.getResources().getColor(R.color.red));
            index = 1;
        } else if (Color.parseColor(activity.settingsStore.getColorByServerId(selectedHighlight.color)) == Color
                .parseColor("#c0e09b")) {
            dialog_top.setBackgroundColor(activity.getResources().getColor(R.color.green));
            index = 2;
        } else {
            dialog_top.setBackgroundColor(activity.getResources().getColor(R.color.blue));
            index = 3;
            selectedHighlight.color = "4";
        }

        selectHighlightColor(listImg, index);

        h_yellow.setOnClickListener(new YellowColorClickListener(this, selectedHighlight, listImg, dialog_top));
        h_red.setOnClickListener(new RedColorClickListener(this, selectedHighlight, listImg, dialog_top));
        h_green.setOnClickListener(new GreenColorClickListener(this, selectedHighlight, listImg, dialog_top));
        h_blue.setOnClickListener(new BlueColorClickListener(this, selectedHighlight, listImg, dialog_top));

        // Closing the dialog in any way calls PopupDismissListener with the text view and the
        // title.
        dialog_picture.setOnDismissListener(new PopupDismissListener(this, selectableTextView, DialogTitle));
        dialog_picture.show();

        // ShowKeyboardRunnable gets the edit box and runs 300 ms after show() has been called.
        Handler handler = new Handler();
        Runnable r = new ShowKeyboardRunnable(this, edtext);
        handler.postDelayed(r, 300);
    }

    /**
     * Selects and displays a highlight color based on the provided index.
     * This method updates the background of the highlight color images to reflect the selected color.
     *
     * @param listImg A list of {@link ImageView} objects representing the different highlight color options.
     * @param index The index of the selected highlight color.
     */
    public void selectHighlightColor(ArrayList<ImageView> listImg, int index) {
        // Every swatch is cleared first, so only one is shown as selected.
        for (int i = 0; i < listImg.size(); i++) {
            listImg.get(i).setBackgroundDrawable(null);
        }
        // Each index from 0 to 3 gets its own drawable; any other index leaves all swatches clear.
        switch (index) {
            case 0:
                listImg.get(index).setBackgroundResource(R.drawable.yellow_d);
                break;
            case 1:
                listImg.get(index).setBackgroundResource(R.drawable.red_d);
                break;
            case 2:
                listImg.get(index).setBackgroundResource(R.drawable.green_b);
                break;
            case 3:
                listImg.get(index).setBackgroundResource(R.drawable.blue_b);
                break;
        }
    }

    /**
     * Displays a dialog with a list of results in a recycler view.
     *
     * @param data A list of {@link HelperClass.ThesisItem} objects to show.
     */
    public void showListDialog(ArrayList<HelperClass.ThesisItem> data) {
        final Dialog dialog_picture = new Dialog(activity);
        dialog_picture.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_picture.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_picture.setContentView(R.layout.estelah_dialog);
        android.support.v7.widget.RecyclerView recyclerView = (android.support.v7.widget.RecyclerView) dialog_picture.findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager;
        // A one-column vertical grid lays the items out as a plain list.
        gridLayoutManager = new GridLayoutManager(activity,1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        ThesisAdapter thesisAdapter = new ThesisAdapter(activity, data);
        recyclerView.setAdapter(thesisAdapter);
        // The list is 80 percent of the screen width: a screen 1000 wide gives 800.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (activity.screenWidth * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);

        dialog_picture.show();
    }

    /**
     * Displays a web dialog with table content based on the provided parameters.
     * This method fetches data from the book database and displays it in a WebView inside a custom dialog.
     *
     * @param bookID  The ID of the book.
     * @param page    The page of the content.
     * @param freeTag The table tag text holding the table id.
     */
    public void showWebDialog(String bookID, String page, String freeTag) {
        final Dialog dialog_picture = new Dialog(activity);
        dialog_picture.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_picture.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_picture.setContentView(R.layout.web_view_dialog);
        // The dialog takes the full screen width and the screen height less 48.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                activity.screenWidth,
                (activity.screenHeight - 48));
        LinearLayout ll = (LinearLayout) dialog_picture.findViewById(R.id.root);
        ll.setLayoutParams(layoutParams);

        // The book database is opened before getExtraTitleOfType6 reads from it.
        HelperClass.BookDatabase.open(activity);
        TextView title = (TextView) dialog_picture.findViewById(R.id.title);
        ImageView close_btn = (ImageView) dialog_picture.findViewById(R.id.close_btn);

        title.setTypeface(G.bodyFont);
        title.setText("");

        // Takes the value after id= up to the next space, drops its quotes and passes it through
        // G.toEnglishDigits. For table text containing id="۳" title="x", the value is ۳ before
        // that call.
        int tag_index = freeTag.indexOf("id=");
        freeTag = G.toEnglishDigits(freeTag.substring(tag_index + 3, freeTag.indexOf(" ", (tag_index + 3))).replaceAll("\"", ""));
        String content = HelperClass.BookDatabase.getExtraTitleOfType6("" + bookID, "" + page, freeTag);

        // Empty content shows no dialog.
        if (content.length() > 0) {
            // The content is wrapped in a right-to-left page with centered cells, and each <td>
            // gets an opening div.
            String htmlContent = "\n" +
                    "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "<head>\n" +
                    "    <meta charset=\"UTF-8\">\n" +
                    "    <style>\n" +
                    "        body {\n" +
                    "            font-size: 14px;\n" +
                    "            text-align: center;\n" +
                    "            height: 100%;\n" +
                    "            padding-right: 1%;\n" +
                    "            padding-left: 1%;\n" +
                    "        }\n" +
                    "\n\n" +
                    "        td {\n" +
                    "            overflow-y: auto;\n" +
                    "            overflow-x: hidden;\n" +
                    "padding:5px;text-align:center;vertical-align:middle;" +
                    "            vertical-align: middle;\n" +
                    "            text-align: center;\n" +
                    "        }\n" +
                    "\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "</head>\n" +
                    "<body id=\"bdy\" dir=\"rtl\">\n" +
                    "<div id=\"body\" class=\"body\">\n" +
                    content.replaceAll("<td>", "<td>" + "<div class=\"div\">") +
                    "</div>" +
                    "</body>\n" +
                    "</html>";

            WebView webView = (WebView) dialog_picture.findViewById(R.id.webview);
            webView.setWebChromeClient(new WebChromeClient());
            webView.getSettings().setJavaScriptEnabled(true);
            // The charset is given inside the MIME type, and the encoding argument is null.
            webView.loadData(htmlContent, "text/html; charset=UTF-8", null);

            dialog_picture.show();
        }

        // The close listener is set even when the dialog is not shown.
        close_btn.setOnClickListener(new TableDialogCloseListener(this, dialog_picture));
    }

    /**
     * Displays a dialog containing detailed Pavaragh data.
     * This method fetches the details of a Pavaragh from the book database and displays them in a custom dialog.
     *
     * @param bookID The ID of the book.
     * @param page The page of the Pavaragh.
     * @param id The ID of the Pavaragh to display.
     */
    public void showDetailDialog(String bookID, String page, String id) {
        HelperClass.BookDatabase.open(G.appContext);
        // The id must parse as an integer. The database is opened first, and the text comes from
        // settingsStore.getExtraTitle.
        int i = Integer.valueOf(id);
        String data = activity.settingsStore.getExtraTitle(bookID, page, i);

        final Dialog dialog_picture = new Dialog(activity);
        dialog_picture.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_picture.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_picture.setContentView(R.layout.more_detail_pavaragh);
        // The width is nine tenths of the screen, computed in integers: 1000 gives 900.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (activity.screenWidth*9/10), ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = (LinearLayout) dialog_picture.findViewById(R.id.root);
        ll.setLayoutParams(layoutParams);

        TextView textView = (TextView) dialog_picture.findViewById(R.id.detail_text);
        ImageView close_btn = (ImageView) dialog_picture.findViewById(R.id.close_btn);

        textView.setTypeface(G.bodyFont);
        if (data.length() > 0) {
            textView.setText(G.toPersianDigits(data));
        }

        // Adds 1 pixel of extra spacing and uses 1.5 times the line height.
        textView.setLineSpacing(1, 1.5f);

        close_btn.setOnClickListener(new DismissClickListener(this, dialog_picture));

        // With empty data nothing is shown.
        if (data.length() > 0) {
            dialog_picture.show();
        }
    }

    /**
     * Processes scaling for image tags found within the given text.
     * This method modifies the width and height of the image tags according to the screen width.
     *
     * @param txt The string containing the image tags.
     * @return The text with scaled image tags.
     */
    public String scaleImageTags(String txt) {
        int start = 0;
        int end = 0;

        // Each <img .../> is located, and end points just past its "/>".
        if (txt.indexOf("<img") >= 0) {
            start = txt.indexOf("<img", start);
            end = txt.indexOf("/>", start) + 2;

            while (start > 0) {
                String img_tag = txt.substring(start, end);

                // Persian digits in the tag are turned back so that the width and height parse as
                // numbers.
                img_tag = img_tag.replace("۱", "1");
                img_tag = img_tag.replace("۲", "2");
                img_tag = img_tag.replace("۳", "3");
                img_tag = img_tag.replace("۴", "4");
                img_tag = img_tag.replace("۵", "5");
                img_tag = img_tag.replace("۶", "6");
                img_tag = img_tag.replace("۷", "7");
                img_tag = img_tag.replace("۸", "8");
                img_tag = img_tag.replace("۹", "9");
                img_tag = img_tag.replace("۰", "0");
                // startWD and startHG point at the first character of each quoted value.
                int startWD = img_tag.indexOf("width=\"") + (new String("width=\"")).length();
                int startHG = img_tag.indexOf("height=\"") + (new String("height=\"")).length();

                String width = img_tag.substring(startWD, img_tag.indexOf("\"", startWD));
                String height = img_tag.substring(startHG, img_tag.indexOf("\"", startHG));

                float ratio = Float.parseFloat(width) / Float.parseFloat(height);

                // The width becomes 80 percent of the screen width and the height keeps the
                // original ratio. With width 400, height 300 and screen width 1000, the tag gets
                // width 800 and height 600.
                String widthTag = img_tag.substring(0, startWD) + (int) (activity.screenWidth * 0.8) + img_tag.substring(img_tag.indexOf("\"", startWD));

                float scale = (float) (activity.screenWidth * 0.8);
                startHG = widthTag.indexOf("height=\"") + (new String("height=\"")).length();
                img_tag = widthTag.substring(0, startHG) + (int) (Float.parseFloat(height) * scale / Float.parseFloat(width)) + widthTag.substring(widthTag.indexOf("\"", startHG));

                // The tag is spliced back, which can change the length of txt, so the next search
                // runs on the new text starting from start plus 3.
                txt = txt.substring(0, start) + img_tag + txt.substring(end);

                start = start + 3;
                start = txt.indexOf("<img", start);
                end = txt.indexOf("/>", start) + 2;
            }

        }

        return txt;
    }

    /**
     * Marks the pavaragh markers in the page text as clickable links.
     *
     * @param tv The SelectableTextView where the text is displayed.
     * @param bookID The ID of the book.
     * @param pageTitle The title of the page.
     * @return The modified Spannable containing clickable spans.
     */
    public Spannable buildTagSpans(SelectableTextView tv, String bookID, String pageTitle) {
        // buildSpannableText sets the page on tv and returns text with the page markers bracketed.
        // The pavaragh markers @@@ and ### are still there and are converted here.
        String raw = buildSpannableText(tv, bookID, pageTitle).toString();
        String tmp = raw.replaceAll("@@@", "(");
        tmp = tmp.replaceAll("###", ")");
        int startIndex = raw.indexOf("@@@");
        int endIndex = raw.indexOf("###");
        int takenChar = 0;

        Spannable sp = new SpannableString(tmp);
        // Uses the same shift of two characters per marker as buildSpannableText, counted over
        // pavaragh markers only.
        while (startIndex > 0) {
            int tmp1 = startIndex;
            tmp1 = tmp1 - (takenChar * 2);
            takenChar = takenChar + 1;
            int tmp2 = endIndex;
            tmp2 = tmp2 - (takenChar * 2);
            sp.setSpan(new ForegroundColorSpan(Color.BLUE), tmp1, tmp2 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // DetailLinkClickListener gets the book, the page and the text between the brackets.
            String hyperLink = tmp.substring(tmp1 + 1, tmp2);
            sp.setSpan(new DetailLinkClickListener(this, bookID, pageTitle, hyperLink), tmp1, tmp2 + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Both searches resume two past the raw positions of the current markers, as in
            // buildSpannableText.
            startIndex = raw.indexOf("@@@", (2 + tmp1) + ((takenChar - 1) * 2));
            endIndex = raw.indexOf("###", (2 + tmp2) + (takenChar * 2));

            takenChar = takenChar + 1;

        }

        return sp;
    }

    /**
     * Collects the marked spans of a page and stores their start and end positions.
     *
     * @param bookID The ID of the book.
     * @param pageTitle The title of the page.
     */
    public void collectSpans(String bookID, String pageTitle) {
        int endIndex = -1;

        // Rebuilds the page from settingsStore rather than reading a view, and updates
        // activity.userId the same way the other loaders do.
        spanStarts.clear();
        spanEnds.clear();

        String pageText = activity.settingsStore.getContentText(bookID, pageTitle);
        activity.userId = Integer.valueOf(activity.settingsStore.getContentNumber(bookID, pageTitle));

        Spanned spanned = Html.fromHtml(convertTagsToHtml(pageText), null, null);

        String plainText = spanned.toString();
        // rawText keeps the markers so they can be located; plainText has every marker bracketed
        // and gives positions as shown on the page.
        String rawText = plainText;

        plainText = plainText.replaceAll(pageOpenTag, "(");
        plainText = plainText.replaceAll(pageCloseTag, ")");
        plainText = plainText.replaceAll(pavaraghOpenTag, "(");
        plainText = plainText.replaceAll(pavaraghCloseTag, ")");
        plainText = plainText.replaceAll(estelahOpenTag, "[");
        plainText = plainText.replaceAll(estelahCloseTag, "]");

        int startIndex;

        // Starts with the first marker of whichever type comes first. When there is none, case 0
        // runs, indexOf returns -1 and the loop is skipped.
        switch (findNextMarkerType(rawText, 0)) {
            case 0:
                startIndex = rawText.indexOf(pageOpenTag);
                endIndex = rawText.indexOf(pageCloseTag);
                break;
            case 1:
                startIndex = rawText.indexOf(pavaraghOpenTag);
                endIndex = rawText.indexOf(pavaraghCloseTag);
                break;
            case 2:
                startIndex = rawText.indexOf(estelahOpenTag);
                endIndex = rawText.indexOf(estelahCloseTag);
                break;
            default:
                startIndex = -1;
                break;
        }

        Spannable spannable = new SpannableString(plainText);

        int takenChar = 0;
        while (startIndex >= 0) {
            // Maps raw positions to bracketed ones: takenChar markers come before the open marker,
            // and one more comes before its close.
            startIndex = startIndex - (takenChar * 2);
            int nextTaken = takenChar + 1;
            endIndex = endIndex - (nextTaken * 2);

            // Stores the opening bracket and the closing bracket itself, so an end recorded here
            // is inclusive.
            if (startIndex < plainText.length() && endIndex + 1 < plainText.length() && startIndex < endIndex) {
                spannable.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, endIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                String hyperLink = plainText.substring(startIndex + 1, endIndex);
                spanStarts.add(startIndex);
                spanEnds.add(endIndex);
            }

            // Move to the next marker
            switch (findNextMarkerType(rawText, startIndex + 2 + ((nextTaken - 1) * 2))) {
                // Each case moves to the next marker of the chosen type, searching from two past
                // the raw start of the current open and close markers.
                case 0:
                    startIndex = startIndex + 2;
                    startIndex = rawText.indexOf(pageOpenTag, startIndex + ((nextTaken - 1) * 2));
                    endIndex = endIndex + 2;
                    endIndex = rawText.indexOf(pageCloseTag, endIndex + (nextTaken * 2));
                    break;
                case 1:
                    startIndex = startIndex + 2;
                    startIndex = rawText.indexOf(pavaraghOpenTag, startIndex + ((nextTaken - 1) * 2));
                    endIndex = endIndex + 2;
                    endIndex = rawText.indexOf(pavaraghCloseTag, endIndex + (nextTaken * 2));
                    break;
                case 2:
                    startIndex = startIndex + 2;
                    startIndex = rawText.indexOf(estelahOpenTag, startIndex + ((nextTaken - 1) * 2));
                    endIndex = endIndex + 2;
                    endIndex = rawText.indexOf(estelahCloseTag, endIndex + (nextTaken * 2));
                    break;
                default:
                    break;
            }

            // Two markers have been passed.
            takenChar = nextTaken + 1;

        }

        //image tags
        try {
            // An OutOfMemoryError or IllegalArgumentException ends the scan, and the pairs already
            // added are kept.
            String spanString = spannable.toString();

            // Image runs are found by the letters img in the bracketed text, and each stored end
            // is the index of the next "/>" plus 3. With img at 10 and "/>" at 50, the pair is 10
            // and 53.
            int index = spanString.indexOf("img");
            while (index >= 0) {
                int tmp1 = index;
                int end = spanString.indexOf("/>", tmp1);
                int tmp2 = end;

                spanStarts.add(tmp1);
                spanEnds.add(tmp2 + 3);

                index = index + 4;
                index = spanString.indexOf("img", index);
            }
        } catch (OutOfMemoryError e) {

        } catch (IllegalArgumentException iae) {

        }

        //table tags
        try {
            String spanString = spannable.toString();

            // Table runs are recorded the same way, searching for the word table.
            int index = spanString.indexOf("table");
            while (index >= 0) {

                int tmp1 = index;
                int end = spanString.indexOf("/>", tmp1);
                int tmp2 = end;

                spanStarts.add(tmp1);
                spanEnds.add(tmp2 + 3);

                index = index + 5;
                index = spanString.indexOf("table", index);
            }
        } catch (OutOfMemoryError e) {

        } catch (IllegalArgumentException iae) {

        }
    }

    /**
     * Builds spans for text elements such as pavaraghs, estelahs, images, and tables.
     * This method allows for clickable text segments that trigger different actions based on the type of text.
     *
     * @param tv The SelectableTextView where the text is displayed.
     * @param bookID The ID of the book.
     * @param pageTitle The title of the page.
     * @return The modified Spannable containing clickable spans for various elements.
     */
    public Spannable buildPavaraghSpans(SelectableTextView tv, String bookID, String pageTitle) {
        // plainText is rebuilt from settingsStore and keeps the markers. rawText is the text in
        // the view, where the text set by instantiateItem already shows brackets. Each span is
        // placed by mapping a marker position from the first text into the second.
        String pageText = activity.settingsStore.getContentText(bookID, pageTitle);
        activity.userId = Integer.valueOf(activity.settingsStore.getContentNumber(bookID, pageTitle));
        Spanned spanned = Html.fromHtml(convertTagsToHtml(pageText), null, null);

        String plainText = spanned.toString();
        String rawText = tv.getText().toString();// text currently shown in the view

        // nextMarkerType chooses both the marker pair searched and the type passed to
        // LinkModeClickListener.
        int nextMarkerType = findNextMarkerType(plainText, 0);
        int startIndex;
        int endIndex;

        switch (nextMarkerType) {
            case 0:
                startIndex = plainText.indexOf(pageOpenTag);
                endIndex = plainText.indexOf(pageCloseTag);
                break;
            case 1:
                startIndex = plainText.indexOf(pavaraghOpenTag);
                endIndex = plainText.indexOf(pavaraghCloseTag);
                break;
            case 2:
                startIndex = plainText.indexOf(estelahOpenTag);
                endIndex = plainText.indexOf(estelahCloseTag);
                break;
            default:
                startIndex = -1;
                endIndex = -1;
                break;
        }

        // The cast relies on the view's text having been set with BufferType.SPANNABLE. Spans are
        // added to the view's own text, and that same object is returned.
        Spannable spannable = (Spannable) tv.getText();

        int takenChar = 0;
        while (startIndex >= 0) {

            // In "a!@#b#@!" the open marker is at 1 and the close at 5; in the shown "a(b)" they
            // are at 1 and 3, so the span covers 1 up to 4 and the link text is "b".
            startIndex = startIndex - (takenChar * 2);
            int nextTaken = takenChar + 1;
            endIndex = endIndex - (nextTaken * 2);

            // Both ends must fall inside the shown text with the open before the close, or the
            // pair is skipped.
            if (startIndex < rawText.length() && endIndex + 1 < rawText.length() && startIndex < endIndex) {
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.pavaragh)), startIndex, endIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                String hyperLink = rawText.substring(startIndex + 1, endIndex);

                spannable.setSpan(new LinkModeClickListener(this, nextMarkerType, bookID, pageTitle, hyperLink), startIndex, endIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Move to the next marker
            nextMarkerType = findNextMarkerType(plainText, startIndex + 2 + ((nextTaken - 1) * 2));

            // When no marker remains, findNextMarkerType returns 0 and the page-marker search
            // returns -1, which ends the loop.
            switch (nextMarkerType) {
                case 0:
                    startIndex = plainText.indexOf(pageOpenTag, 2 + startIndex + ((nextTaken - 1) * 2));
                    endIndex = plainText.indexOf(pageCloseTag, 2 + endIndex + (nextTaken * 2));
                    break;
                case 1:
                    startIndex = plainText.indexOf(pavaraghOpenTag, 2 + startIndex + ((nextTaken - 1) * 2));
                    endIndex = plainText.indexOf(pavaraghCloseTag, 2 + endIndex + (nextTaken * 2));
                    break;
                case 2:
                    startIndex = plainText.indexOf(estelahOpenTag, 2 + startIndex + ((nextTaken - 1) * 2));
                    endIndex = plainText.indexOf(estelahCloseTag, 2 + endIndex + (nextTaken * 2));
                    break;
                default:
                    break;
            }

            takenChar = nextTaken + 1;
        }

        //image tags
        try {


            // Bad base64 text raises IllegalArgumentException, and a bitmap too large for memory
            // raises OutOfMemoryError. Either one stops the remaining images but keeps the spans
            // already set.
            String spanString = spannable.toString();

            // Image runs start with "img:", as produced by convertTagsToHtml. Each run from there
            // to the end of its "/>" is covered by a picture span, a centering span and a click
            // span.
            int index = spanString.indexOf("img:");
            while (index >= 0) {

                int tmp1 = index;
                int end = spanString.indexOf("/>", tmp1);
                int tmp2 = end;
                String thumbData = spanString.substring(tmp1, tmp2 + 2);

                // extractImageData gives the base64 text and decodeImageDrawable turns it into a
                // sized drawable.
                String imgData = extractImageData(thumbData);
                Drawable d;

                d = decodeImageDrawable(imgData);

                ImageSpan is = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(is, tmp1, tmp2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new HelperClass.CenterAlignmentSpan(), tmp1, tmp2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // ImageClickListener receives the same base64 text.
                spannable.setSpan(new ImageClickListener(this, imgData), tmp1, tmp2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                index = index + 4;
                index = spanString.indexOf("img:", index);
            }
        } catch (OutOfMemoryError e) {

        } catch (IllegalArgumentException iae) {

        }

        //table tags
        try {
            String spanString = spannable.toString();
            // Table runs start with "table:" and are shown as a tappable picture.
            int index = spanString.indexOf("table:");
            while (index >= 0) {
                int tmp1 = index;
                int end = spanString.indexOf("/>", tmp1);
                int tmp2 = end;
                String tableText = spanString.substring(tmp1, tmp2 + 2);

                String keyword = "title=";
                // Reads the quoted title value: for title="Prices" it starts one character past
                // the equals sign, skipping the quote, and ends at the next quote, giving Prices.
                String tableTitle = tableText.substring(tableText.indexOf(keyword) + keyword.length() + 1, tableText.indexOf("\"", tableText.indexOf(keyword) + keyword.length() + 1));

                Drawable d;
                // The picture is built from the sample_table resource and a bitmap of the title,
                // or of the tap_to_open_table string when the title is empty, through
                // activity.renderTextBitmap and activity.mergeBitmapsVertically.
                Bitmap bg = BitmapFactory.decodeResource(G.appContext.getResources(), R.drawable.sample_table);
                String title_text;
                if (tableTitle.length() > 0) {
                    title_text = tableTitle;
                } else {
                    title_text = activity.getResources().getString(R.string.tap_to_open_table);
                }

                Bitmap text = activity.renderTextBitmap(title_text);
                Bitmap combinedBitmap = activity.mergeBitmapsVertically(bg,text);
                d = new BitmapDrawable(activity.getResources(), combinedBitmap);
                // The drawable is 40 percent of the screen width and keeps its aspect: a screen
                // 1000 wide and a 200 by 100 bitmap give 400 by 200.
                double ratio = (double) d.getIntrinsicHeight() / (double) d.getIntrinsicWidth();
                Rect r = new Rect(0, 0, (int) (activity.screenWidth * 0.4), (int) (ratio * (activity.screenWidth * 0.4)));
                d.setBounds(r);

                ImageSpan is = new ImageSpan(d);
                spannable.setSpan(is, tmp1, tmp2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new HelperClass.CenterAlignmentSpan(), tmp1, tmp2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // WebDialogClickListener receives the whole run, which has the id= form that
                // showWebDialog parses.
                spannable.setSpan(new WebDialogClickListener(this, bookID, pageTitle, tableText), tmp1, tmp2 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                index = index + 5;
                index = spanString.indexOf("table:", index);
            }
        } catch (OutOfMemoryError e) {

        } catch (IllegalArgumentException iae) {

        }

        return spannable;
    }

    /**
     * Decodes base64 image text into a drawable sized for inline display. Images wider than the
     * screen are first rescaled to half the screen width. The bounds are always half the screen
     * wide, keep the image's ratio and start above the line: a screen 1000 wide and an 800 by 400
     * image give bounds from -65 to 185 vertically, 500 wide and 250 high.
     */
    public Drawable decodeImageDrawable(String imgData) {
        byte[] decodedString = Base64.decode(imgData, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);

        Drawable im = new BitmapDrawable(activity.getResources(), bitmap);

        final int w = im.getIntrinsicWidth();
        double ratio = (double) im.getIntrinsicHeight() / (double) w;

        if (w > activity.screenWidth) {
            im = new BitmapDrawable(activity.getResources(),
                    Bitmap.createScaledBitmap(bitmap, (int) (activity.screenWidth * 0.5), (int) (activity.screenWidth * 0.5 * ratio), false));

        }

        Rect r = new Rect(0, -(int) (activity.screenWidth * 0.13 * ratio), (int) (activity.screenWidth * 0.5), (int) (ratio * (activity.screenWidth * 0.37)));
        im.setBounds(r);

        return im;
    }

    /**
     * Returns the base64 part of an "img:" run. Persian digits are turned back first, since
     * convertTagsToHtml changed the digits inside the data too. The closing quote, slash and
     * bracket and the data URI prefix are then removed, and the result is cut at the next quote.
     * For img: src="data:image/jpeg;base64,ABC" width="10" height="5"/> the result is ABC.
     */
    public String extractImageData(String thumbData) {
        String imgData;
        thumbData = thumbData.replace("۱", "1");
        thumbData = thumbData.replace("۲", "2");
        thumbData = thumbData.replace("۳", "3");
        thumbData = thumbData.replace("۴", "4");
        thumbData = thumbData.replace("۵", "5");
        thumbData = thumbData.replace("۶", "6");
        thumbData = thumbData.replace("۷", "7");
        thumbData = thumbData.replace("۸", "8");
        thumbData = thumbData.replace("۹", "9");
        thumbData = thumbData.replace("۰", "0");
        imgData = thumbData.replace("\"/>", "");
        imgData = imgData.replace("img: src=\"data:image/jpeg;base64,", "");
        imgData = imgData.substring(0, imgData.indexOf("\""));

        return imgData;
    }

    /**
     * Looks up a term in the network and initiates the process of fetching its definition.
     *
     * @param term The term to be looked up.
     */
    public void lookupTerm(String term){

        // The term is URL-encoded and wrapped in quotes as a phrase query, and JSON output is
        // requested.
        final String url = "http://terms.example:8983/solr/main/term?q=\"" + Uri.encode(term) + "\"&wt=json";
        activity.showSnack(activity.getResources().getString(R.string.loading___));

        SearchStringRequest stringRequest = new SearchStringRequest(this, Request.Method.GET, url, new SearchResponseListener(this, term), new ServerErrorListener(this));
        // The previous queue is stopped and a new one is created for every lookup;
        // SearchResponseListener also receives the term.
        if (requestQueue != null) requestQueue.stop();
        requestQueue = Volley.newRequestQueue(activity);
        requestQueue.add(stringRequest);
    }

    /**
     * Sends a request to fetch the definition of a term from the network.
     *
     * @param term The term whose definition is to be fetched.
     */
    public void sendTermRequest(String term) {
        final String url = "http://terms.example:8983/solr/main/term?q=\"" + Uri.encode(term) + "\"&wt=json";
        activity.showSnack(activity.getResources().getString(R.string.loading___));

        // Sends the same request as lookupTerm, but uses LookupStringRequest,
        // SearchResultsListener and NetworkErrorListener instead.
        LookupStringRequest stringRequest = new LookupStringRequest(this, Request.Method.GET, url, new SearchResultsListener(this), new NetworkErrorListener(this));

        if (requestQueue != null) {
            requestQueue.stop();
        }
        requestQueue = Volley.newRequestQueue(activity);
        requestQueue.add(stringRequest);
    }

    /**
     * Displays an image dialog with the provided data.
     *
     * @param data The base64 image data to display.
     */
    public void showImageDialog(String data) {
        final Dialog dialog_picture = new Dialog(activity);
        dialog_picture.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_picture.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_picture.setContentView(R.layout.image_dialog);

        ImageViewTouch imageView = (ImageViewTouch) dialog_picture.findViewById(R.id.image);
        // Decodes the base64 text in the same way as decodeImageDrawable.
        byte[] decodedString = Base64.decode(data, Base64.DEFAULT);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap decoded = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
        Drawable sample_drawable = new BitmapDrawable(activity.getResources(), decoded);

        final int img_w = sample_drawable.getIntrinsicWidth();
        final int img_h = sample_drawable.getIntrinsicHeight();
        double ratio = (double) img_h / (double) img_w;

        // The image is scaled to 80 percent of the screen width with its ratio kept and with
        // filtering on: a screen 1000 wide and a 600 by 300 image give 800 by 400.
        int new_w = (int) (activity.screenWidth * 0.8);
        int new_h = (int) (ratio * (activity.screenWidth * 0.8));

        Bitmap scaled = Bitmap.createScaledBitmap(decoded, new_w, new_h, true);
        BitmapDrawable bd = new BitmapDrawable(activity.getResources(), scaled);

        // FIT_IF_BIGGER shrinks the image only when it is larger than the view; 2 and 5 are the
        // zoom limits passed with the display matrix.
        imageView.setDisplayType(it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
        imageView.setImageDrawable(bd, imageView.getDisplayMatrix(), 2, 5);

        // The dialog takes the full screen width and the screen height less 48.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(activity.screenWidth, (activity.screenHeight - 48));
        LinearLayout ll = (LinearLayout) dialog_picture.findViewById(R.id.root);
        ll.setLayoutParams(layoutParams);

        imageView.setOnClickListener(new ImageTapDismissListener(this, dialog_picture));
        dialog_picture.findViewById(R.id.close_btn).setOnClickListener(new ImageDialogCloseListener(this, dialog_picture));
        dialog_picture.show();
    }

    /**
     * Shows a preview of a term's definition in a popup window.
     *
     * @param term The html text to show in the popup.
     * @param data The value passed to the "show more" action.
     */
    public void showPreviewPopup(String term, String data) {
        LayoutInflater layoutInflater =
                (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.estelah_popup, null,
                false);

        TextView tv_term = (TextView) popupView.findViewById(R.id.sample_content);
        tv_term.setTypeface(G.bodyFont);
        // The term is parsed as HTML.
        tv_term.setText(Html.fromHtml(term));

        TextView show_more = (TextView) popupView.findViewById(R.id.show_more);
        show_more.setTypeface(G.bodyFont);
        // ItemClickListener receives data for the show more link.
        show_more.setOnClickListener(new ItemClickListener(this, data));

        popupWindow = new PopupWindow(popupView, 0, 0, true);
        // The popup is 80 percent wide and starts 10 percent from the left, so it is centered: a
        // screen 1000 wide gives x 100 and width 800.
        popupWindow.setWidth((activity.screenWidth * 8) / 10);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        int touchXAdjusted = (activity.screenWidth * 1) / 10;
        // y is 100 past the screen height, so the popup, clipped to the screen by default, sits
        // against the bottom edge.
        int touchYAdjusted = activity.screenHeight + 100;

        popupWindow.showAtLocation(activity.pager, Gravity.NO_GRAVITY,
                touchXAdjusted, touchYAdjusted);
    }
}
