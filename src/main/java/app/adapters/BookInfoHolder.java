/*
 * Holder for a book-details row of AboutBookAdapter, built on BaseHolder. It finds five metadata
 * text views, a horizontal scroll view, a category layout and two further text views, and applies
 * the body font from G to all seven text views.
 */
package app.adapters;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class BookInfoHolder extends BaseHolder
{
    public BookInfoHolder(AboutBookAdapter parent, View v)
    {
        super(parent, v);
        language = (TextView)v.findViewById(R.id.lang);
        size = (TextView)v.findViewById(R.id.size);
        producer = (TextView)v.findViewById(R.id.producer);
        pageNumber = (TextView)v.findViewById(R.id.page_number);
        year = (TextView)v.findViewById(R.id.year);
        scroll = (HorizontalScrollView)v.findViewById(R.id.scrool);
        categories = (LinearLayout)v.findViewById(R.id.book_cats);
        mainText = (TextView)v.findViewById(R.id.text);
        subText = (TextView)v.findViewById(R.id.text1);
        pageNumber.setTypeface(G.bodyFont);
        size.setTypeface(G.bodyFont);
        producer.setTypeface(G.bodyFont);
        year.setTypeface(G.bodyFont);
        language.setTypeface(G.bodyFont);
        mainText.setTypeface(G.bodyFont);
        subText.setTypeface(G.bodyFont);
    }
    protected TextView mainText,subText;
    protected TextView year,producer,pageNumber,language,size;
    /**
     * Only scroll and categories get no font, since they are layouts rather than text views.
     */
    protected HorizontalScrollView scroll;
    protected LinearLayout categories;
}
