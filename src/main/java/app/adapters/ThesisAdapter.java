/*
 * Lists thesis records, each as a ThesisHolder showing a domain, a title and an HTML summary, with
 * labels from string resources and digits converted by G.toPersianDigits. One ThesisLinkListener
 * per bound row is shared by the three text views, so a tap on any of them opens that record. The
 * constructor's list is held by reference and changed by insertItem, clearItems and replaceItems.
 */
package app.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class ThesisAdapter extends RecyclerView.Adapter
{
    private ArrayList<HelperClass.ThesisItem> items = new ArrayList<>();
    Activity activity;
    private ArrayList<String> labels = new ArrayList<>();
    int screenWidth, screenHeight;
    public ThesisAdapter(Activity context, ArrayList<HelperClass.ThesisItem> list)
    {
        activity = context;
        items = list;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }
    /**
     * Every row is type 1, which is the only type createItemHolder builds a holder for.
     */
    @Override
    public int getItemViewType(int position)
    {
        return 1 ;
    }
    public ItemHolder createItemHolder(ViewGroup parent, int viewType)
    {
        ItemHolder holder = null;
        // Any other view type would leave holder null.
        if (viewType == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.estelah_item, parent, false);
            holder = new ThesisHolder(this, view);
        }
        return holder;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }
    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }
    public  void insertItem(int position, HelperClass.ThesisItem data) {
        items.add(position, data);
        this.notifyItemInserted(position);
    }
    public void bindItem(ItemHolder holder, int position)
    {
        // Each line is built as label + ": " + value. The summary is parsed with Html.fromHtml
        // after digit conversion.
        Object thesis = items.get(position);
        ((ThesisHolder) holder).domain.setText(activity.getResources().getString(R.string.from_deomain) + ": " + G.toPersianDigits(((HelperClass.ThesisItem) thesis).domain));
        ((ThesisHolder) holder).title.setText(activity.getResources().getString(R.string.onvan) + ": " + G.toPersianDigits(((HelperClass.ThesisItem) thesis).title));
        ((ThesisHolder) holder).content.setText(Html.fromHtml(G.toPersianDigits(((HelperClass.ThesisItem) thesis).summary)));
        // A new listener on each bind ties the click to the record now shown, since the row may be
        // recycled.
        ThesisLinkListener listener = new ThesisLinkListener(this, thesis);
        ((ThesisHolder) holder).domain.setOnClickListener(listener);
        ((ThesisHolder) holder).title.setOnClickListener(listener);
        ((ThesisHolder) holder).content.setOnClickListener(listener);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindItem((ItemHolder) holder, position);
    }
    public void replaceItems(ArrayList<HelperClass.ThesisItem> list){
        // Copying first keeps the call working when list is the adapter's own list, which clear
        // would otherwise empty before addAll.
        ArrayList<HelperClass.ThesisItem> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
