/*
 * Plain holder for a thesis title, code, domain and summary.
 */
package HelperClass;

public class ThesisItem {
    public String title = "";
    public String code = "";
    public String domain = "";
    public String summary = "";

}
