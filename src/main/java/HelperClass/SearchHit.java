package HelperClass;

/**
 * One hit of a word in a book's page, with a snippet of the text around it.
 */
public class SearchHit {
    /**
     * bookId is an int here, unlike the String book ids elsewhere.
     */
    public int bookId;
    /** The page number (contents.t3). */
    public String title;
    public String snippet;
}
