/*
 * Performs a blocking HTTP GET and parses the response body as either a JSON array or a JSON
 * object. Each fetch method runs three stages in order: send the request, read the body into a
 * string, then parse it. A failure in one stage is caught and leaves the later stages with null or
 * empty input, and the method then returns null. The three fields are static, so every instance
 * and thread shares them, and each call resets them before it starts.
 */
package service;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {
    /**
     * Response stream of the latest request; it stays null if the request threw.
     */
    static InputStream is = null;
    static JSONArray jArray = null;
    /**
     * Body text of the latest response, with one newline appended per line read; it stays empty
     * when nothing could be read.
     */
    static String json = "";

    public JsonHttpClient() {
    }

    /**
     * Returns the parsed array, or null when the request, the read or the parse fails.
     */
    public JSONArray fetchJsonArray(String url, List<BasicNameValuePair> params) {
        is = null;
        jArray = null;
        json = "";
        try {
            // Only spaces are escaped, so "a b" becomes "a%20b"; every other character reaches
            // HttpGet as given.
            url = url.replaceAll(" ", "%20");
            HttpRequestBase httpGet = new HttpGet(url);
            HttpParams httpParameters = new BasicHttpParams();
            // Connection and read timeouts are both 10000 ms, so a stalled server makes execute or
            // a later read throw after 10 seconds instead of blocking.
            int timeoutConnection = 10000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            int timeoutSocket = 10000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
            // A new client is built on every call, so no connection is reused from one call to the
            // next.
            DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the request threw, is is still null and building the reader throws; the catch-all
        // below absorbs this and json stays empty.
        try {
            // The reader buffers 8 chars. readLine strips line terminators, so each line gets a
            // single '\n' back and a CRLF body comes out with LF endings.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            json = sb.toString();
        } catch (Exception e) {
        }
        try {
            // An empty body, a non-JSON body or a JSON object body throws JSONException here; it
            // is caught, so jArray stays null and becomes the result.
            jArray = new JSONArray(json);
            if (jArray == null) {
                jArray = new JSONArray("");
            }
        } catch (JSONException e) {
        }
        return jArray;
    }

    /**
     * Runs the same three stages as fetchJsonArray but parses into a local JSONObject; the static
     * jArray is only cleared, never set. Returns null when any stage fails.
     */
    public JSONObject fetchJsonObject(String url, List<BasicNameValuePair> params) {
        is = null;
        jArray = null;
        json = "";
        JSONObject jObj = null;

        try {
            url = url.replaceAll(" ", "%20");
            HttpRequestBase httpGet = new HttpGet(url);
            HttpParams httpParameters = new BasicHttpParams();
            int timeoutConnection = 10000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
            int timeoutSocket = 10000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
            DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
            HttpResponse httpResponse = httpClient.execute(httpGet);
            HttpEntity httpEntity = httpResponse.getEntity();
            is = httpEntity.getContent();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    is, "UTF-8"), 8);
            StringBuilder sb = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            json = sb.toString();
        } catch (Exception e) {
        }
        try {
            // A body that holds a JSON array rather than an object fails here, which gives null.
            jObj = new JSONObject(json);
            if (jObj == null) {
                jObj = new JSONObject("");
            }
        } catch (JSONException e) {
        }
        return jObj;
    }
}
