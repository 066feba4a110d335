/*
 * Plain holder for a book's name, author, date and section list.
 */
package HelperClass;

import java.util.ArrayList;

public class BookOutline {
    public String name = "";
    public String author = "";
    public String date = "";
    public ArrayList<SectionItem> sections;


}
