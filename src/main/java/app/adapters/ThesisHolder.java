/*
 * Holder for one thesis row, built on ItemHolder. It finds the domain, title and content text
 * views and gives each the body font from G.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

public class ThesisHolder extends ItemHolder
{
    public ThesisHolder(ThesisAdapter parent, View v)
    {
        super(parent, v);
        domain = (TextView)v.findViewById(R.id.domain);
        title = (TextView)v.findViewById(R.id.title);
        content = (TextView)v.findViewById(R.id.content);
        domain.setTypeface(G.bodyFont);
        title.setTypeface(G.bodyFont);
        content.setTypeface(G.bodyFont);
    }
    protected TextView domain,title,content;
}
