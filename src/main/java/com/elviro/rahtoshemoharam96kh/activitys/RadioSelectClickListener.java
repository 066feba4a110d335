package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import com.rey.material.widget.RadioButton;

import java.util.ArrayList;

/**
 * گزینه انتخابی را مشخص می کند و سایر گزینه ها را از حالت انتخاب خارج می کند
 */
class RadioSelectClickListener implements View.OnClickListener {
    /**
     * Makes the listed radio buttons act as one group: only index stays checked, and the choice is
     * recorded in the report.
     */
    final BugsReport report;
    final ArrayList radioButtons;
    final int index;

    RadioSelectClickListener(BugsReport report, ArrayList radioButtons, int index) {
        this.report = report;
        this.radioButtons = radioButtons;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Unchecks every button first so the group never has two checked at once.
        for (int k = 0; k < radioButtons.size(); k++)
            ((RadioButton) radioButtons.get(k)).setChecked(false);
        ((RadioButton) radioButtons.get(index)).setChecked(true);
        report.selectedIndex = index;
    }
}
