package com.elviro.rahtoshemoharam96kh.activitys;

import android.widget.SeekBar;

/**
 * Brightness slider. It remembers the latest progress and writes it to the system and to app
 * settings only when the drag ends.
 */
class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FontPopupOpener owner;
    int brightnessValue;

    BrightnessSeekListener(FontPopupOpener owner) {
        this.owner = owner;
        this.brightnessValue = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // The value is kept first, so it is saved on release even if the system write fails.
            // Brightness mode is forced to manual, so the value written on release is not
            // overridden by automatic brightness. Any failure here, such as a missing write
            // permission, is swallowed.
            brightnessValue = progress;
            android.provider.Settings.System.putInt(owner.showbook.getContentResolver(), "screen_brightness_mode", android.provider.Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            // Applied once, on release, rather than on every progress tick.
            android.provider.Settings.System.putInt(owner.showbook.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, brightnessValue);
        } catch (Exception e) {
        }
        // Saved even if the system write above failed.
        owner.showbook.settingsStore.updateSetting("brightness", String.valueOf(brightnessValue));
    }
}
