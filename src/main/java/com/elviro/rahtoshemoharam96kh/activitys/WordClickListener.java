package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.SelectableTextView;

import java.util.ArrayList;

/**
 * کلیک روی متن، خارج از هایلایت ها و بازه ها، نوارها را نمایان یا پنهان می کند
 */
class WordClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final SelectableTextView view;
    final int index;

    WordClickListener(BookPagerAdapter owner, SelectableTextView view, int index) {
        this.owner = owner;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // If a selection is showing, a tap only clears it; a tap with nothing selected may toggle
        // the bars.
        if (!view.getSelectionController().isShowing()) {
            // جمع آوری بازه ها
            owner.collectSpans("" + owner.activity.bookId, owner.pages.get(index));
            int position = view.getCharOffset(owner.touchX, owner.touchY);
            boolean hideFromView = true;

            // جستجوی فاصله برش داخل هایلایت ها است یا نه اگر آنجا داخل بود پنهان سازی نشود
            ArrayList<HelperClass.HighliteInfo> highlights = owner.activity.settingsStore.getHighlitesByPage("" + owner.activity.bookId, owner.pages.get(index));
            for (int i = 0; i < highlights.size(); i++)
                if (position > highlights.get(i).startIndex && position < highlights.get(i).endIndex) {
                    hideFromView = false;
                    break;
                }

            // جستجوی فاصله برش داخل بازه ها است یا نه اگر آنجا داخل بود پنهان سازی نشود
            for (int i = 0; i < owner.spanStarts.size(); i++)
                if (position >= owner.spanStarts.get(i) && position <= owner.spanEnds.get(i)) {
                    hideFromView = false;
                    break;
                }

            if (hideFromView) {
                if (owner.activity.resultLayout.getVisibility() == View.VISIBLE) {
                    owner.activity.topLayout.setVisibility(View.GONE);
                    owner.activity.resultLayout.setVisibility(View.GONE);
                    // The contents panel is hidden only when no "Search" extra is set.
                    if (owner.activity.intentExtras.get("Search") == null)
                        owner.activity.bottomLayout.setVisibility(View.GONE);
                } else {
                    owner.activity.bottomLayout.setVisibility(View.VISIBLE);
                    owner.activity.topLayout.setVisibility(View.VISIBLE);
                    owner.activity.resultLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            view.removeSelection();
        }
    }
}
