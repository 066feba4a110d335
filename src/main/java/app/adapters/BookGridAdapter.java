/*
 * Feeds a RecyclerView grid of shop items: each row is inflated from shop_grid_item into a
 * BookGridHolder, and bindItem fills it from the SectionItem at that position. Prices go through
 * G.toPersianDigits before formatPrice, so the commas group the converted digits. Covers load
 * through Glide, and each row root gets a PlaceholderClickListener. The constructor's list is kept
 * by reference, so insertItem and replaceItems change the caller's list.
 */
package app.adapters;

import HelperClass.LinedTextView;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

public class BookGridAdapter extends RecyclerView.Adapter {
    private ArrayList<HelperClass.SectionItem> items = new ArrayList<>();
    public boolean enabled = true;
    private Activity activity;
    int screenHeight;

    public BookGridAdapter(Activity context, ArrayList<HelperClass.SectionItem> list) {
        activity = context;
        items = list;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
    }

    public BookGridHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_grid_item, parent, false);
        return new BookGridHolder(this, view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    // Inserts a comma after every three characters, counted from the right
    public String formatPrice(String price) {
        // Example "1234567": walking right to left, n counts characters and a comma goes in front
        // of the 3rd and 6th, giving "1,234,567". The n != arr.length test stops a leading comma,
        // so "123456" gives "123,456". An empty string returns "".
        char[] arr = price.toCharArray();
        String result = "";
        for (int i = arr.length - 1, n = 1; i >= 0; i--) {
            result = arr[i] + result;
            if (n % 3 == 0 && n != 1 && n != arr.length)
                result = ","+result;
            n++;
        }
        return result;
    }

    public void insertItem(int position, HelperClass.SectionItem data) {
        items.add(position, data);
        this.notifyItemInserted(position);
    }

    public void bindItem(BookGridHolder holder, int position) {
        HelperClass.SectionItem item = items.get(position);
        if(item.pdfVisible)
            holder.pdfIcon.setVisibility(View.VISIBLE);
        else
            holder.pdfIcon.setVisibility(View.GONE);
        holder.name.setText(item.title);
        holder.writer.setText(item.writer);
        // Rows are recycled, so the extra-info views added by an earlier bind are removed before a
        // new one may be added.
        holder.contentBox.removeAllViews();
        // The raw price string is tested before digit conversion. Only the exact text "0" counts
        // as free, and in that case no extra-info view is added.
        if(item.price.equalsIgnoreCase("0")){
            holder.price.setText(activity.getString(R.string.free));
            holder.price.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        }else{
            LinedTextView textView = new LinedTextView(activity, null);
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            // extraInfo goes through the same digit conversion and comma grouping as the price.
            textView.setText(formatPrice(G.toPersianDigits(item.extraInfo)));
            holder.contentBox.addView(textView);
            holder.price.setText(formatPrice(G.toPersianDigits(item.price)) + " " + activity.getString(R.string.rial));
            holder.price.setTextColor(activity.getResources().getColor(R.color.price_color));
        }
        // With an empty URL the icon of a recycled row is cleared.
        if(item.imageUrl.length()>0){
            com.bumptech.glide.Glide.with(activity)
                    .load(item.imageUrl)
                    .centerCrop()
                    .into(holder.icon);
        } else {
            // Glide.clear cancels any load still pending for this view from its previous item
            // before the drawable is emptied.
            com.bumptech.glide.Glide.clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        holder.name.setTextColor(Color.BLACK);
        holder.itemRoot.setOnClickListener(new PlaceholderClickListener(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BookGridHolder) holder, position);
    }

    public void replaceItems(ArrayList<HelperClass.SectionItem> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
    public void setEnabled(boolean value)
    {
        enabled = value;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
