package HelperClass;

import java.util.Comparator;

/**
 * Orders by sortKey, largest first, using String order, so numeric keys sort correctly only at
 * equal width. A null sortKey throws.
 */
class RecentBookComparator implements Comparator<HistoryItem> 
{
	final AppDatabaseHelper owner;
	
	RecentBookComparator(AppDatabaseHelper owner) 
	{
		this.owner=owner;		
	}
	
	/**
	 * The actual comparison method.
	 * 
	 * @param indA - first HistoryItem 
	 * @param indB - second HistoryItem
	 * @return int: standard return values of a Comparator
	 */
	@Override
	public int compare(HistoryItem indA, HistoryItem indB)
	{
		String sortA = indA.sortKey;
		String sortB = indB.sortKey;
		// Compare the keys in descending order.
		return sortB.compareTo(sortA);
	}	
}
