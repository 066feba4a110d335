package com.elviro.rahtoshemoharam96kh.activitys;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;

/**
 * Click handler for the "increase line spacing" button of the font popup. It widens spacing on the
 * visible page and its prepared neighbours, then updates and saves the percentage.
 */
class IncreaseSpaceListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView percentView;
    final TextView page1View;
    final TextView page2View;
    final TextView page3View;
    final TextView page4View;
    final TextView page5View;
    final TextView page6View;

    IncreaseSpaceListener(FontPopupOpener owner, TextView percentView, TextView page1View, TextView page2View, TextView page3View, TextView page4View, TextView page5View, TextView page6View) {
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
        // 200% is the upper bound. At that label the click does nothing, so spacing and the stored
        // setting stay unchanged.
        if (!percentView.getText().equals(G.toPersianDigits("200%"))) {
            page1View.setLineSpacing((float) ((double) page1View.getLineSpacingExtra() + 0.1), (float) ((double) page1View.getLineSpacingMultiplier() + 0.1));
            // The page before the current one only exists when the pager is not on item 0.
            if (page2View != null) {
                page2View.setLineSpacing((float) ((double) page2View.getLineSpacingExtra() + 0.1), (float) ((double) page2View.getLineSpacingMultiplier() + 0.1));
                page3View.setLineSpacing((float) ((double) page4View.getLineSpacingExtra() + 0.1), (float) ((double) page4View.getLineSpacingMultiplier() + 0.1));
            }
            // The page after the current one only exists when the current item is not the
            // adapter's last item.
            if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                page5View.setLineSpacing((float) ((double) page5View.getLineSpacingExtra() + 0.1), (float) ((double) page5View.getLineSpacingMultiplier() + 0.1));
                page6View.setLineSpacing((float) ((double) page4View.getLineSpacingExtra() + 0.1), (float) ((double) page4View.getLineSpacingMultiplier() + 0.1));
            }
            // Reads the first three characters as the percentage and adds 10. For example, "150%"
            // becomes 160 and is shown as "160%". The label must start with a three-digit number.
            percentView.setText(G.toPersianDigits(String.valueOf(Integer.valueOf(percentView.getText().toString().substring(0, 3)) + 10) + "%"));
            // Saved as a step count from 100%: (160 - 100) / 10 = 6.
            owner.showbook.settingsStore.updateSetting("font_space", String.valueOf((Integer.valueOf(percentView.getText().toString().substring(0, 3)) - 100) / 10));
        }
    }
}
