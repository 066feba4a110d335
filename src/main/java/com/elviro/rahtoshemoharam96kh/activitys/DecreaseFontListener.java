package com.elviro.rahtoshemoharam96kh.activitys;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;

/**
 * Click handler for the "decrease line spacing" button. It mirrors the increase listener, stepping
 * spacing down by 0.1 and the label down by 10 percentage points.
 */
class DecreaseFontListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView percentView;
    final TextView page1View;
    final TextView page2View;
    final TextView page3View;
    final TextView page4View;
    final TextView page5View;
    final TextView page6View;

    DecreaseFontListener(FontPopupOpener owner, TextView percentView, TextView page1View, TextView page2View, TextView page3View, TextView page4View, TextView page5View, TextView page6View) {
        this.owner = owner;
        this.percentView = percentView;
        this.page1View = page1View;
        this.page2View = page2View;
        this.page3View = page3View;
        this.page4View = page4View;
        this.page5View = page5View;
        this.page6View = page6View;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        // 100% is the lower bound. Once the label reads 100%, further clicks change nothing, so
        // spacing never drops below the base value.
        if (!percentView.getText().equals(G.toPersianDigits("100%"))) {
            page1View.setLineSpacing((float) ((double) page1View.getLineSpacingExtra() - 0.1), (float) ((double) page1View.getLineSpacingMultiplier() - 0.1));
            // Neighbour pages are adjusted only where they exist: a previous page when the current
            // item is not 0.
            if (page2View != null) {
                page2View.setLineSpacing((float) ((double) page2View.getLineSpacingExtra() - 0.1), (float) ((double) page2View.getLineSpacingMultiplier() - 0.1));
                page3View.setLineSpacing((float) ((double) page4View.getLineSpacingExtra() - 0.1), (float) ((double) page4View.getLineSpacingMultiplier() - 0.1));
            }
            // A following page exists only when the current item is not the adapter's last one.
            if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                page5View.setLineSpacing((float) ((double) page5View.getLineSpacingExtra() - 0.1), (float) ((double) page5View.getLineSpacingMultiplier() - 0.1));
                page6View.setLineSpacing((float) ((double) page4View.getLineSpacingExtra() - 0.1), (float) ((double) page4View.getLineSpacingMultiplier() - 0.1));
            }
            // For example, "110%" gives 110 - 10 = 100, shown as "100%". This relies on the label
            // starting with three digits.
            percentView.setText(G.toPersianDigits(String.valueOf(Integer.valueOf(percentView.getText().toString().substring(0, 3)) - 10) + "%"));
            // Step count saved relative to 100%: (100 - 100) / 10 = 0, so the minimum is stored as
            // 0.
            owner.showbook.settingsStore.updateSetting("font_space", String.valueOf((Integer.valueOf(percentView.getText().toString().substring(0, 3)) - 100) / 10));
        }
    }
}
