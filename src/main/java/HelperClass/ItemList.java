/*
 * Wraps a mutable list of Item records, created empty for each instance.
 */
package HelperClass;

import java.util.ArrayList;

public class ItemList
{
	public ArrayList<Item> items=new ArrayList<Item>();
}
