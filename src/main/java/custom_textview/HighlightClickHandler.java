package custom_textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span over a saved highlight in the page text; subclasses implement onClick(View).
 * It leaves the text's colour and underline as the other spans set them.
 */
public abstract class HighlightClickHandler extends ClickableSpan {
    /**
     * Left empty, so ClickableSpan's default link colour and underline are not applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
