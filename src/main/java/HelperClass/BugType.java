package HelperClass;

/**
 * A kind of fault a bug report can name, as the server lists them.
 */
public class BugType {
    /**
     * Both fields stay null until set; there are no defaults.
     */
    public String id;
    public String title;
}
