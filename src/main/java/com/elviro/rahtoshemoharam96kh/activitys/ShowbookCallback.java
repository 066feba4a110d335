/*
 * Text listener for Showbook whose onTextReady ignores the text it receives.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class ShowbookCallback implements HelperClass.TextListener {
    final Showbook showbook;

ShowbookCallback(Showbook showbook) {
    this.showbook = showbook;
}

@Override
public void onTextReady(String text) {

}
}
