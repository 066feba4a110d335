/*
 * Switches the about section to the item's value text. Both break-tag forms become newlines, but
 * unlike the name text, "null" is kept. The about button gets the grey background and the index
 * button white, the reverse of ShowOtherTextClickListener.
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;

class ShowTextClickListener implements View.OnClickListener {
	final AboutBookAdapter adapter;
	final BaseHolder holder;
	final Object item;

	ShowTextClickListener(AboutBookAdapter aboutbookadapter,
			BaseHolder baseholder, Object obj) {
		super();
		adapter = aboutbookadapter;
		holder = baseholder;
		item = obj;

	}

	@Override
	public void onClick(View v) {
		// The flag set first decides which text the show-more button later sends to the dialog.
		adapter.showDetails = true;
		((AboutHolder) holder).aboutText.setText(G
				.toPersianDigits(((HelperClass.AboutTextItem) item).value
						.replaceAll("< /br>", "\n").replaceAll("<br />", "\n")));
		((AboutHolder) holder).aboutButton.setBackgroundColor(Color
				.parseColor("#f2f2f2"));
		((AboutHolder) holder).indexButton.setBackgroundColor(Color
				.parseColor("#ffffff"));

	}

}
