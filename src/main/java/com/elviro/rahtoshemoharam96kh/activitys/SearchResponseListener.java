/*
 * Handles a term lookup reply: it hides the snack, parses the JSON and, when response.numFound is
 * above zero and docs is not empty, shows only the first document in the adapter's preview popup
 * along with the original query.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchResponseListener implements Response.Listener<String> {
    final BookPagerAdapter owner;
    final String query;

    SearchResponseListener(BookPagerAdapter owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public void onResponse(String response) {
        try {
            owner.activity.hideSnack();

            JSONObject jo = new JSONObject(response);
            if (jo.has("response")) {
                jo = jo.getJSONObject("response");
                if (jo.has("numFound"))
                    if (Integer.valueOf(jo.getString("numFound")) > 0) {
                        JSONArray docs = jo.getJSONArray("docs");
                        if (docs.length() > 0) {
                            JSONObject obj = docs.getJSONObject(0);
                            String description = obj.getString("content");
                            // Title and f_domain each end with a newline, so title T, domain D and
                            // content C give T, newline, D, newline, C.
                            String label = obj.getString("title") + "\n" + obj.getString("f_domain") + "\n";

                            owner.showPreviewPopup(label + description, query);

                        }
                    }
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field only prints the trace; the snack has already been
            // hidden by then.
            e.printStackTrace();
        }
    }
}
