/*
 * Holder of the red-packet click state: code and data at the top level, and inside data the count
 * done, its limit and the wait.
 */
package com.dorveto.mhjyb.bean;

/**
 * The red-packet clicks: number of numberLimit are done, and expire is the seconds until the next.
 */
public class NumDianjiBean {

    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int number;
        private int numberLimit;
        /**
         * A long count of seconds; multiply by 1000 for milliseconds, so 90 gives 90000.
         */
        private long expire;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getNumberLimit() {
            return numberLimit;
        }

        public void setNumberLimit(int numberLimit) {
            this.numberLimit = numberLimit;
        }

        public long getExpire() {
            return expire;
        }

        public void setExpire(long expire) {
            this.expire = expire;
        }
    }
}
