/*
 * Opens the detail dialog for the about text, but only when the text view is not empty. It sends
 * the item's value if showDetails is true and its name otherwise. The dialog is titled with the
 * first adapter item, which must be a BookItem.
 */
package app.adapters;

import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;

class ShowMoreClickListener implements View.OnClickListener {
	final AboutBookAdapter adapter;
	final BaseHolder holder;
	final Object item;

	ShowMoreClickListener(AboutBookAdapter aboutbookadapter,
			BaseHolder baseholder, Object obj) {
		super();
		adapter = aboutbookadapter;
		holder = baseholder;
		item = obj;

	}

	@Override
	public void onClick(View v) {
		if (((AboutHolder) holder).aboutText.getText().toString().length() > 0)
			if (adapter.showDetails)
				adapter.showDetailDialog(((HelperClass.AboutTextItem) item).value,
						G
								.toPersianDigits(((HelperClass.BookItem) adapter.items
										.get(0)).title));
			else
				adapter.showDetailDialog(((HelperClass.AboutTextItem) item).name,
						G
								.toPersianDigits(((HelperClass.BookItem) adapter.items
										.get(0)).title));

	}

}
