/*
 * Volley string request used for the adapter's search; apart from keeping owner, it passes method,
 * URL and both listeners to StringRequest.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Hashtable;
import java.util.Map;

class SearchStringRequest extends StringRequest {
    final BookPagerAdapter owner;

    SearchStringRequest(BookPagerAdapter owner, int method, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Builds a new empty map on each call, so no parameters are added to the request.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new Hashtable<>();
        return params;
    }
}
