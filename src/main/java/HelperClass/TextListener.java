/*
 * Callback that receives a finished text string.
 */
package HelperClass;

public interface TextListener {
    void onTextReady(String text);
}
