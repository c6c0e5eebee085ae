package com.dorveto.mhjyb.bean;

/**
 * An answer whose data is one number (a count, a state, or the reward given).
 */
public class BaseBean {

    private int code;
    private String msg;
    /**
     * Integer, not int. It stays null when no data comes, so check it before unboxing.
     */
    private Integer data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
