/*
 * Breaks text into lines no wider than a pixel width measured with a TextPaint, then widens spaces
 * until each line fills that width. The result is returned as a SpannableString sized to the
 * paint. wrap is the entry point: it stores the width and paint and clears the wrapped buffer.
 * wrapText appends lines to that buffer, and justifyLines then pads them. fitTextSize and
 * countSpaces are standalone helpers about runs of spaces.
 */
package HelperClass;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;

import com.elviro.rahtoshemoharam96kh.G;

public class TextWrapper {

    private int width;
    /**
     * Collects output across a wrapText call; only wrap resets it, so calling wrapText twice
     * without wrap would repeat earlier lines.
     */
    String wrapped = "";
    private TextPaint paint;

    private int getWidth() {

        return width;

    }

    /**
     * Returns every line joined with a trailing newline and spans the whole text at the paint's
     * size.
     */
    private SpannableString justifyLines(TextPaint textPaint,String txt, int maxWidth) {

        float spSize = textPaint.getTextSize();

        int spaceIndex = 0;
        String[] lines = txt.split("\n");
        for (int j = 0; j < lines.length; j++) {
            float lineWidth = textPaint.measureText(lines[j]);
            String line = lines[j];
            // Each pass turns one space into two and moves past the pair, so padding spreads
            // across the gaps in turn. When no space is left, the search restarts from index 1.
            // The loop stops once the width reaches maxWidth, so a line can end up to one space
            // wider. Lines of zero width, or with no space after index 0, are left unchanged.
            while (lineWidth < maxWidth && lineWidth > 0) {
                spaceIndex += 2;
                spaceIndex = line.indexOf(" ", spaceIndex);
                if (spaceIndex == -1) {
                    spaceIndex = line.indexOf(" ", 1);
                    if (spaceIndex == -1)
                        break;
                }
                line = line.substring(0, spaceIndex) + "  " + line.substring(spaceIndex + 1, line.length());
                lineWidth = textPaint.measureText(line);
            }
            lines[j] = line;
        }

        String res = "";
        for (int j = 0; j < lines.length; j++) {
            res += lines[j] + "\n";
        }
        SpannableString spannableString = new SpannableString(res);
        // The one-argument AbsoluteSizeSpan takes pixels, which matches getTextSize.
        spannableString.setSpan(new AbsoluteSizeSpan((int) spSize),0,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString wrapText(String txt) {
        String line = "";
        String[] lines = txt.split("\n");
        for (int j = 0; j < lines.length; j++) {
            // Splitting on a single space turns repeated spaces into empty words, and each empty
            // word still adds one space.
            String[] words = lines[j].split(" ");
            for (int i = 0; i < words.length; i++) {

                line += words[i] + " ";
                float itemWidth = paint.measureText(line);
                // An exact fit ends the line here.
                if (getWidth() == itemWidth) {
                    wrapped += line.trim() + "\n";
                    line = "";
                } else if (getWidth() < itemWidth) {
                    int len = words[i].length();
                    line = line.substring(0, line.length() - len - 1);

                    // An empty remainder means the word alone is wider than the width; skipping
                    // the decrement keeps it from being retried forever.
                    if (line.trim().length() == 0)
                        continue;
                    wrapped += line.trim() + "\n";
                    line = "";
                    i--;
                } else {
                    // The last word of each input line flushes that line, so the input's line
                    // breaks are kept.
                    if (i == words.length - 1) {
                        wrapped += line.trim() + "\n";
                        line = "";
                    }
                }
            }
        }

        return justifyLines(paint,wrapped, getWidth());
    }

    /**
     * Raises the size from the paint's size in steps of 0.3 until the run of spaces is wider than
     * w or the size reaches 50, and returns that size. Example: spaceNum 3 is padded to 4 spaces.
     * A starting size of 50 or more is returned unchanged.
     */
    public float fitTextSize(float w, int spaceNum){
        String spaceText = "";
        TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.RIGHT);
        p.setTextSize(paint.getTextSize());

        p.setTypeface(G.bodyFont);
        for (int j = 0; j < spaceNum; j++) {
            spaceText = spaceText + " ";
        }
        if (spaceText.length() % 2 != 0)
            spaceText += " ";
        float textSize = p.getTextSize();
        while (textSize < 50) {
            p.setTextSize(textSize);
            if (w < p.measureText(spaceText)) {
                break;
            }
            textSize += 0.3;
        }
        Log.d("tag", "size : " + p.getTextSize());

        return p.getTextSize();
    }

    /**
     * Counts only the plain space character; tabs and other whitespace are not counted.
     */
    public int countSpaces(String txt) {
        int spNum = 0;
        char[] chars = txt.toCharArray();
        for (int j = 0; j < chars.length; j++) {

            if (chars[j] == ' ') {
                spNum++;
            }

        }
        return spNum;
    }

    public SpannableString wrap(String text, TextPaint textPaint, int w) {
        this.width = w;
        paint = textPaint;
        wrapped = "";
        return wrapText(text);
    }


}
