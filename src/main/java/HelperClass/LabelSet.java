/*
 * Holds three label strings, each initialised to empty rather than null.
 */
package HelperClass;

public class LabelSet {
    public String first = "";
    public String second = "";
    public String third = "";
}
