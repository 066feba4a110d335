/*
 * Builds the reading-settings popup over the Showbook pager, shows it, and wires each control to
 * its own listener class. It looks up the text, number and title views of the current page and its
 * two neighbours by tag. It passes those views to the font, size, spacing, theme and reset
 * listeners, so each change reaches the visible page and the pages next to it. Each control starts
 * from the value in the settings store. The popup is kept in showbook.popupWindow, where
 * ResetListener later dismisses it.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

class FontPopupOpener implements View.OnClickListener {
    /**
     * Listeners receive this opener and reach the activity's pager, settings store, typefaces and
     * popup field through this reference.
     */
    final Showbook showbook;

    FontPopupOpener(Showbook showbook) {
        this.showbook = showbook;
    }

    @Override
    public void onClick(View v) {
        // a sample book's closing page, which offers the full book, has no text to set up
        if (showbook.pageNames.get(showbook.pager.getCurrentItem()).equals("sample")) return;
        LayoutInflater layoutInflater

                = (LayoutInflater) showbook.getSystemService("layout_inflater");

        View popupView = layoutInflater.inflate(R.layout.show_text_font_setting, null,
                false);

        // The half-screen size is replaced by WRAP_CONTENT right after, so the popup sizes to its
        // layout; passing true makes it focusable so its controls take input.
        showbook.popupWindow = new PopupWindow(
                popupView, (showbook.screenWidth / 2), (showbook.screenHeight / 2), true);

        showbook.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        showbook.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it without drawing a frame behind the layout.
        showbook.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showbook.popupWindow.setFocusable(true);
        showbook.popupWindow.setOutsideTouchable(true);
        // The top of the visible display frame gives the status bar height. The y offset therefore
        // places the popup just below the status bar and the top layout, and x keeps it the menu
        // button's width plus 20 px from the right edge.
        Rect rectf = new Rect();
        showbook.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectf);
        int statusBarHeight = rectf.top;
        showbook.popupWindow.showAtLocation(showbook.pager, Gravity.TOP | Gravity.RIGHT,
                (showbook.showMenuButton.getWidth() + 20), (statusBarHeight + showbook.topLayout.getHeight()));

        // Page views are tagged with their pager index, and the pager holds only instantiated
        // pages. On page 0 the previous lookups yield null, and on the last page the next lookups
        // find nothing.
        TextView textView = (TextView) showbook.pager.findViewWithTag("textView" + showbook.pager.getCurrentItem());
        TextView textViewNum = (TextView) showbook.pager.findViewWithTag("textViewNum" + showbook.pager.getCurrentItem());
        TextView textViewTitle = (TextView) showbook.pager.findViewWithTag("textViewTitle" + showbook.pager.getCurrentItem());
        TextView textViewPrevious = (TextView) showbook.pager.findViewWithTag("textView" + (showbook.pager.getCurrentItem() - 1));
        TextView textViewNumPrevious = (TextView) showbook.pager.findViewWithTag("textViewNum" + (showbook.pager.getCurrentItem() - 1));
        TextView textViewTitlePrevious = (TextView) showbook.pager.findViewWithTag("textViewTitle" + (showbook.pager.getCurrentItem() - 1));
        TextView textViewNext = (TextView) showbook.pager.findViewWithTag("textView" + (showbook.pager.getCurrentItem() + 1));
        TextView textViewNumNext = (TextView) showbook.pager.findViewWithTag("textViewNum" + (showbook.pager.getCurrentItem() + 1));
        TextView textViewTitleNext = (TextView) showbook.pager.findViewWithTag("textViewTitle" + (showbook.pager.getCurrentItem() + 1));

        Spinner spinner = (Spinner) showbook.popupWindow.getContentView().findViewById(R.id.font_name);

        ((TextView) showbook.popupWindow.getContentView().findViewById(R.id.auto_bright)).setTypeface(G.bodyFont);

        CheckBox checkBox = (CheckBox) showbook.popupWindow.getContentView().findViewById(R.id.auto_check);

        // This display order must match the switch below and the position cases in
        // FontSpinnerListener: index 0 is the system default, then the keys mitra, yekan, droid,
        // zar, nasim and adob in that order.
        List<String> items = new ArrayList<>();
        items.add("پیش فرض سیستم");
        items.add("ایران");
        items.add("یکان");
        items.add("دروید نسخ");
        items.add("وزیر");
        items.add("نسیم");
        items.add("ادوب عربیک");

        ArrayAdapter arrayAdapter = new ArrayAdapter(showbook, R.layout.spinner, items);
        arrayAdapter.setDropDownViewResource(R.layout.spinner);
        spinner.setAdapter(arrayAdapter);

        // Maps the stored font key to its spinner index; any unknown key falls back to the system
        // default at index 0.
        switch (showbook.settingsStore.getSettingValue("font_name")) {
            case "def":
                spinner.setSelection(0);
                break;
            case "mitra":
                spinner.setSelection(1);
                break;
            case "yekan":
                spinner.setSelection(2);
                break;
            case "droid":
                spinner.setSelection(3);
                break;
            case "zar":
                spinner.setSelection(4);
                break;
            case "nasim":
                spinner.setSelection(5);
                break;
            case "adob":
                spinner.setSelection(6);
                break;
            default:
                spinner.setSelection(0);
                break;
        }

        // Picking an entry restyles the current and neighbouring pages and stores the chosen key.
        spinner.setOnItemSelectedListener(new FontSpinnerListener(this, textView, textViewNum, textViewTitle,
                textViewPrevious, textViewNumPrevious, textViewTitlePrevious,
                textViewNext, textViewNumNext, textViewTitleNext));

        TextView show_size = (TextView) showbook.popupWindow.getContentView().findViewById(R.id.show_size);

        show_size.setTypeface(showbook.selectedTypeface);

        // font_size holds a count of 10% steps, shown as 100% plus ten per step: a stored 2
        // displays 120%. Integer.valueOf throws if the stored value is not a whole number.
        show_size.setText(G.toPersianDigits(String.valueOf((Integer.valueOf(showbook.settingsStore.
                getSettingValue("font_size")) * 10) + 100) + "%"));

        Button inc_size = (Button) showbook.popupWindow.getContentView().findViewById(R.id.inc_size);

        inc_size.setTypeface(showbook.selectedTypeface);

        // Both size buttons share this label, and its text is their only record of the current
        // percentage.
        inc_size.setOnClickListener(new IncreaseSizeListener(this, show_size, textView, textViewPrevious,
                textViewNumPrevious, textViewNum, textViewTitlePrevious, textViewTitle, textViewNext,
                textViewNumNext, textViewTitleNext));

        Button dec_size = (Button) showbook.popupWindow.getContentView().findViewById(R.id.dec_size);

        dec_size.setTypeface(showbook.selectedTypeface);

        dec_size.setOnClickListener(new DecreaseSizeListener(this, show_size, textView, textViewPrevious,
                textViewNumPrevious, textViewNum, textViewTitlePrevious, textViewTitle, textViewNext,
                textViewNumNext, textViewTitleNext));

        TextView show_space = (TextView) showbook.popupWindow.getContentView().findViewById(R.id.show_space);
        show_space.setTypeface(showbook.selectedTypeface);

        ImageView inc_space = (ImageView) showbook.popupWindow.getContentView().findViewById(R.id.inc_space);
        // font_space uses the same step scheme as font_size: a stored 3 shows 130%.
        show_space.setText(G.toPersianDigits(String.valueOf((Integer.valueOf(showbook.settingsStore.
                getSettingValue("font_space")) * 10) + 100) + "%"));
        // The space listeners receive only the body and title views, not the number views.
        inc_space.setOnClickListener(new IncreaseSpaceListener(this, show_space, textView, textViewPrevious,
                textViewTitlePrevious, textViewTitle, textViewNext, textViewTitleNext));

        ImageView dec_space = (ImageView) showbook.popupWindow.getContentView().findViewById(R.id.dec_space);

        dec_space.setOnClickListener(new DecreaseSpaceListener(this, show_space, textView, textViewPrevious,
                textViewTitlePrevious, textViewTitle, textViewNext, textViewTitleNext));

        final SeekBar brightness = (SeekBar) showbook.popupWindow.getContentView().findViewById(R.id.brightness);

        // 255 is the top of the system SCREEN_BRIGHTNESS range, so the slider position maps
        // directly onto it.
        brightness.setMax(255);

        // If the system has no brightness value, the exception skips attaching the seek listener,
        // leaving the slider at 0 with no effect.
        try {
            brightness.setProgress((int) Settings.System.getInt(showbook.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS));
            brightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        checkBox.setOnClickListener(new AutoBrightnessClickListener(this, checkBox, brightness));

        // A stored brightness of -1 means automatic: the slider is disabled and the auto box is
        // checked; any other value enables manual control.
        if (showbook.settingsStore.getSettingValue("brightness").equalsIgnoreCase("-1")) {
            brightness.setEnabled(false);
            checkBox.setChecked(true);
        } else {
            brightness.setEnabled(true);
            checkBox.setChecked(false);
        }

        Button back_gray = (Button) showbook.popupWindow.getContentView().findViewById(R.id.back_gray);

        back_gray.setTypeface(showbook.selectedTypeface);

        String pagerBack = "#eeeeee";

        String textColorBack = "#000000";

        // Each theme key maps to a background and text colour pair; any other value keeps the
        // white pair assigned above.
        switch (showbook.settingsStore.getSettingValue("back")) {
            case "white":
                pagerBack = "#eeeeee";
                textColorBack = "#000000";
                break;
            case "gray":
                pagerBack = "#e6dfc5";
                textColorBack = "#2e2418";
                break;
            case "black":
                pagerBack = "#000000";
                textColorBack = "#eeeeee";
                break;
        }

        // Only the current page's views are recoloured when the popup opens; the neighbours keep
        // the colour they already have.
        showbook.pager.setBackgroundColor(Color.parseColor(pagerBack));
        showbook.resultLayout.setBackgroundColor(Color.parseColor(pagerBack));
        textView.setTextColor(Color.parseColor(textColorBack));
        textViewNum.setTextColor(Color.parseColor(textColorBack));
        textViewTitle.setTextColor(Color.parseColor(textColorBack));

        back_gray.setOnClickListener(new LightThemeClickListener(this, textView, textViewNum, textViewTitle,
                textViewPrevious, textViewNumPrevious, textViewTitlePrevious, textViewNext, textViewNumNext,
                textViewTitleNext));

        Button back_black = (Button) showbook.popupWindow.getContentView().findViewById(R.id.back_black);

        back_black.setOnClickListener(new DarkThemeClickListener(this, textView, textViewNum, textViewTitle,
                textViewPrevious, textViewNumPrevious, textViewTitlePrevious,
                textViewNext, textViewNumNext, textViewTitleNext));

        Button back_white = (Button) showbook.popupWindow.getContentView().findViewById(R.id.back_white);

        back_white.setOnClickListener(new WhiteBackListener(this, textView, textViewNum, textViewTitle,
                textViewPrevious, textViewNumPrevious, textViewTitlePrevious, textViewNext,
                textViewNumNext, textViewTitleNext));

        Button reset = (Button) showbook.popupWindow.getContentView().findViewById(R.id.reset);

        reset.setTypeface(showbook.selectedTypeface);

        // Reset gets all nine views so it can restore every page slot it can reach.
        reset.setOnClickListener(new ResetListener(this, textView, textViewNum, textViewTitle, textViewPrevious,
                textViewNumPrevious, textViewTitlePrevious, textViewNext, textViewNumNext, textViewTitleNext));
    }
}
