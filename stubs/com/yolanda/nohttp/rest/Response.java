// Stand-in for the NoHttp library: the body of a reply.
package com.yolanda.nohttp.rest;

public class Response<T> {

	private final T result;

	Response(T result) {
		this.result = result;
	}

	public T get() {
		return result;
	}
}
