package com.dorveto.mhjyb.bean.mine;

/**
 * A system message; only its type is used so far.
 */
public class SysMsgBean {

    /**
     * Empty, so no field is read into it.
     */
    public static class DataDTO {
    }
}
