/*
 * Works like the list variant but for a single data object: parse gives Gson the type
 * SingleDataResponse<clazz> so that data is built as that class.
 */
package com.tordevia.vlc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class SingleDataResponse<T> extends Response{
    private static final long serialVersionUID = 1L;
    public T data;

    public static  SingleDataResponse parse(String json,Class clazz){
        Gson gson  = new GsonBuilder().create();
        Type objectType = type(SingleDataResponse.class,clazz);
        return gson.fromJson(json,objectType);
    }

    @Override
    public String toString() {
        return "SingleDataResponse [data=" + data + ", success=" + success + ", message=" + message + "]";
    }

    /**
     * Without this type Gson sees only the raw class and leaves data as a generic map; args become
     * the type arguments, for example a single Foo.class.
     */
    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }
}
