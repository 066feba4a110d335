package custom_textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span over a link in the page text (page, paragraph or term marker); subclasses implement onClick(View).
 * It leaves the text's colour and underline as the other spans set them.
 */
public abstract class LinkClickHandler extends ClickableSpan {
    /**
     * Left empty, so ClickableSpan's default link colour and underline are not applied to the
     * text.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
