/*
 * Performs blocking HTTP GET requests and parses the response body as a JSON array or object. Both
 * methods follow the same steps: send the request, read the body into a string, parse it, and
 * return null on any failure. The stream, body and result are static fields shared by every
 * instance, so two concurrent calls can overwrite each other's state.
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
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonGetClient {
	static InputStream is = null;
	static JSONArray jArray = null;
	static String json = "";

	// constructor
	public JsonGetClient() {

	}

 
	/**
	 * Only spaces are escaped, as %20, so any other special characters in url must already be
	 * encoded. This must run off the main thread because execute blocks.
	 */
	public JSONArray getJsonArray(String url, List<BasicNameValuePair> nameValuePairs) {
		is = null;
		jArray = null;
		json = "";
		try {

			HttpGet httpGet;
			url = url.replaceAll(" ", "%20");
			httpGet = new HttpGet(url);
			HttpParams httpParameters = new BasicHttpParams();
			// Both the connection timeout and the socket read timeout are 10000 ms. A timeout
			// surfaces as an IOException, which leaves is null.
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
			// If the request failed, is is null and this line throws. The catch leaves json empty,
			// then parsing "" throws a JSONException and null is returned.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				// Each line gets its \n back because readLine strips line endings.
				sb.append(line + "\n");
			}
			is.close();
			json = sb.toString();

		} catch (Exception e) {

		}

		try {
			jArray = new JSONArray(json);
			if (jArray == null) {
				jArray = new JSONArray("");
			}
		} catch (JSONException e) {

		}

		return jArray;
	}
	/**
	 * Same flow as getJsonArray but parses a JSONObject, so a body whose top level is an array
	 * returns null.
	 */
	public JSONObject getJsonObject(String url, List<BasicNameValuePair> nameValuePairs) {
		is = null;
		jArray = null;
		json = "";
		try {

			HttpGet httpGet;
			url = url.replaceAll(" ", "%20");
			httpGet = new HttpGet(url);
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
		JSONObject jObj = null;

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
