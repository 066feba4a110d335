package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Holds one text entry and its position, tied to the Showbook it belongs to.
 */
public class BookItem {
    public String text;
    public int position;
    final Showbook book;

    public BookItem(Showbook book) {
        this.book = book;
    }
}
