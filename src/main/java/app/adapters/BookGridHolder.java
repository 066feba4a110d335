/*
 * Holder for one shop grid row. It finds the row's root, the box that BookGridAdapter refills with
 * extra-info views, the name, writer and price texts and the two image views, and sets the body
 * font on the three text views.
 */
package app.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class BookGridHolder extends RecyclerView.ViewHolder {
    final BookGridAdapter owner;

    public BookGridHolder(BookGridAdapter owner, View view) {
        super(view);
        this.owner = owner;
        itemRoot = (LinearLayout) view.findViewById(R.id.item_root);
        contentBox = (LinearLayout) view.findViewById(R.id.linear);
        name = (TextView) view.findViewById(R.id.item_name);
        writer = (TextView) view.findViewById(R.id.item_writer);
        price = (TextView) view.findViewById(R.id.item_price);
        icon = (ImageView) view.findViewById(R.id.item_icon);
        pdfIcon = (ImageView) view.findViewById(R.id.pdf_icon);
        name.setTypeface(G.bodyFont);
        writer.setTypeface(G.bodyFont);
        price.setTypeface(G.bodyFont);
    }

    protected TextView name, writer, price;
    protected ImageView icon, pdfIcon;
    /**
     * These are public so the adapter can attach the click listener to itemRoot and swap the
     * children of contentBox.
     */
    public LinearLayout itemRoot, contentBox;
}
