/*
 * Sends a blocking HTTP POST with the given pairs as a form-encoded body and parses the response
 * as a JSON object. The stream, body and result are static fields shared across all instances and
 * calls.
 */
package com.elviro.rahtoshemoharam96kh;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonPostClient {
	static InputStream is = null;
	static JSONObject jObj = null;
	static String json = "";

	// constructor
	public JsonPostClient() {

	}
 
	public JSONObject postJson(String url, List<BasicNameValuePair> nameValuePairs) {
		is = null;
		jObj = null;
		json = "";
		try {
			// Unlike JsonGetClient, no timeouts are set on this client, so the library defaults
			// apply.
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			// The pairs are encoded as key=value entries joined by &.
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

			HttpResponse httpResponse = httpClient.execute(httpPost);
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
			// If the request failed, is is null, this constructor throws, and json stays empty.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			is.close();
			json = sb.toString();

		} catch (Exception e) {

		}

		// Parse errors are swallowed. On failure null is returned.
		try {
			jObj = new JSONObject(json);
			if (jObj == null) {
				jObj = new JSONObject("");

			}
		} catch (JSONException e) {
		}

		return jObj;
	}
}
