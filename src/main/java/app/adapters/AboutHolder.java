/*
 * View holder for an AboutBookAdapter row. It looks up two buttons, a text view and a show-more
 * button in the row view, and gives all four the shared body font from G.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class AboutHolder extends BaseHolder
{
    public AboutHolder(AboutBookAdapter parent, View v)
    {
        super(parent, v);
        aboutButton = (Button)v.findViewById(R.id.about);
        indexButton = (Button)v.findViewById(R.id.fehrest);
        aboutText = (TextView)v.findViewById(R.id.about_text);
        showMoreButton = (Button)v.findViewById(R.id.show_more);
        aboutButton.setTypeface(G.bodyFont);
        indexButton.setTypeface(G.bodyFont);
        aboutText.setTypeface(G.bodyFont);
        showMoreButton.setTypeface(G.bodyFont);
    }
    /**
     * These are protected, so subclasses and other classes in this package read them straight from
     * the holder.
     */
    protected Button aboutButton,indexButton,showMoreButton;
    protected TextView aboutText;
}
