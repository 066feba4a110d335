/*
 * Volley string request for the adapter's lookups; apart from keeping owner, it passes method, URL
 * and both listeners straight to StringRequest.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Hashtable;
import java.util.Map;

class LookupStringRequest extends StringRequest {
    final BookPagerAdapter owner;

    LookupStringRequest(BookPagerAdapter owner, int method, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    /**
     * Returns a new empty map on every call, so no form parameters are sent with the request.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new Hashtable<>();
        return params;
    }
}
