package com.dorveto.mhjyb.net.result;

/**
 * The envelope of every answer of the app's server: code ("200" is success) and msg.
 */
public class BaseResponse {

    /**
     * Kept as text, so success means the string "200", not a number.
     */
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
