/*
 * Shows a book's about page as a RecyclerView list of mixed items: a header with cover, authors,
 * price and rating, a block of detail fields, and about text with buttons. getItemViewType picks a
 * view type from each item's class, createItemHolder inflates the matching layout and holder, and
 * bindItem fills that holder by casting it to the class that type produced. The items list is the
 * caller's own list, and the insert, remove, clear and replace methods edit it and notify the
 * RecyclerView. importBookText separately loads an encrypted bundled book from assets into
 * BookDatabase, and showDetailDialog shows long text in a near-full-screen dialog.
 */
package app.adapters;

import HelperClass.AboutTextItem;
import HelperClass.AppDatabaseHelper;
import HelperClass.BookDatabase;
import HelperClass.BookDetailItem;
import HelperClass.BookItem;
import HelperClass.BookOutline;
import HelperClass.CommentItem;
import HelperClass.LinedTextView;
import HelperClass.ListItem;
import HelperClass.SearchHit;
import HelperClass.CryptoHelper;
import HelperClass.TextReceiver;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public class AboutBookAdapter extends RecyclerView.Adapter {


    public static TextReceiver sharedHelper;
    /**
     * Items in display order; the constructor replaces this list with the caller's own list, so
     * changes made through the adapter show up in the caller's list too.
     */
    ArrayList<Object> items = new ArrayList();
    Activity activity;
    /**
     * Set from dbHelper.isSampleBook(bookName) each time a BookItem is bound.
     */
    boolean studied = false;
    AppDatabaseHelper dbHelper;
    /**
     * Display size in pixels, read once in the constructor and used to size the detail dialog.
     */
    int screenHeight;
    int screenWidth;
    boolean isFavorite;
    String bookName;
    /**
     * View type codes; getItemViewType maps BookDetailItem to typeComment and AboutTextItem to
     * typeDetail, so the code names do not follow the item class names.
     */
    private final int typeBook = 1;
    private final int typeAbout = 2;
    private final int typeDetail = 3;
    private final int typeText = 4;
    private final int typeComment = 5;
    private final int typeExtra = 6;

    boolean showDetails = true;


    /**
     * The screen size is read only here, so the stored width and height keep the values from when
     * the adapter was built.
     */
    public AboutBookAdapter(Activity activity, ArrayList<Object> items, String bookName, boolean isFavorite) {
        this.activity = activity;
        this.items = items;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        this.bookName = bookName;
        this.isFavorite = isFavorite;
        dbHelper = new AppDatabaseHelper(this.activity);
    }

    /**
     * Loads a bundled book from assets/books/<fileName> into BookDatabase the first time it is seen; the
     * book id is fileName without ".txt". If the book already has titles, nothing runs.
     */
    void importBookText(String fileName) throws IOException {
        BufferedReader reader = null;
        // Loads SQLCipher's native libraries ahead of BookDatabase.open; SQLCipher needs them
        // loaded before any of its databases can be used.
        SQLiteDatabase.loadLibs(activity);
        BookDatabase.open(G.appContext);
        // The id for every lookup and delete is fileName with ".txt" removed, e.g. "b12.txt" gives
        // "b12"; replace removes every ".txt" in the name, not only the suffix.
        if (!BookDatabase.hasTitles(fileName.replace(".txt", ""))) {
            // A new progress row goes into books_activity of the plain Android database
            // pajohan.db: not a favorite, no last page, last time 0.
            android.database.sqlite.SQLiteDatabase database = activity.openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
            ContentValues values = new ContentValues();
            values.put("book_id", fileName.replace(".txt", ""));
            values.put("fav", "0");
            values.put("last_page", "");
            values.put("last_time", "0");
            database.insert("books_activity", null, values);
            database.close();
            // Rows left for this id in the three tables are deleted first, so the statements from
            // the asset file start from an empty book.
            BookDatabase.clearExtraTextOfBook(fileName.replace(".txt", ""));
            BookDatabase.deleteContentsOfBook(fileName.replace(".txt", ""));
            BookDatabase.deleteTitlesOfBook(fileName.replace(".txt", ""));
            AssetManager assetManager = activity.getAssets();
            try {
                // The reader uses the platform default charset; each line is decrypted on its own
                // before it is buffered.
                reader = new BufferedReader(new InputStreamReader(assetManager.open("books/" + fileName)));
                String mLine = "";
                String sql = "";
                CryptoHelper crypto = new CryptoHelper();
                // One key per file, built from the file name, decrypts every line of that file.
                String key = crypto.buildFileKey(fileName);
                while ((mLine = reader.readLine()) != null) {
                    mLine = crypto.decryptAes(mLine, key);
                    // A statement split across several lines keeps its line breaks, because "\n" is
                    // added before each line. For example, the lines "INSERT ...
                    // ('a" and "b');" become one statement with a line break inside it.
                    if (mLine.indexOf("');") >= 0 || mLine.indexOf("CREATE TABLE IF NOT EXISTS extra_text") >= 0) {
                        // A line containing "');" closes the buffered statement, and a line
                        // holding the extra_text CREATE TABLE is run at once together with
                        // whatever was buffered before it.
                        sql += "\n" + mLine;
                        // Arabic kaf and yeh forms are replaced by the Persian ones
                        sql = sql.replaceAll(String.valueOf((char) 1603), String.valueOf((char) 1705));
                        sql = sql.replaceAll(String.valueOf((char) 1610), String.valueOf((char) 1740));
                        sql = sql.replaceAll(String.valueOf((char) 1610), String.valueOf((char) 1740));
                        sql = sql.replaceAll(String.valueOf((char) 1609), String.valueOf((char) 1740));
                        BookDatabase.open(G.appContext);
                        BookDatabase.execute(sql);
                        // Clearing the buffer starts the next statement; trailing lines that never
                        // reach a terminator are never executed.
                        sql = "";
                    } else {
                        sql += "\n" + mLine;
                    }
                }
            } catch (IOException e) {
                // Read failures reach the caller; the finally block still closes the reader and
                // ignores a failing close.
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
     * Pairs view types with layouts and holders: typeBook with BookItemHolder, typeDetail with
     * AboutHolder, typeComment with BookInfoHolder; any other type leaves the result null.
     */
    public BaseHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        View view;
        switch (viewType) {
            case typeBook: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.aboutbook_type_book, parent, false);
                holder = new BookItemHolder(this, view);
                break;
            }
            case typeDetail: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.aboutbook_type_about, parent, false);
                holder = new AboutHolder(this, view);
                break;
            }
            case typeComment: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.aboutbook_type_more_comment, parent, false);
                holder = new BookInfoHolder(this, view);
                break;
            }
        }
        return holder;
    }


    /**
     * Positions at or past the end give null instead of throwing; a negative position still throws
     * from ArrayList.get.
     */
    public Object getItem(int position) {
        Object item = null;
        if (position < getItemCount()) {
            item = items.get(position);
        }
        return item;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays 0 for an item of none of the listed classes.
        int type = 0;
        Object object = items.get(position);

        if (object instanceof BookItem) {
            type = typeBook;
        } else if (object instanceof BookDetailItem) {
            type = typeComment;
        } else if (object instanceof AboutTextItem) {
            type = typeDetail;
        } else if (object instanceof CommentItem) {
            type = typeText;
        } else if (object instanceof BookOutline) {
            type = typeExtra;
        } else if (object instanceof ListItem) {
            // type is still 0 on this path, so a ListItem yields 10; the checks run in order, so
            // an item matching an earlier class never reaches this test.
            type = type + 10;
        }


        return type;
    }

    /**
     * index may range from 0 to the current size; notifyItemInserted updates only the new row.
     */
    public void insertItem(int index, Object object) {
        items.add(index, object);
        notifyItemInserted(index);
    }

    /**
     * Each branch casts the holder to the class createItemHolder built for that item's view type,
     * so both methods must stay in step.
     */
    public void bindItem(BaseHolder viewHolder, int position) {
        Object object = items.get(position);
        if (object instanceof BookItem) {
            if (((BookItem) object).pdf)
                ((BookItemHolder) viewHolder).pdfIcon.setVisibility(View.VISIBLE);
            else
                ((BookItemHolder) viewHolder).pdfIcon.setVisibility(View.GONE);
            ((BookItemHolder) viewHolder).name.setText(((BookItem) object).title != null ? G.toPersianDigits(((BookItem) object).title) : "");

            // Authors are added only while nevisandes is still empty, so binding the same holder
            // again does not add the names a second time.
            if (((BookItem) object).authors != null && ((BookItem) object).authors.size() > 0 && ((BookItemHolder) viewHolder).nevisandes.getChildCount() < 1) {
                for (int i = 0; i < ((BookItem) object).authors.size(); i++) {
                    // Inflated with no parent, so the layout's own root LayoutParams are dropped
                    // and addView supplies defaults.
                    TextView authorView = (TextView) G.layoutInflater.inflate(
                            R.layout.simple_text, null);

                    authorView.setPadding(5, 0, 5, 0);
                    authorView.setTypeface(G.bodyFont);
                    authorView.setGravity(Gravity.RIGHT);
                    // Entries whose id equals "155" are never added. They still count for the comma
                    // and role-prefix logic that follows.
                    if (!((BookItem) object).authors.get(i).id.equalsIgnoreCase("155"))
                        authorView.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                    else
                        authorView.setTextColor(Color.parseColor("#333333"));

                    // When kind is 1, names are plain and joined by commas. For other kinds, a "role:
                    // name" prefix starts each run of equal kind, and later entries in the same run
                    // get ", name".
                    if (((BookItem) object).authors.get(i).kind == 1) {
                        // Example with kinds 1, 1 and names A, B: "A" then ", B".
                        if (i > 0)
                            authorView.setText(", " + ((BookItem) object).authors.get(i).name);
                        else
                            authorView.setText(((BookItem) object).authors.get(i).name);
                    } else {
                        // Example with kinds 2, 2, 3, roles R, R, S and names A, B, C: "R: A", ",
                        // B", "S: C".
                        if (i > 0) {
                            if (((BookItem) object).authors.get(i - 1).kind != ((BookItem) object).authors.get(i).kind)
                                authorView.setText(((BookItem) object).authors.get(i).role + ": " + ((BookItem) object).authors.get(i).name);
                            else
                                authorView.setText(", " + ((BookItem) object).authors.get(i).name);
                        } else {
                            authorView.setText(((BookItem) object).authors.get(i).role + ": " + ((BookItem) object).authors.get(i).name);
                        }
                    }
                    // addView at index 0 puts each new name before the earlier ones, so the
                    // children end up in reverse list order.
                    if (!((BookItem) object).authors.get(i).id.equalsIgnoreCase("155"))
                        ((BookItemHolder) viewHolder).nevisandes.addView(authorView, 0);
                }

                ((BookItemHolder) viewHolder).scrollView.postDelayed(new ScrollRunnable(this, viewHolder), 50L);
            }

            ((BookItemHolder) viewHolder).nasher.setText(((BookItem) object).publisher != null ? G.toPersianDigits(((BookItem) object).publisher) : "");
            ((BookItemHolder) viewHolder).nasher.setOnClickListener(new AboutClickListener(this));
            ((BookItemHolder) viewHolder).commentTv.setText("( " + G.toPersianDigits(((BookItem) object).ratingCount != null ? ((BookItem) object).ratingCount : "0") + " )");
            ((BookItemHolder) viewHolder).price.setText(((BookItem) object).price.equalsIgnoreCase("0") ? activity.getResources().getString(R.string.free) : ((BookItem) object).price);
            ((BookItemHolder) viewHolder).price.setText(G.toPersianDigits(((BookItemHolder) viewHolder).price.getText().toString()));

            // The rial unit is appended unless the free string is shown, e.g. "5000" becomes the
            // amount in Persian digits, a space and the rial string.
            if (!((BookItemHolder) viewHolder).price.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.free)))
                ((BookItemHolder) viewHolder).price.setText(((BookItemHolder) viewHolder).price.getText().toString() + " " + activity.getResources().getString(R.string.rial));

            LinedTextView textView = (LinedTextView) G.layoutInflater.inflate(
                    R.layout.simple_lined_text, null);

            textView.setTypeface(G.bodyFont);
            textView.setGravity(Gravity.CENTER);

            textView.setTextColor(Color.parseColor("#333333"));
            textView.setPadding(10, 0, 0, 5);
            textView.setText(G.toPersianDigits(((BookItem) object).discount));
            // The child-count check stops repeated binds of the same holder from adding the
            // discount again once ll holds two views.
            if (((BookItemHolder) viewHolder).ll.getChildCount() < 2
                    && !((BookItem) object).discount.equalsIgnoreCase("0")
                    && textView.getText().toString().length() > 0) {
                ((BookItemHolder) viewHolder).ll.addView(textView);
            }

            ((BookItemHolder) viewHolder).image.setImageResource(((BookItem) object).img);
            // A RatingBar progress drawable keeps background, secondary progress and progress at
            // layers 0, 1 and 2, so filled stars take the accent color and the rest turn gray.
            LayerDrawable stars = (LayerDrawable) ((BookItemHolder) viewHolder).rating.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(activity.getResources().getColor(R.color.colorAccent_bold), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            // Average rating = ratingSum / ratingCount. For example, 18 and 4 give 4.5. With a count of 0 or null the
            // rating stays 0; a count of non-numeric text makes parseFloat throw.
            Float rate = Float.valueOf(0);
            if (((BookItem) object).ratingCount != null && Float.parseFloat(((BookItem) object).ratingCount) > 0)
                rate = Float.parseFloat(((BookItem) object).ratingSum) / Float.parseFloat(((BookItem) object).ratingCount);
            ((BookItemHolder) viewHolder).rating.setRating(rate);
            studied = dbHelper.isSampleBook(bookName);
            dbHelper.isPaidBook(bookName);
            ((BookItemHolder) viewHolder).buy_bt.setText(R.string.study_book);
            ((BookItemHolder) viewHolder).sample_bt.setVisibility(View.GONE);
            ((BookItemHolder) viewHolder).buy_bt.setOnClickListener(new ShowBookClickListener(this));
        } else if (object instanceof BookDetailItem) {
            // Each label's current text is the prefix, and the ":" check keeps a second bind from
            // appending again, e.g. "Language" becomes "Language: fa" once; a null language
            // empties the label.
            if (((BookInfoHolder) viewHolder).language.getText().toString().indexOf(":") < 0)
                ((BookInfoHolder) viewHolder).language.setText(G.toPersianDigits(((BookDetailItem) object).language != null ? ((BookInfoHolder) viewHolder).language.getText() + ": " + ((BookDetailItem) object).language : ""));
            if (((BookInfoHolder) viewHolder).pageNumber.getText().toString().indexOf(":") < 0)
                ((BookInfoHolder) viewHolder).pageNumber.setText(G.toPersianDigits(((BookDetailItem) object).pages != null ? ((BookInfoHolder) viewHolder).pageNumber.getText() + ": " + ((BookDetailItem) object).pages : ""));
            if (((BookInfoHolder) viewHolder).size.getText().toString().indexOf(":") < 0) {
                String sizeString = ((BookDetailItem) object).size;
                // A null or "0" size shows " : -" after the label.
                if (sizeString == null || (sizeString != null && sizeString.equalsIgnoreCase("0"))) {
                    sizeString = "-";
                } else if (sizeString.length() > 3) {
                    float size = Float.valueOf(sizeString) / 1024;
                    String sizeText = String.valueOf(size);
                    if (sizeText.length() > 4) {
                        sizeText = sizeText.substring(0, 4);
                    }
                    sizeString = " " + sizeText + "  " + activity.getResources().getString(R.string.MB);
                } else
                    sizeString = " " + sizeString + "  " + activity.getResources().getString(R.string.KB);
                ((BookInfoHolder) viewHolder).size.setText(G.toPersianDigits(((BookInfoHolder) viewHolder).size.getText().toString() + (!sizeString.equals("-") ? ": " + sizeString : " : -")));
            }
            // A missing year falls back to the fixed value 1300.
            if (((BookInfoHolder) viewHolder).year.getText().toString().indexOf(":") < 0)
                ((BookInfoHolder) viewHolder).year.setText(G.toPersianDigits(((BookDetailItem) object).year != null ? ((BookInfoHolder) viewHolder).year.getText() + ": " + ((BookDetailItem) object).year : ((BookInfoHolder) viewHolder).year.getText() + ": " + "1300"));
            ((BookInfoHolder) viewHolder).producer.setText(G.toPersianDigits(((BookDetailItem) object).producer != null ? ((BookDetailItem) object).producer : ""));
        } else if (object instanceof AboutTextItem) {
            ((AboutHolder) viewHolder).aboutText.setText(((AboutTextItem) object).value.replaceAll("< /br>", "\n").replaceAll("<br />", "\n"));
            ((AboutHolder) viewHolder).aboutButton.setOnClickListener(new ShowTextClickListener(this, viewHolder, object));
            // The index button gets its dark color and a listener only when name still has text
            // after every "null" is removed; "null" alone leaves it gray with no listener set
            // here.
            if (((AboutTextItem) object).name.replaceAll("null", "").length() > 0) {
                ((AboutHolder) viewHolder).indexButton.setTextColor(Color.parseColor("#333333"));
                ((AboutHolder) viewHolder).indexButton.setOnClickListener(new ShowOtherTextClickListener(this, viewHolder, object));
            } else ((AboutHolder) viewHolder).indexButton.setTextColor(Color.parseColor("#aaaaaa"));
            ((AboutHolder) viewHolder).showMoreButton.setOnClickListener(new ShowMoreClickListener(this, viewHolder, object));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder from createItemHolder must extend BaseHolder for this cast to succeed.
        bindItem((BaseHolder) holder, position);
    }

    public void showDetailDialog(String text, String title) {
        FrameLayout.LayoutParams params;
        Dialog detailDialog;
        LinearLayout linearLayout;
        TextView detail;
        TextView brief;
        ImageView cancel;
        detailDialog = new Dialog(activity);
        detailDialog.getWindow();
        // requestWindowFeature has to run before setContentView, since Android rejects window
        // features once content is set.
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        detailDialog.setContentView(R.layout.more_detail);
        // The root takes the full screen width and the screen height less 48 raw pixels, not dp.
        params = new FrameLayout.LayoutParams(screenWidth, screenHeight - 48);

        linearLayout = (LinearLayout) detailDialog.findViewById(R.id.root);
        linearLayout.setLayoutParams(params);

        detail = (TextView) detailDialog.findViewById(R.id.detail_text);
        brief = (TextView) detailDialog.findViewById(R.id.title);
        cancel = (ImageView) detailDialog.findViewById(R.id.close_btn);

        detail.setTypeface(G.bodyFont);
        brief.setTypeface(G.bodyFont);


        brief.setText(title);
        // Digits turn Persian first, then both break-tag spellings become line breaks.
        detail.setText(G.toPersianDigits(text).replaceAll("< /br>", "\n").replaceAll("<br />", "\n"));
        detail.setLineSpacing(1, 1.5f);
        // The close icon dismisses this dialog through DismissClickListener.
        cancel.setOnClickListener(new DismissClickListener(this, detailDialog));
        detailDialog.show();
    }

    /**
     * Clears then copies, so the argument must not be the adapter's own list: clearing it first
     * would leave nothing to copy.
     */
    public void replaceItems(ArrayList<Object> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Compares each item's title, ignoring case; every item is cast to SearchHit, so an item of
     * another class throws ClassCastException when reached. An empty list gives false.
     */
    public boolean hasItemWithId(String id) {
        boolean hasId = false;
        for (int i = 0; i < items.size(); i++) {
            if (((SearchHit) items.get(i)).title.equalsIgnoreCase(id)) {
                hasId = true;
                break;
            }
        }
        return hasId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * index must be a valid position; only that row is animated out.
     */
    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }
}
