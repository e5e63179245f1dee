/*
 * Stores the running Application in a static field at startup and sets up NoHttp, so getAppContext
 * returns a context once onCreate has run.
 */
package com.tordevia.vlc;

import android.app.Application;
import android.content.Context;

import com.yolanda.nohttp.NoHttp;

public class VLCApplication extends Application {

    private static VLCApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance =this;
        NoHttp.initialize(this);
    }

    public static Context getAppContext() {
        return sInstance;
    }
}
