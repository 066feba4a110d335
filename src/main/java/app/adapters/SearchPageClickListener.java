/*
 * When a snippet is tapped, this records the hit's page as the last page of its book through the
 * helper. It then opens Showbook with the book id, the current search text and the page. The id
 * and title are turned into strings with StringBuilder, so a numeric id 7 becomes "7". Unlike
 * SearchResultClickListener, it does not finish the current activity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

import java.util.ArrayList;

class SearchPageClickListener implements View.OnClickListener {
	final SearchAdapter adapter;
	final Object hit;
	SearchPageClickListener(SearchAdapter searchadapter, Object hit) {
		super();
		adapter = searchadapter;
		this.hit = hit;
			
	}
	
	
	 @Override
	 public void onClick(View v)
	    {
	        ArrayList pages = adapter.helper.getPageList((new StringBuilder()).append(((HelperClass.SearchHit)hit).bookId).toString());
	        int pageIndex = pages.indexOf((new StringBuilder()).append(((HelperClass.SearchHit)hit).title).append("").toString());
	        adapter.helper.setLastPage((new StringBuilder()).append(((HelperClass.SearchHit)hit).title).append("").toString(), (new StringBuilder()).append(((HelperClass.SearchHit)hit).bookId).toString());
	
			Intent intent = new Intent(adapter.activity,Showbook.class);
	        intent.putExtra("book_id", (new StringBuilder()).append(((HelperClass.SearchHit)hit).bookId).append("").toString());
	        intent.putExtra("Search", adapter.searchText);
	        intent.putExtra("page", (new StringBuilder()).append(((HelperClass.SearchHit)hit).title).append("").toString());
	        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing Showbook in the task
	        // instead of stacking another copy on top.
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        adapter.activity.startActivity(intent);
	    }

}
