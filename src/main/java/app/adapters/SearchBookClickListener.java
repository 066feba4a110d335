/*
 * When a book row is tapped, this forgets which books were searched and starts a SearchTask on the
 * thread pool. It passes the item's start as the book id and its text as the header title.
 */
package app.adapters;

import android.os.AsyncTask;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.ResultItem;

class SearchBookClickListener implements View.OnClickListener {
	final SearchAdapter adapter;
	final Object obj;
	SearchBookClickListener(SearchAdapter searchadapter, Object obj) {
		super();
		adapter = searchadapter;
		this.obj = obj;
		
		
	}
	
	 @Override
	 public void onClick(View v)
     {
        adapter.searchedBooks.clear();
        (new SearchTask(adapter)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
            (new StringBuilder()).append(((ResultItem)obj).start).toString(), ((ResultItem)obj).text
        });
     }

}
