/*
 * Click handler that ThesisAdapter shares across a row's three text views. On click, it casts the
 * stored record to ThesisItem, appends its code to a fixed query URL and starts an ACTION_VIEW
 * intent from the adapter's activity.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the thesis page in a browser, keyed by the record's code field.
 */
class ThesisLinkListener implements View.OnClickListener
{
    final ThesisAdapter owner;
    final Object thesis;

    ThesisLinkListener(ThesisAdapter owner, Object thesis)
    {
        this.owner = owner;
        this.thesis = thesis;
    }

    @Override
    public void onClick(View v)
    {
        String thesisUrl = "http://theses.example/list_thes.php?show_thes=1024&code_thes=" + ((HelperClass.ThesisItem)this.thesis).code;
        Intent browsIntent = new Intent(Intent.ACTION_VIEW);
        browsIntent.setData(Uri.parse(thesisUrl));
        owner.activity.startActivity(browsIntent);
    }
}
