package com.home.mohit.quotes.Gallery;

import android.os.AsyncTask;

import app.network.HttpClient;
import com.home.mohit.quotes.utilities.AppUtils;
import com.home.mohit.quotes.utilities.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Fetches requestUrl and reports to the listener. resultSuccess comes with the parsed object or array;
 * resultFailure with null when there is no response or it is not a JSON object or array.
 */
public class GalleryLoader extends AsyncTask<String, String, String> {

	ResultCallback listener;
	String requestUrl;
	JSONObject params;

	public GalleryLoader(ResultCallback listener,String requestUrl) {
		this.listener = listener;
		this.requestUrl = requestUrl;
	}


	@Override
	protected String doInBackground(String... params) {
		// Sends a POST only when params has been assigned, otherwise a GET.
		if (this.params != null) {
			return HttpClient.post(requestUrl, this.params);
		} else {
			return HttpClient.get(requestUrl);
		}
	}

	@Override
	protected void onPostExecute(String s) {
		if (s != null) {
			if (listener != null) {
				Object obj = null;
				try {
					obj = new JSONTokener(s).nextValue();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (obj instanceof JSONObject || obj instanceof JSONArray) {
					listener.onResult(AppUtils.resultSuccess, obj);
					return;
				} else {
					if (obj instanceof JSONObject && "600".equals(((JSONObject) obj).optString("ssc"))) {
						listener.onResult(AppUtils.resultFailure, obj);
					} else {
						listener.onResult(AppUtils.resultFailure, null);
					}
				}
			}
		} else if (listener != null) {
			listener.onResult(AppUtils.resultFailure, null);
		}
	}

}
