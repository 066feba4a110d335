package HelperClass;

/**
 * A book in the reading history: its books row joined with its books_activity row.
 */
public class HistoryItem {
    public String id;
    public String name;
    /** The cover's address. */
    public String url;
    public String buyBook;
    /**
     * progress and lastPage are ints, while id and url stay Strings.
     */
    public int progress;
    public long time;
    public boolean pdf;
    public boolean sample;
    public int lastPage;
    public String sortKey;
}
