/*
 * Holder for one recently read grid cell, extending ContainerHolder and also keeping its
 * LastReadAdapter. It finds the card, the cover, menu, download and PDF icons, the two caption
 * views, the progress bar and the bottom strip, and sets the body font on the two text views.
 */
package app.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class LastReadHolder extends ContainerHolder
{
    public LastReadHolder(LastReadAdapter owner, View view)
    {
        super(owner, view);
        this.owner = owner;
        cover = (ImageView) view.findViewById(R.id.item_icon);
        menu = (ImageView) view.findViewById(R.id.menu);
        downloadIcon = (ImageView)view.findViewById(R.id.dl);
        pdfIcon = (ImageView) view.findViewById(R.id.pdf_icon);
        imageText = (TextView) view.findViewById(R.id.text_on_image);
        title = (TextView) view.findViewById(R.id.list_title);
        progress = (ProgressBar)view.findViewById(R.id.read_progres);
        card = (CardView) view.findViewById(R.id.card);
        bottom = (LinearLayout) view.findViewById(R.id.bottom);
        imageText.setTypeface(G.bodyFont);
        title.setTypeface(G.bodyFont);
    }
    /**
     * LastReadAdapter.bindItem resizes cover and bottom and sets title, imageText, progress and
     * pdfIcon on each bind.
     */
    final LastReadAdapter owner;
    protected CardView card;
    protected ImageView cover, menu, downloadIcon, pdfIcon;
    protected LinearLayout bottom;
    protected TextView title, imageText;
    protected ProgressBar progress;
}
