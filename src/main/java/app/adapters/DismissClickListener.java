/*
 * Click handler that closes the dialog given at construction, which lets any view inside that
 * dialog act as its close button.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final AboutBookAdapter adapter;
	final Dialog dialog;

	DismissClickListener(AboutBookAdapter aboutbookadapter, Dialog dialog) {
		super();
		adapter = aboutbookadapter;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}

}
