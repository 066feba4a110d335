/*
 * Click handler for a recently read cover that opens the book in Showbook and replaces the current
 * activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

class LastReadOpenListener implements View.OnClickListener
{
        final LastReadAdapter owner;
        final HelperClass.HistoryItem book;

        LastReadOpenListener(LastReadAdapter owner, HelperClass.HistoryItem book)
        {
                this.owner = owner;
                this.book = book;
        }

        @Override
        public void onClick(View v)
        {
                // The book opens only if its titles are in the database or a file named by its id
                // plus ".pdf" exists; otherwise the tap does nothing.
                if (owner.database.hasTitles(book.id) || G.fileExists(book.id + ".pdf"))
                {
                        Intent intent = new Intent(owner.activity, Showbook.class);
                        intent.putExtra("book_id",book.id);
                        intent.putExtra("parent", "0");
                        // setFlags replaces all flags with CLEAR_TOP, and finish() then closes the
                        // list activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
                        owner.activity.startActivity(intent);
                        owner.activity.finish();
                }
        }
}
