/*
 * Holds a single string value that defaults to empty.
 */
package HelperClass;

public class ListItem 
{
	public String value="";
}
