/*
 * Holds the URL, body, character encoding and timeouts of one HttpUtil request. The public
 * constructor sets encoding to UTF-8 and both timeouts to their defaults. Setters can change any
 * field afterwards, and no field is validated.
 */
package com.cw.platform.core.util.http;

public class RequestConfig {
	/**
	 * Milliseconds, as HttpURLConnection expects; a value of 0 set later means no timeout.
	 */
	public static final int DEFAULT_CONNECT_TIMEOUT = 10000;
	public static final int DEFAULT_READ_TIMEOUT = 10000;
	private static final String DEFAULT_ENCODING = "UTF-8";

	private String content;
	private String encoding;
	private int connectTimeout;

	private int readTimeout;

	private String url;

	public String getUrl() {
		return url;
	}

	public String getContent() {
		return content;
	}

	public String getEncoding() {
		return encoding;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setContent(String content) {
		this.content = content;
}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
}

	public void setUrl(String url) {
		this.url = url;
}

	private RequestConfig() {
	}

	public RequestConfig(String url, String content) {
		this.url = url;
		this.content = content;
		this.encoding = DEFAULT_ENCODING;
		this.connectTimeout = DEFAULT_CONNECT_TIMEOUT;
		this.readTimeout = DEFAULT_READ_TIMEOUT;
}

	@Override
	public String toString() {
		// The full body is included, so whatever content holds appears in the string.
		return "RequestConfig{url=" + url + ", content=" + content + ", encoding=" + encoding
				+ ", connectTimeout=" + connectTimeout + ", readTimeout=" + readTimeout + "}";
	}
}
