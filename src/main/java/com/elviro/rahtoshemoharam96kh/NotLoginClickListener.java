/*
 * Click handler for the fragment's ok layout. It holds that fragment, and its onClick takes no
 * action.
 */
package com.elviro.rahtoshemoharam96kh;

import android.view.View;

class NotLoginClickListener implements View.OnClickListener {
	private final NotLoginFragment notLoginFragment;

	NotLoginClickListener(NotLoginFragment notLoginFragment) {
		this.notLoginFragment = notLoginFragment;
	}

	@Override
	public void onClick(View v) {
	}
}
