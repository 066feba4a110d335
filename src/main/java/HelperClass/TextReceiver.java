/*
 * Callback that receives a selected note string.
 */
package HelperClass;

public interface TextReceiver {
    void onTextSelected(String note);
}
