package HelperClass;

/**
 * Receives the word typed in the Lists search box; an empty word shows the full list again.
 */
public interface ResultsCloseListener {
    void search(String query);
}
