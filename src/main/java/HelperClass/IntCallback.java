/*
 * Callback interface that receives a single selected integer value.
 */
package HelperClass;

public interface IntCallback
{
	public void onSelected(int val);
}
