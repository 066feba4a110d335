package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Error callback for the comment request: says the server could not be reached.
 */
class CommentErrorListener implements com.android.volley.Response.ErrorListener {
    BugsReport bugsReport;

    CommentErrorListener(BugsReport bugsReport) {
        this.bugsReport = bugsReport;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        android.widget.Toast.makeText(bugsReport, com.elviro.rahtoshemoharam96kh.R.string.server_not_find, android.widget.Toast.LENGTH_SHORT).show();
           }
}
