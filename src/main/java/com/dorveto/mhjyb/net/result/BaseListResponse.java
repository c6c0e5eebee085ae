package com.dorveto.mhjyb.net.result;

import java.util.List;

/**
 * An answer whose data is a list.
 */
public class BaseListResponse<T> extends BaseResponse {

    /**
     * Null until set, not an empty list. Check it before iterating.
     */
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
