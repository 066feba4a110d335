/*
 * Generic name, value and detail record with a position; each constructor sets only the strings it
 * is given, leaving the others empty and position at zero.
 */
package HelperClass;

public class Item
{
	public String name="";
	public String value="";
	public String detail="";
	public int position=0;
	
	public Item()
	{
		
	}
	
	public Item(String name,String value)
	{
		this.name=name;
		this.value=value;
		
	}
	
	public Item(String name,String value,String detail)
	{
		this.name=name;
		this.value=value;
		this.detail=detail;
	}
	
}
