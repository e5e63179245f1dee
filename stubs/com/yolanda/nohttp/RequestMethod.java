// Stand-in for the NoHttp library: the request methods the app uses.
package com.yolanda.nohttp;

public enum RequestMethod {
	GET
}
