/*
 * Turns a search reply into a list of ThesisItem results, copying description, f_domain, code and
 * title from each entry of response.docs when numFound is above zero. The snack is then hidden; a
 * non-empty list goes to the adapter's list dialog, while an empty one shows a not-found snack
 * that HideProgressAfterNotFoundRunnable clears two seconds later.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Handler;

import com.android.volley.Response;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SearchResultsListener implements Response.Listener<String> {
    final BookPagerAdapter owner;

    SearchResultsListener(BookPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        try {
            ArrayList<HelperClass.ThesisItem> results = new ArrayList<HelperClass.ThesisItem>();
            JSONObject jo = new JSONObject(response);
            if (jo.has("response")) {
                jo = jo.getJSONObject("response");
                if (jo.has("numFound"))
                    if (Integer.valueOf(jo.getString("numFound")) > 0) {
                        JSONArray docs = jo.getJSONArray("docs");
                        // All docs are read, not only the first; a document missing any of the
                        // four fields throws and ends parsing.
                        for (int i = 0; i < docs.length(); i++) {
                            JSONObject obj = docs.getJSONObject(i);
                            HelperClass.ThesisItem result = new HelperClass.ThesisItem();
                            result.summary = obj.getString("description");
                            result.domain = obj.getString("f_domain");
                            result.code = obj.getString("code");
                            result.title = obj.getString("title");
                            results.add(result);
                        }
                    }
            }
            owner.activity.hideSnack();
            if (results.size() > 0) {
                owner.showListDialog(results);
            } else {
                owner.activity.showSnack(owner.activity.getResources().getString(R.string.not_find));
                new Handler().postDelayed(new HideProgressAfterNotFoundRunnable(this), 2000);
            }

        } catch (JSONException e) {
            // On a JSON error no dialog or not-found message appears, only the snack is hidden,
            // even if some results were already parsed.
            e.printStackTrace();
            owner.activity.hideSnack();
        }
    }
}
