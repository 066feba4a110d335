package HelperClass;

/**
 * A comment entry of a book's about page.
 */
public class CommentItem {
}
