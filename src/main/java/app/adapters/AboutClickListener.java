/*
 * Click handler that opens the About activity with the extra "name" set to "book", then finishes
 * the adapter's activity so that pressing back does not return to it.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.activitys.About;

class AboutClickListener implements View.OnClickListener {
	final AboutBookAdapter adapter;

	AboutClickListener(AboutBookAdapter aboutBookAdapter) {
		super();
		adapter = aboutBookAdapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity, About.class);
		intent.putExtra("name", "book");
		adapter.activity.startActivity(intent);
		adapter.activity.finish();

	}

}
