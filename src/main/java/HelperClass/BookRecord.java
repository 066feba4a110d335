package HelperClass;

/**
 * An attachment of a book page: a row of extra_text.
 */
public class BookRecord {
    /**
     * Page and paragraph numbers are held as Strings, not ints.
     */
    public String pageNumber;
    public String paragraphNumber;
    public String title;
}
