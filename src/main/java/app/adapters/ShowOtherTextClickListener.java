/*
 * Switches the about section to the item's name text and sets showDetails to false. Both break-tag
 * forms become newlines, and every "null" is removed, even inside longer words. The index button
 * gets the grey background and the about button white.
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;

class ShowOtherTextClickListener implements View.OnClickListener {
	final AboutBookAdapter adapter;
	final BaseHolder holder;
	final Object item;

	ShowOtherTextClickListener(AboutBookAdapter aboutbookadapter,
			BaseHolder baseholder, Object obj) {
		super();
		adapter = aboutbookadapter;
		holder = baseholder;
		item = obj;

	}

	@Override
	public void onClick(View v) {
		adapter.showDetails = false;
		((AboutHolder) holder).aboutText.setText(G
				.toPersianDigits(((HelperClass.AboutTextItem) item).name
						.replaceAll("< /br>", "\n").replaceAll("<br />", "\n")
						.replaceAll("null", "")));
		((AboutHolder) holder).indexButton.setBackgroundColor(Color
				.parseColor("#f2f2f2"));
		((AboutHolder) holder).aboutButton.setBackgroundColor(Color
				.parseColor("#ffffff"));

	}

}
