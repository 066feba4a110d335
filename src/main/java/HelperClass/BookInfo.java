package HelperClass;

/**
 * A book's details: its row of table books.
 */
public class BookInfo {
    /**
     * Every field is a String, including numeric ones such as price, rate and pageCount.
     */
    public String id;
    public String name;
    /** The cover's address. */
    public String url;
    public String price;
    public String size;
    public String publishDate;
    public String publishStatus;
    public String publisher;
    public String type;
    public String lang;
    public String producer;
    public String authorName;
    public String rate;
    public String numRate;
    public String summary;
    public String detail;
    public String downloadLink;
    public String sitePrw;
    public String langCode;
    public String code;
    public String pdf;
    public String pageCount;
    public String fehrest;
    public String paied;
    public String sample;
    public String buyBook;
}
