package HelperClass;

/**
 * A book on offer in a shop grid.
 */
public class SectionItem {
    public String title;
    public String writer;
    public String price;
    public String extraInfo;
    public String imageUrl;
    /**
     * pdfVisible is false until set, as Java booleans default to false.
     */
    public boolean pdfVisible;
}
