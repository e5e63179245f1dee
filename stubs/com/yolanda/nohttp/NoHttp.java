// Stand-in for the NoHttp library, which no registry here serves: only the calls this app makes.
package com.yolanda.nohttp;

import android.content.Context;

import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

public class NoHttp {

	private static Context sContext;

	public static void initialize(Context context) {
		sContext = context;
	}

	public static RequestQueue newRequestQueue() {
		if (sContext == null) {
			throw new IllegalStateException("Call NoHttp.initialize(Context) first");
		}
		return new RequestQueue();
	}

	public static Request<String> createStringRequest(String url, RequestMethod method) {
		return new Request<String>(url, method);
	}
}
