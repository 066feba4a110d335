/*
 * Lists recently read books in a grid. Each HistoryItem becomes a LastReadHolder whose cover is
 * sized from the screen width and the grid_item column count, loaded by Universal Image Loader,
 * and captioned with the last page and the read progress. Tapping a cover hands the item to
 * LastReadOpenListener, which reads this adapter's activity and database fields to decide whether
 * to open the book. The constructor's list is held by reference and changed by insertItem,
 * clearItems and replaceItems.
 */
package app.adapters;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class LastReadAdapter extends RecyclerView.Adapter {
    private ArrayList<HelperClass.HistoryItem> items = new ArrayList<>();
    FragmentActivity activity;
    int screenWidth, spacing;
    int gridColumns;
    public int itemSpacing,itemPadding;
    /**
     * Package-visible so that LastReadOpenListener can check whether a book's titles are stored.
     */
    HelperClass.AppDatabaseHelper database;
    public LastReadAdapter(FragmentActivity context, ArrayList<HelperClass.HistoryItem> list) {
        activity = context;
        items = list;
        if (activity != null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;
            gridColumns = activity.getResources().getInteger(R.integer.grid_item);
        } else {
            screenWidth = 960;
            gridColumns = activity.getResources().getInteger(R.integer.grid_item);
        }
        database = new HelperClass.AppDatabaseHelper(activity);
    }
    /**
     * Every row uses the same type, so a single layout and holder class serve the whole list.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Always builds a LastReadHolder, which is what makes the casts in bindItem hold.
     */
    public ContainerHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_last_read_book, parent, false);
        return new LastReadHolder(this, view);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
    public  void insertItem(int position, HelperClass.HistoryItem data) {
        items.add(position, data);
        this.notifyItemInserted(position);
    }
    public void bindItem(ContainerHolder holder, int position) {
        HelperClass.HistoryItem book = items.get(position);
        // The column count is read again from resources here. With a width of 1080 px and 3
        // columns, itemWidth = 360 - 27 = 333 px, and the cover is (int)(1.4 * 333) = 466 px tall.
        int parsColumnNumber = activity.getResources().getInteger(R.integer.grid_item);
        int itemWidth = screenWidth / parsColumnNumber - (screenWidth / 40);
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(itemWidth, (int) (1.4 * itemWidth));
        ((LastReadHolder) holder).cover.setLayoutParams(parms);
        // The caption strip matches the cover width and sits at the bottom centre of the frame.
        FrameLayout.LayoutParams parm = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        parm.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        ((LastReadHolder) holder).bottom.setLayoutParams(parm);
        if (book.pdf)
            ((LastReadHolder) holder).pdfIcon.setVisibility(View.VISIBLE);
        else
            ((LastReadHolder) holder).pdfIcon.setVisibility(View.GONE);
        ((LastReadHolder) holder).title.setText(G.toPersianDigits(book.name));
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));
        // Covers are cached on disk but not in memory, so a cover shown again is read from the
        // disk cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .build();
        imageLoader.displayImage(book.url, ((LastReadHolder) holder).cover, options);
        ((LastReadHolder) holder).imageText.setVisibility(View.VISIBLE);
        ((LastReadHolder) holder).imageText.setText(activity.getResources().getString(R.string.page) + " " + G.toPersianDigits(book.lastPage+""));
        ((LastReadHolder) holder).progress.setProgress(book.progress);
        database.hasTitles(book.id);
        ((LastReadHolder) holder).cover.setOnClickListener(new LastReadOpenListener(this, book));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ContainerHolder) holder, position);
    }
    public void replaceItems(ArrayList<HelperClass.HistoryItem> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
}
