/*
 * Carries a numeric reply code and a list of RtspInfo entries, exposed only through getters.
 */
package com.tordevia.vlc;

import java.util.List;

public class MsgList {
    private int code;
    private List<RtspInfo> data;

    public int getCode() {
        return code;
    }

    public List<RtspInfo> getData() {
        return data;
    }
}
