package com.elviro.rahtoshemoharam96kh.activitys;

/**
 * Error callback for the comment request; failures produce no feedback.
 */
class CommentErrorListener implements com.android.volley.Response.ErrorListener {
    BugsReport bugsReport;

    CommentErrorListener(BugsReport bugsReport) {
        this.bugsReport = bugsReport;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
           }
}
