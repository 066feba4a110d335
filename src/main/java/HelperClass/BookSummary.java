package HelperClass;

/**
 * A book as a list shows it: a few columns of its books row and its favourite state.
 */
public class BookSummary {
    public String id;
    public String name;
    public String publisher;
    public String producer;
    public String authorName;
    public String url;
    public String downloadLink;
    public String langCode;
    public String code;
    public boolean pdf;
    public boolean sample;
    /**
     * fav is a String, unlike the boolean pdf and sample flags beside it.
     */
    public String fav;
}
