package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.Showbook;

import java.util.ArrayList;

/**
 * Opens the reader at the tapped hit's page, passing the search text so it can be highlighted.
 */
class SearchPageClickListener implements View.OnClickListener {
	final SearchAdapter adapter;
	final Object obj;
	SearchPageClickListener(SearchAdapter searchadapter, Object obj) {
		super();
		adapter = searchadapter;
		this.obj = obj;
			
	}
	
	
	 @Override
	 public void onClick(View v)
	    {
	        ArrayList arraylist = adapter.helper.getPageList((new StringBuilder()).append(((Object) (((HelperClass.SearchHit)obj).bookId))).toString());
	        int i = arraylist.indexOf((new StringBuilder()).append(((HelperClass.SearchHit)obj).title).append("").toString());
	        adapter.helper.setLastPage((new StringBuilder()).append(((HelperClass.SearchHit)obj).title).append("").toString(), (new StringBuilder()).append(((Object) (((HelperClass.SearchHit)obj).bookId))).toString());
	
			Intent intent = new Intent(adapter.activity,Showbook.class);
	        intent.putExtra("book_id", (new StringBuilder()).append(((HelperClass.SearchHit)obj).bookId).append("").toString());
	        intent.putExtra("Search", adapter.searchText);
	        intent.putExtra("page", (new StringBuilder()).append(((HelperClass.SearchHit)obj).title).append("").toString());
	        // 0x4000000 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
	        intent.setFlags(0x4000000);
	        adapter.activity.startActivity(intent);
	    }

}
