/*
 * A stream's name and URL, kept Serializable so it can travel as an intent extra and be copied by
 * Utils.deepCopy.
 */
package com.tordevia.vlc;

import java.io.Serializable;

public class RtspInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
