package HelperClass;

/**
 * One highlight, with or without a note, on a book page: a row of table highlite.
 */
public class HighliteInfo {
    public int id;
    public String bookId;
    public int pageNumber;
    public String text;
    public String note = "";
    public int startIndex;
    public int endIndex;
    public int length;
    /** The colour's server id from table Color. */
    public String color = "";
    public int uploaded;
    /**
     * A new highlight starts as action "add" with serverId "0", and an empty colour and note.
     */
    public String serverId = "0";
    public String action = "add";
}
