/*
 * Shrinks each ViewPager page and pulls it toward the center, in proportion to how far the page's
 * center is from the pager's center.
 */
package gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private ViewPager pager;
        private static final float ZOOM_FACTOR = 0.38f;
    private int offset;


    public ZoomPageTransformer(Context context) {
        // The shift applied at full offset is 180 dp in pixels, for example 360 at density 2;
        // dpToPx rounds by adding 0.5.
        offset = dpToPx(context, 180);
    }
    private int dpToPx(Context context, float dp) {
        float density = context.getResources()
                .getDisplayMetrics()
                .density;
        return (int) (dp * density + 0.5f);
    }
    @Override
    public void transformPage(View view, float position) {
        if (pager == null) {
            pager = (ViewPager) view.getParent();
        }

        int leftInScreen = view.getLeft();
        int centerXInViewPager = leftInScreen - pager.getScrollX()
                + (view.getMeasuredWidth() / 2);
        int offsetX = centerXInViewPager - pager.getMeasuredWidth() / 2;
        // Worked example: with a 1000 px pager and a page centered 500 px right of the pager's
        // center, offsetRate is 0.19, so the page scales to 0.81 and moves 0.19 of offset to the
        // left.
        float offsetRate = (float) offsetX * ZOOM_FACTOR / pager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);
        // scaleFactor only reaches zero once a page's center is about 2.6 pager widths away, and
        // such a page is left untouched.
        if (scaleFactor > 0) {
             view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setTranslationX(-offset*offsetRate);
        }
    }
}
