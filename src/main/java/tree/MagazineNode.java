package tree;

/**
 * Has the same fields as ChapterNode, and the title id "1" marks a heading row.
 */
public class MagazineNode {
    public int iconRes;
    public String titleId;
    public String page;
    public int depth;
    public String title;
    public String searchText="";

    public MagazineNode(int icon, String title, String page, int depth, String titleId) {
        iconRes = icon;
        this.depth=depth;
        this.title = title;
        this.titleId = titleId;
        this.page = page;
    }
}
