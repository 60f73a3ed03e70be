/*
 * Fetches the device's public IP address off the UI thread and reports it to
 * NetworkOptionActivity. doInBackground makes a blocking HTTP GET to ipUrl and reads the "ip"
 * field from the JSON reply. onPostExecute runs on the UI thread, stores the labelled result in
 * activity.externalIp and redraws the info text through showWifiInfo.
 */
package com.velraria.tester.network;

import android.os.AsyncTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

final class ExternalIpTask extends AsyncTask {
	/** The IP service URL; the system property tester.ipUrl overrides it. */
	static String ipUrl = System.getProperty("tester.ipUrl", "http://ip2country.sourceforge.net/ip2c.php?format=JSON");
	final NetworkOptionActivity activity;

	ExternalIpTask(NetworkOptionActivity activity) {
		this.activity = activity;
	}

	private static String fetchExternalIp() {
		// Any failure in the request or in JSON parsing leaves the result as "", and the line then
		// reads "External IP: " with nothing after it.
		String result = "";
		try {
			HttpClient httpclient = new DefaultHttpClient();
			HttpGet getRequest = new HttpGet(ipUrl);
			HttpResponse response = httpclient.execute(getRequest);
			HttpEntity e = response.getEntity();
			String jsonResponse = EntityUtils.toString(e);
			JSONObject jresponse = new JSONObject(jsonResponse);
			result = jresponse.getString("ip");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return fetchExternalIp();
	}

	@Override
	protected void onPostExecute(Object result) {
		// The cast holds because doInBackground only ever returns the String from fetchExternalIp.
		String s = (String) result;
		activity.externalIp = "External IP: " + s;
		activity.showWifiInfo();
	}

}
