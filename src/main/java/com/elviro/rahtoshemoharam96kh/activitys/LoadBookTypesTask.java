/*
 * Fetches the fault types for the report screen and shows them as options. The progress dialog is
 * made in the constructor and shown in onPreExecute. doInBackground requests the JSON array for
 * the screen's reportType and returns it as text, or an empty string when there is no result.
 * onPostExecute closes the dialog, then either passes the parsed types to showOptions or reveals
 * the refresh button.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.JsonGetClient;
import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadBookTypesTask extends AsyncTask<String, Void, String> {
    BugsReport bugsReport;
    private ProgressDialog progressDialog;


    public LoadBookTypesTask(BugsReport bReport) {
        this.bugsReport = bReport;
        progressDialog = new ProgressDialog(this.bugsReport);
    }

    /**
     * params is not read; the request depends only on reportType.
     */
    protected String fetchBookTypes(String... params) {
        String url = "http://api.library.example/public/api/fault/get_type/" + this.bugsReport.reportType;

        JSONArray jsonArray = new JsonGetClient().getJsonArray(url, new ArrayList<>());
        if (jsonArray != null) {
            return jsonArray.toString();
        } else {
            return "";
        }

    }

    protected void showBookTypes(String response) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // An empty string means the request returned null. A valid but empty array "[]" has length
        // 2, so it is parsed and showOptions receives an empty list.
        if (response.length() > 0) {
            try {
                ArrayList<HelperClass.BugType> types = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    HelperClass.BugType type = new HelperClass.BugType();
                    // Titles pass through G.toPersianDigits before display; ids are kept as sent.
                    type.title = G.toPersianDigits(jsonObj.getString("dft_vch_title"));
                    type.id = jsonObj.getString("dft_pk_id");
                    types.add(type);
                }
                bugsReport.showOptions(types);
            } catch (JSONException e) {
                e.printStackTrace();
                bugsReport.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
            }
        } else {
            View refreshButton = bugsReport.findViewById(R.id.refresh);
            refreshButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchBookTypes(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showBookTypes(result);
    }


    @Override
    public void onPreExecute() {
        if (this.progressDialog != null) {
            // show runs first so the dialog's views exist; findViewById can then reach the message
            // view to set its font.
            this.progressDialog.show();
            this.progressDialog.setMessage(bugsReport.getString(R.string.loading___));
            TextView messageView = (TextView) this.progressDialog.findViewById(android.R.id.message);
            messageView.setTypeface(G.titleFont);

            this.progressDialog.setOnCancelListener(new LoadingCancelListener(this));
        }
    }

}
