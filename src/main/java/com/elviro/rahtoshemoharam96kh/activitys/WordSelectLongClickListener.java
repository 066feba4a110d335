package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;

import custom_textview.SelectableTextView;

/**
 * با نگه داشتن انگشت بر روی یک کلمه، کلمه زیر آن زده و به حالت انتخاب در می آید
 */
class WordSelectLongClickListener implements View.OnLongClickListener {
    final BookPagerAdapter owner;
    final SelectableTextView view;

    WordSelectLongClickListener(BookPagerAdapter owner, SelectableTextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only starts a new word selection when no selection handles are showing; otherwise
        // returns false so the event is not consumed.
        if (!view.getSelectionController().isShowing()) {
            // خاموش کردن کنترلر قبلی
            view.getCursorSelection().setVisible(false);
            view.setDefaultSelectionColor(Color.parseColor("#c4c4c4"));
            view.removeSelection();

            // موقعیت لمس انگشت را بدست می آوریم و به دنیال نزدیکترین کلمه به آن می گردیم
            int position = view.getCharOffset(owner.touchX, owner.touchY);
            String text = view.getText().toString().replace('\n', ' ');
            // lastIndexOf gives -1 when there is no space, so startIndex is always 0 or more and
            // the check below always passes.
            int startIndex = text.substring(0, position).lastIndexOf(" ") + 1;    // كلمه از این كاراكتر شروع شده است
            if (startIndex > -1) {      // كلمه يافت شده است
                // When no space follows, indexOf gives -1 and the end becomes startIndex-1, so the
                // last word gets no end of its own.
                int viewIndex = text.substring(startIndex).indexOf(" ") + startIndex;
                // Such a word runs to the end of the text.
                if (viewIndex < startIndex)    // پایان متن
                    viewIndex = view.getText().length();

                // انتخاب و برجسته سازی کلمه
                view.selectText(startIndex, viewIndex);
            }
            return true;
        } else return false;
    }
}
