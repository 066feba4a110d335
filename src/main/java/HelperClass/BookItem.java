package HelperClass;

import java.util.ArrayList;

/**
 * The header card of a book's about page.
 */
public class BookItem {
    public String title;
    /**
     * authors starts as an empty list, so callers can append without a null check.
     */
    public ArrayList<BookAuthor> authors = new ArrayList<BookAuthor>();
    public String publisher;
    public String price;
    /** Shown struck through beside the price; "0" means none. */
    public String discount;
    public String ratingCount;
    public String ratingSum;
    public boolean pdf;
    /** Cover drawable resource. */
    public int img;
}
