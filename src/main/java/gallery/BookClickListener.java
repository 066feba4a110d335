/*
 * Handles a tap on a book cover in the pager. A book whose titles are already in BookDatabase
 * opens in Showbook; any other book is first imported from its asset file by a BookDownloadTask
 * running on a worker thread.
 */
package gallery;

import HelperClass.BookDatabase;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

class BookClickListener implements View.OnClickListener {
    final  BookPagerAdapter adapter;
    final int position;
    BookClickListener(BookPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {

        BookDatabase.open(adapter.activity);
        if (BookDatabase.hasTitles(adapter.bookIds.get(position))) {
            Intent i = new Intent(adapter.activity, Showbook.class);
            i.putExtra("book_id", adapter.bookIds.get(position));
            i.putExtra("parent", "0");
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            adapter.activity.startActivity(i);
        } else {
            BookDownloadTask downloadTask=new BookDownloadTask(adapter);
            // The asset file is named after the book id, so id "12" is fetched as "12.txt";
            // importBook strips the suffix again to get the id.
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,adapter.bookIds.get(position) + ".txt");

        }
    }
}
