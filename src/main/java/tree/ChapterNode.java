package tree;

/**
 * The title id holds "1" for heading rows, and callers may also put a parent title there.
 */
public class ChapterNode {
    public int iconRes;
    public String titleId;
    /**
     * The page is empty for folders, and clicks only open rows that have one.
     */
    public String page;
    public int depth;
    public String title;
    public String searchText="";

    public ChapterNode(int icon, String title, String page, int depth, String titleId) {
        iconRes = icon;
        this.depth=depth;
        this.title = title;
        this.titleId = titleId;
        this.page = page;
    }
}
