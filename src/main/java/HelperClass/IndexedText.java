/*
 * Plain pairing of a text with an integer position.
 */
package HelperClass;

public class IndexedText {
    public String text;
    public int position;
}
