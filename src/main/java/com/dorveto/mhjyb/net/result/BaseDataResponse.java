package com.dorveto.mhjyb.net.result;

/**
 * An answer whose data is one object.
 */
public class BaseDataResponse<T> extends BaseResponse {

    /**
     * Null until set. Check it before use.
     */
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
