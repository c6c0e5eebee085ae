package com.dorveto.mhjyb.wxapi;

/**
 * WeChat's error code; 0 (absent) means success.
 */
public class WXErrCode {

    /**
     * Stays 0 unless it is set, which reads as success.
     */
    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
