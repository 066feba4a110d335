/*
 * Callback interface that delivers one string result.
 */
package HelperClass;

public interface StringCallback
{
	public void onResult(String val);
}
