/*
 * Sends form-encoded GET and POST requests through HttpURLConnection and returns the reply body as
 * one string. doGet and doPost choose the scheme from the URL prefix and pass a RequestConfig to
 * sendRequest, which sets timeouts and headers, writes the body for POST, reads the reply and
 * disconnects in a finally block. For HTTPS, wrapConnection installs a TLS socket factory built on
 * HttpsTrustManager. buildQueryString joins a map into a sorted key=value string, and
 * getContentLength asks a server for the Content-Length of a resource.
 */
package com.cw.platform.core.util.http;

import android.text.TextUtils;

import com.cw.platform.core.util.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class HttpUtil {
	private static final String TAG = Logger.formatTag("RequestUtil");

	/**
	 * method and connectType take the RequestMethod and Scheme codes below. For POST the config's
	 * content must be non-null, since its bytes are both measured and written. Any IOException
	 * from opening, writing or reading reaches the caller after the connection is disconnected.
	 */
	private static String sendRequest(RequestConfig requestConfig, int method, int connectType) throws IOException {
		StringBuilder response = new StringBuilder();
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(requestConfig.getUrl());
			switch (connectType) {
				case Scheme.HTTP:
					urlConnection = (HttpURLConnection) url.openConnection();
					break;
				case Scheme.HTTPS:
					urlConnection = (HttpsURLConnection) wrapConnection(url.openConnection());
					break;
				default:
					break;
			}

			urlConnection.setDoInput(true);
			// Only a POST has a body; a GET with output on would be sent as a POST.
			urlConnection.setDoOutput(method == RequestMethod.POST);
			urlConnection.setUseCaches(false);
			urlConnection.setConnectTimeout(requestConfig.getConnectTimeout());
			urlConnection.setReadTimeout(requestConfig.getReadTimeout());
			urlConnection.setRequestProperty("Connection", "Keep-Alive");
			urlConnection.setRequestProperty("Charset", requestConfig.getEncoding());
			if (method == RequestMethod.POST) {
				// The length counts encoded bytes, not characters: with UTF-8, the body "k=é" is 3
				// characters but 4 bytes.
				urlConnection.setRequestProperty("Content-Length", String.valueOf(requestConfig.getContent().getBytes(requestConfig.getEncoding()).length));
			}
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// String concatenation turns an unset http.agent property into "null CWAndroidSDK".
			urlConnection.setRequestProperty("User-Agent", System.getProperties().getProperty("http.agent") + " CWAndroidSDK");
			switch (method) {
				case RequestMethod.GET:
					urlConnection.setRequestMethod("GET");
					break;
				case RequestMethod.POST:
					urlConnection.setRequestMethod("POST");
					// getOutputStream opens the connection itself, so the body is sent here and
					// the later connect() has nothing left to do.
					OutputStream dos = new BufferedOutputStream(urlConnection.getOutputStream());
					dos.write(requestConfig.getContent().getBytes(requestConfig.getEncoding()));
					dos.flush();
					dos.close();
					break;
				default:
			}
			urlConnection.connect();
			// getInputStream throws an IOException for an error status, so such replies never
			// reach the loop. The reader uses the platform default charset, and readLine drops
			// line breaks, so a two-line reply "a" and "b" comes back as "ab".
			InputStreamReader inputStreamReader = new InputStreamReader(urlConnection.getInputStream());
			BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				response.append(line);
			}
			inputStreamReader.close();
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return response.toString();
	}

	/**
	 * Keys are sorted in natural String order, so the same map always gives the same string. Keys
	 * are never encoded, and a null or empty value writes just "key=". Example: {b="x y", a=""}
	 * with needEncode true gives "a=&b=x+y".
	 */
	public static String buildQueryString(Map<String, String> queryMap, boolean needEncode) throws UnsupportedEncodingException {
		if (queryMap == null || queryMap.isEmpty()) {
			return "";
		}
		List<String> keys = new ArrayList<String>(queryMap.keySet());
		Collections.sort(keys);
		StringBuilder stringBuilder = new StringBuilder();
		String key, value;
		for (int i = 0; i < keys.size(); i++) {
			key = keys.get(i);
			value = queryMap.get(key);
			stringBuilder.append(key).append("=");
			if (TextUtils.isEmpty(value)) {
				stringBuilder.append("");
			} else {
				stringBuilder.append(needEncode ? URLEncoder.encode(value, "UTF-8") : value);
			}
			stringBuilder.append("&");
		}
		if(stringBuilder.length()>0){
			stringBuilder.deleteCharAt(stringBuilder.length()-1);
		}
		return stringBuilder.toString();
	}

	public static String doGet(RequestConfig requestConfig) throws IOException {
		return sendRequest(requestConfig, RequestMethod.GET, getScheme(requestConfig.getUrl()));
	}

	/**
	 * Connections that are not HTTPS pass through untouched. A fresh SSLContext is built per call;
	 * if that fails, the warning is logged and the connection keeps its default socket factory.
	 */
	private static URLConnection wrapConnection(URLConnection urlConnection) {
		if (urlConnection instanceof HttpsURLConnection) {
			try {
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, new TrustManager[]{new HttpsTrustManager()}, new SecureRandom());
				((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslContext.getSocketFactory());
			} catch (GeneralSecurityException e) {
				Logger.writeWarnNative(TAG, e.toString());
			}
		}
		return urlConnection;
	}

	public static String doPost(RequestConfig requestConfig) throws IOException {
		return sendRequest(requestConfig, RequestMethod.POST, getScheme(requestConfig.getUrl()));
	}

	private static int getScheme(String url) {
		return url.toLowerCase().startsWith("https") ? Scheme.HTTPS : Scheme.HTTP;
	}

	private static final class RequestMethod {
		private static final int GET = 0;
		private static final int POST = 1;
	}

	private static final class Scheme {
		private static final int HTTP = 0;
		private static final int HTTPS = 1;
	}

	/**
	 * 0 for a missing or malformed number.
	 */
	private static int toInt(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Returns the Content-Length that url's server reports, or 0 when it can't be read.
	 */
	public static long getContentLength(String url) {
		HttpURLConnection urlConnection = null;
		try {
			urlConnection = (HttpURLConnection) wrapConnection(new URL(url).openConnection());
			if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return 0;
			}
			return toInt(urlConnection.getHeaderField("Content-Length"));
		} catch (IOException e) {
			Logger.writeWarnNative(TAG, e.toString());
			return 0;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
	}
}
