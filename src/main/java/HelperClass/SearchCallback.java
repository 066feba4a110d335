package HelperClass;

/**
 * Receives the word typed in the Lists search box; an empty word shows the full list again.
 */
public interface SearchCallback {
    /**
     * query may be empty, and implementations treat that as clearing the filter.
     */
    void search(String query);
}
