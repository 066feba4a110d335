/*
 * Holds one name/value text pair; both fields start empty rather than null.
 */
package HelperClass;

public class AboutTextItem 
{
	public String name="";
	public String value="";	
}
