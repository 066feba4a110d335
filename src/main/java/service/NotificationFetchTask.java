/*
 * Fetches the latest notification record off the main thread and hands it to timerService for
 * display. doInBackground downloads a JSON array and, for its last element, an optional image.
 * Both are kept in fields so that onPostExecute, which AsyncTask runs on the main thread after the
 * background work, can read them. Only the last element is used, and only when its "result" field
 * equals "1", ignoring case.
 */
package service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFetchTask extends AsyncTask<String, Void, String> {
    /**
     * Receiver that posts the notification; its context field must already be set, because
     * showNotification reads it.
     */
    final timerService owner;
    Bitmap image;
    /**
     * Array fetched in the background; it is null if the fetch failed.
     */
    JSONArray items;

    public NotificationFetchTask(timerService service) {
        owner = service;
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected String doInBackground(String... params) {
        // The returned string carries nothing, since loadNotification always returns an empty
        // string; the data travels through the fields.
        return loadNotification(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showNotification(result);
    }

    /**
     * Each getString throws JSONException when its key is missing, and that skips the whole
     * notification after the trace is printed.
     */
    protected void showNotification(String result) {
        JSONObject jsonObject;
        try {
            if (items != null && items.length() > 0) {
                jsonObject = items.getJSONObject(items.length() - 1);
                if (jsonObject != null && jsonObject.getString("result").equalsIgnoreCase("1")) {
                    String title = new String(jsonObject.getString("an_vch_title").getBytes("UTF-8"),
                            "UTF8");
                    // Removes every occurrence of the substring "null", not only a whole word, so
                    // "null" becomes "" and "nullify" becomes "ify".
                    title = title.replaceAll("null", "");
                    String body = new String(jsonObject.getString("an_txt_message").getBytes("UTF-8"),
                            "UTF8");
                    body = body.replaceAll("null", "");
                    String id = new String(jsonObject.getString("an_pk_id").getBytes("UTF-8"),
                            "UTF8");
                    String url = new String(jsonObject.getString("an_vch_distenation").getBytes("UTF-8"),
                            "UTF8");
                    String type = new String(jsonObject.getString("an_vch_type").getBytes("UTF-8"),
                            "UTF8");
                    owner.showNotification(title, body, image, type, id, url);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the worker thread, so the network fetch and image decoding happen here.
     */
    protected String loadNotification(String... params) {
        JsonHttpClient client = new JsonHttpClient();
        items = client.fetchJsonArray("http://api.notify-host.example/public/api/system/notification/get/bar",
                new ArrayList<BasicNameValuePair>());
        if (items != null && items.length() > 0) {
            JSONObject jsonObject;
            try {
                jsonObject = items.getJSONObject(items.length() - 1);
                if (jsonObject != null && jsonObject.getString("result").equalsIgnoreCase("1")) {
                    String url = new String(jsonObject.getString("an_vch_image_url").getBytes("UTF-8"),
                            "UTF8");
                    // org.json returns the text "null" for a JSON null, which marks a record
                    // without an image; image then stays null and a plain notification is shown.
                    if (url != null && !url.equalsIgnoreCase("null")) {
                        URL imageUrl = new URL(url);
                        InputStream in = imageUrl.openStream();
                        // decodeStream returns null for data it cannot decode, which also leads to
                        // the plain layout.
                        image = BitmapFactory.decodeStream(in);
                        in.close();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }
}
