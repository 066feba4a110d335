package HelperClass;

/**
 * Plain holder whose fields default to empty strings, never null.
 */
public class TextRecord {
    public String label = "";
    public String text = "";
    public String note = "";
    public String summary = "";

}
