/*
 * Holds path, host and query strings; all start null until assigned.
 */
package HelperClass;

public class RecordFields 
{
	public String path;
	public String host;
	public String query;

}
