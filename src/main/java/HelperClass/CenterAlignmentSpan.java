/*
 * Text span that forces the paragraphs it covers to centre alignment in an Android layout.
 */
package HelperClass;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public class CenterAlignmentSpan implements AlignmentSpan
{
    @Override
    public Layout.Alignment getAlignment()
    {
        return Layout.Alignment.ALIGN_CENTER;
    }
}
