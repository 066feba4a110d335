/*
 * Volley string request that carries a fault report: the message and fault id given at
 * construction, plus the user name and the report screen's book and page.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import com.elviro.rahtoshemoharam96kh.G;

import java.util.Hashtable;
import java.util.Map;

class CommentRequest extends com.android.volley.toolbox.StringRequest {

    String message;
    String faultId;
    BugsReport bugsReport;

    CommentRequest(BugsReport context, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener, String message, String faultId) {
        super(method, url, listener, errorListener);
        this.bugsReport = context;
        this.message = message;
        this.faultId = faultId;
    }

    // parameters sent with the request
    @Override
    protected Map<String, String> getParams() {
        // Hashtable throws NullPointerException on a null value, so the user name, book id,
        // message and fault id must be non-null. A missing page name is sent as an empty string
        // instead.
        Map<String, String> paramsData = new Hashtable<>();
        paramsData.put("user_id", G.username);
        paramsData.put("doc_id", this.bugsReport.bookId);
        paramsData.put("message", this.message);
        if (this.bugsReport.pageName != null) {
            paramsData.put("page_number", this.bugsReport.pageName);
        } else {
            paramsData.put("page_number", "");
        }

        paramsData.put("fault_id", this.faultId);

        return paramsData;
    }
}
