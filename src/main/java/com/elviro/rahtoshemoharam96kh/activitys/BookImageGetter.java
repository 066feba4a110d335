/*
 * Html.ImageGetter that turns a data-URI image source into a Drawable sized from the Showbook
 * screen width. It normalizes digits, Base64-decodes the remaining payload and decodes a bitmap.
 * It then rescales the bitmap and sets draw bounds from the original aspect ratio.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;

class BookImageGetter implements Html.ImageGetter {
    final Showbook book;

    private BookImageGetter(Showbook book) {
        this.book = book;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Persian digits are mapped to ASCII digits and the JPEG data-URI prefix is removed, so
        // that only Base64 text reaches the decoder.
        String base64 = source.replace("۱", "1").replace("۲", "2").replace("۳", "3")
                .replace("۴", "4").replace("۵", "5").replace("۶", "6")
                .replace("۷", "7").replace("۸", "8").replace("۹", "9")
                .replace("۰", "0").replace("data:image/jpeg;base64,", "");
        byte[] bytes = Base64.decode(base64, 0);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPurgeable = true;
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
        Drawable preview = new BitmapDrawable(book.getResources(), bmp);

        int w = preview.getIntrinsicWidth();
        int h = preview.getIntrinsicHeight();
        // This is the height-over-width ratio of the decoded image, which the bounds below reuse.
        double ratio = (double) h / (double) w;
        bmp = Bitmap.createScaledBitmap(bmp, (int) (book.screenWidth * 0.8), (int) (book.screenWidth + 0.8 * ratio), true);
        Drawable scaled = new BitmapDrawable(book.getResources(), bmp);
        // The bounds are 90% of the screen width and keep the ratio. For example, screenWidth 1000
        // and a 400x200 image give ratio 0.5 and bounds of 900x450.
        scaled.setBounds(new Rect(0, 0, (int) (book.screenWidth * 0.9), (int) (book.screenWidth * 0.9 * ratio + 0)));
        return scaled;
    }
}
