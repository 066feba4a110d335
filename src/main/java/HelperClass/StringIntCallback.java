/*
 * Callback interface reporting an event as a string key with an integer value.
 */
package HelperClass;

public interface StringIntCallback
{
	public void onEvent(String key,int val);
}
