/*
 * Holds the success code and message shared by both data replies; parse reads a JSON reply with
 * Gson into just these two fields.
 */
package com.tordevia.vlc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class Response  implements Serializable {

	private static final long serialVersionUID = 1L;
	public int success;
    public String message;
    
    public static  Response parse(String json){
        Gson gson  =   new GsonBuilder().create();
        return gson.fromJson(json,Response.class);
    }
	
}
