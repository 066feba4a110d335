/*
 * Handles the server's reply to a fault report. It marks the report as sent and uses the first
 * array element's result_description as the message. When that text is missing or unreadable it
 * falls back to a built-in text. The message is shown in the snack view, and two chained
 * animations slide the snack up and then back down; their listeners restore the form and leave the
 * screen.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentResponseListener implements com.android.volley.Response.Listener<String> {
    BugsReport bugsReport;

    CommentResponseListener(BugsReport bugsReport) {
        this.bugsReport = bugsReport;
    }

    @Override
    public void onResponse(String response) {
        String resultDescription = "";
        try {
            // This is set before parsing, so the report counts as sent even when the reply cannot
            // be read.
            bugsReport.reportSent = true;
            JSONArray jsonArray = new JSONArray(response);
            if (jsonArray.length() > 0) {
                JSONObject resultJsonObj = jsonArray.getJSONObject(0);
                byte[] desc = resultJsonObj.getString("result_description").getBytes("UTF-8");
                resultDescription = new String(desc, "UTF8");
            } else {
                resultDescription = "";
            }
        } catch (JSONException jsone) {
            jsone.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Covers an empty array, a JSON error and an empty description; for example, a reply of
        // "[]" leaves the text empty, so comment_send is shown.
        if (resultDescription.length() < 1) {
            resultDescription = this.bugsReport.getResources().getString(R.string.comment_send);
        }

        this.bugsReport.snackView.setText(resultDescription);
        this.bugsReport.snackView.setTypeface(G.bodyFont);
        final Animation slideDown = AnimationUtils.loadAnimation(this.bugsReport.getApplicationContext(), R.anim.slide_down_snak);
        final Animation slideUp = AnimationUtils.loadAnimation(this.bugsReport.getApplicationContext(), R.anim.slide_up_snak);
        this.bugsReport.snackView.setVisibility(View.VISIBLE);
        this.bugsReport.snackView.startAnimation(slideUp);

        slideUp.setAnimationListener(new SnackSlideUpListener(this,slideDown));
        slideDown.setAnimationListener(new SnackSlideDownListener(this));
    }
}
