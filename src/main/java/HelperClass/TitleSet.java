/*
 * Holds title, subtitle and footer strings, each defaulting to empty.
 */
package HelperClass;

public class TitleSet
{
	public String titleText="";
	public String subtitle="";
	public String footer="";
	
	
}
