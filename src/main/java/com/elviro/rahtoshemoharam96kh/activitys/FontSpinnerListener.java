/*
 * Applies the font chosen in the settings popup's spinner. The selected position picks one of the
 * activity's preloaded typefaces. That typeface is set on the body, number and title views of the
 * current page, and of the previous and next pages when they exist. The matching key is then saved
 * with setFontName. Positions follow the order of FontPopupOpener's item list, and the saved keys
 * are the ones its switch reads back the next time the popup opens.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class FontSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Read at selection time for the typefaces, the pager and the settings store.
     */
    final FontPopupOpener owner;
    final TextView currentText;
    final TextView currentNum;
    final TextView currentTitle;
    /**
     * Null on the first page; each case checks previousText before using these three.
     */
    final TextView previousText;
    final TextView previousNum;
    final TextView previousTitle;
    /**
     * Used only when the current page is not the last.
     */
    final TextView nextText;
    final TextView nextNum;
    final TextView nextTitle;

    /**
     * The argument order differs from the size listeners: the current, previous and next groups,
     * each as text, number and title.
     */
    FontSpinnerListener(FontPopupOpener owner, TextView textView, TextView textViewNum, TextView textViewTitle,
                        TextView textViewPrevious, TextView textViewNumPrevious, TextView textViewTitlePrevious,
                        TextView textViewNext, TextView textViewNumNext, TextView textViewTitleNext) {
        this.owner = owner;
        currentText = textView;
        currentNum = textViewNum;
        currentTitle = textViewTitle;
        previousText = textViewPrevious;
        previousNum = textViewNumPrevious;
        previousTitle = textViewTitlePrevious;
        nextText = textViewNext;
        nextNum = textViewNumNext;
        nextTitle = textViewTitleNext;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Every case runs in the same order: current page, then previous if present, then next if
        // this is not the last page, then save the key. setFontName comes last inside the try, so
        // an exception while restyling is swallowed by the empty catch and the key is not saved.
        switch (position) {
            // Position 0 is the system default entry, stored as def.
            case 0:
                try {
                    // The current-page views are set first and without a check; a null here throws
                    // and is caught below.
                    currentText.setTypeface(owner.showbook.defaultTypeface);
                    currentNum.setTypeface(owner.showbook.defaultTypeface);
                    currentTitle.setTypeface(owner.showbook.defaultTypeface);

                    // On page 0 the previous lookup found no view, so this branch is skipped.
                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.defaultTypeface);
                        previousNum.setTypeface(owner.showbook.defaultTypeface);
                        previousTitle.setTypeface(owner.showbook.defaultTypeface);
                    }

                    // currentItem + 1 equals the adapter count only on the last page, where there
                    // is no next page to restyle; on page index 4 of 10, 5 is not 10, so the next
                    // views are updated.
                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.defaultTypeface);
                        nextNum.setTypeface(owner.showbook.defaultTypeface);
                        nextTitle.setTypeface(owner.showbook.defaultTypeface);
                    }

                    // def is also the key FontPopupOpener falls back to for unknown values.
                    owner.showbook.settingsStore.setFontName("def");
                } catch (Exception e) {

                }

                break;
            // Position 1, the second entry, is stored as mitra, which the opener's switch maps
            // back to index 1.
            case 1:
                try {
                    currentText.setTypeface(owner.showbook.mitraTypeface);
                    currentNum.setTypeface(owner.showbook.mitraTypeface);
                    currentTitle.setTypeface(owner.showbook.mitraTypeface);

                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.mitraTypeface);
                        previousNum.setTypeface(owner.showbook.mitraTypeface);
                        previousTitle.setTypeface(owner.showbook.mitraTypeface);
                    }

                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.mitraTypeface);
                        nextNum.setTypeface(owner.showbook.mitraTypeface);
                        nextTitle.setTypeface(owner.showbook.mitraTypeface);
                    }

                    owner.showbook.settingsStore.setFontName("mitra");
                } catch (Exception e) {

                }

                break;
            // Position 2 saves yekan, which is read back as index 2.
            case 2:
                try {
                    currentText.setTypeface(owner.showbook.yekanTypeface);
                    currentNum.setTypeface(owner.showbook.yekanTypeface);
                    currentTitle.setTypeface(owner.showbook.yekanTypeface);

                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.yekanTypeface);
                        previousNum.setTypeface(owner.showbook.yekanTypeface);
                        previousTitle.setTypeface(owner.showbook.yekanTypeface);
                    }

                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.yekanTypeface);
                        nextNum.setTypeface(owner.showbook.yekanTypeface);
                        nextTitle.setTypeface(owner.showbook.yekanTypeface);
                    }

                    owner.showbook.settingsStore.setFontName("yekan");
                } catch (Exception e) {

                }

                break;
            // Position 3 uses droidTypeface and saves droid.
            case 3:
                try {
                    currentText.setTypeface(owner.showbook.droidTypeface);
                    currentNum.setTypeface(owner.showbook.droidTypeface);
                    currentTitle.setTypeface(owner.showbook.droidTypeface);

                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.droidTypeface);
                        previousNum.setTypeface(owner.showbook.droidTypeface);
                        previousTitle.setTypeface(owner.showbook.droidTypeface);
                    }

                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.droidTypeface);
                        nextNum.setTypeface(owner.showbook.droidTypeface);
                        nextTitle.setTypeface(owner.showbook.droidTypeface);
                    }

                    owner.showbook.settingsStore.setFontName("droid");
                } catch (Exception e) {

                }

                break;
            // Position 4 saves zar; the opener maps that key to index 4.
            case 4:
                try {
                    currentText.setTypeface(owner.showbook.zarTypeface);
                    currentNum.setTypeface(owner.showbook.zarTypeface);
                    currentTitle.setTypeface(owner.showbook.zarTypeface);

                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.zarTypeface);
                        previousNum.setTypeface(owner.showbook.zarTypeface);
                        previousTitle.setTypeface(owner.showbook.zarTypeface);
                    }

                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.zarTypeface);
                        nextNum.setTypeface(owner.showbook.zarTypeface);
                        nextTitle.setTypeface(owner.showbook.zarTypeface);
                    }

                    owner.showbook.settingsStore.setFontName("zar");
                } catch (Exception e) {

                }

                break;
            // Position 5 saves nasim.
            case 5:
                try {
                    currentText.setTypeface(owner.showbook.nasimTypeface);
                    currentNum.setTypeface(owner.showbook.nasimTypeface);
                    currentTitle.setTypeface(owner.showbook.nasimTypeface);

                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.nasimTypeface);
                        previousNum.setTypeface(owner.showbook.nasimTypeface);
                        previousTitle.setTypeface(owner.showbook.nasimTypeface);
                    }

                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.nasimTypeface);
                        nextNum.setTypeface(owner.showbook.nasimTypeface);
                        nextTitle.setTypeface(owner.showbook.nasimTypeface);
                    }

                    owner.showbook.settingsStore.setFontName("nasim");
                } catch (Exception e) {

                }

                break;
            // Position 6, the last entry, saves adob; any position above 6 matches no case and
            // changes nothing.
            case 6:
                try {
                    currentText.setTypeface(owner.showbook.adobTypeface);
                    currentNum.setTypeface(owner.showbook.adobTypeface);
                    currentTitle.setTypeface(owner.showbook.adobTypeface);

                    if (previousText != null) {
                        previousText.setTypeface(owner.showbook.adobTypeface);
                        previousNum.setTypeface(owner.showbook.adobTypeface);
                        previousTitle.setTypeface(owner.showbook.adobTypeface);
                    }

                    if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                        nextText.setTypeface(owner.showbook.adobTypeface);
                        nextNum.setTypeface(owner.showbook.adobTypeface);
                        nextTitle.setTypeface(owner.showbook.adobTypeface);
                    }

                    // Saved last, like in every case, so a failure while restyling above leaves
                    // the stored key unchanged.
                    owner.showbook.settingsStore.setFontName("adob");
                } catch (Exception e) {

                }

                break;
        }
    }

    /**
     * Called when the selection goes away; the fonts already applied and saved stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
