package HelperClass;

/**
 * One name in a book card's author line. Kind 1 names are listed plainly, joined by commas;
 * other kinds start with their role label.
 */
public class BookAuthor {
    public String name;
    public String id = "";
    public String role = "";
    /**
     * A new author defaults to kind 1, so it is listed plainly among comma-joined names.
     */
    public int kind = 1;

    public BookAuthor(String name) {
        this.name = name;
    }
}
