/*
 * Holds url, label and note strings, with version defaulting to "3".
 */
package HelperClass;

public class Config
{
	public String url="";
	public String label="";
	public String version="3";
	public String note="";
}
