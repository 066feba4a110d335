/*
 * Toggles automatic brightness from a checkbox in the reading settings popup. The checked state is
 * written to the stored "brightness" setting, and the slider is enabled only while the box is
 * unchecked.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.SeekBar;

import com.rey.material.widget.CheckBox;

class AutoBrightnessClickListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final CheckBox autoCheckBox;
    final SeekBar brightnessBar;

    AutoBrightnessClickListener(FontPopupOpener owner, CheckBox autoCheckBox, SeekBar brightnessBar) {
        this.owner = owner;
        this.autoCheckBox = autoCheckBox;
        this.brightnessBar = brightnessBar;
    }

    @Override
    public void onClick(View v) {
        if (autoCheckBox.isChecked()) {
            // While the box is checked, -1 is stored instead of a slider value.
            owner.showbook.settingsStore.updateSetting("brightness", "-1");
            brightnessBar.setEnabled(false);
        } else {
            // Unchecking stores the slider's current position as text; for example, progress 40 is
            // saved as "40".
            owner.showbook.settingsStore.updateSetting("brightness", "" + brightnessBar.getProgress());
            brightnessBar.setEnabled(true);
        }
    }
}
