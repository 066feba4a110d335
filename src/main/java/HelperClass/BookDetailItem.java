/*
 * Carries one book's details; the fields through coverUrl default to empty strings, while pages,
 * size, year and producer start null.
 */
package HelperClass;

import java.util.ArrayList;

public class BookDetailItem
{
	public String code="";
	public String title="";
	public String author="";
	public String publisher="";
	public ArrayList<Item> items=new ArrayList<Item>();
	public String language="";
	public String coverUrl="";
	public String pages;
	public String size;
	public String year;
	public String producer;
}
