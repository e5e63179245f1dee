// Stand-in for the NoHttp library: a URL with its query, and its method.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Request<T> {

	final RequestMethod method;
	String url;

	public Request(String url, RequestMethod method) {
		this.url = url;
		this.method = method;
	}

	public void add(String key, String value) {
		url += (url.contains("?") ? "&" : "?") + URLEncoder.encode(key, StandardCharsets.UTF_8) + '=' + URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
