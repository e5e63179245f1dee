// Stand-in for the NoHttp library: a request runs on its own thread; the listener hears of it on the main thread, unless the queue was stopped.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestQueue {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private volatile boolean stopped;

	public void stop() {
		stopped = true;
	}

	public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
		listener.onStart(what);
		new Thread(() -> {
			String body = null;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
				connection.setRequestMethod(request.method.name());
				body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				// no body: onFailed
			}
			Response<T> response = new Response<T>((T) body);
			mainHandler.post(() -> {
				if (stopped) {
					return;
				}
				if (response.get() != null) {
					listener.onSucceed(what, response);
				} else {
					listener.onFailed(what, response);
				}
				listener.onFinish(what);
			});
		}).start();
	}
}
