/*
 * Parses a JSON reply whose data field is a list into ListDataResponse, handing Gson a hand-built
 * parameterized type so the list elements become the requested class.
 */
package com.tordevia.vlc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 只处理集合类型
 */
public class ListDataResponse<T> extends Response{
    public List<T> data;

    /**
     * Example: parse(json, Foo.class) asks Gson for ListDataResponse<Foo>, so each data element is
     * built as a Foo.
     */
    public static  ListDataResponse parse(String json,Class clazz){
        Gson gson  = new GsonBuilder().create();
        Type objectType = type(ListDataResponse.class,clazz);
        return gson.fromJson(json,objectType);
    }

    @Override
    public String toString() {
        return "ListDataResponse [data=" + data + ", success=" + success + ", message=" + message + "]";
    }
    static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return args;
            }

            public Type getOwnerType() {
                // Null because ListDataResponse is a top-level class with no enclosing type.
                return null;
            }
        };
    }
}
