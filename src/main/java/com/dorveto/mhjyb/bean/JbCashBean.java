/*
 * Holder whose data wraps a DataDTO; goldBalance is kept as a String, so callers parse it
 * themselves, and both data and goldBalance start null.
 */
package com.dorveto.mhjyb.bean;

/**
 * The gold balance.
 */
public class JbCashBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String goldBalance;

        public String getGoldBalance() {
            return goldBalance;
        }

        public void setGoldBalance(String goldBalance) {
            this.goldBalance = goldBalance;
        }
    }
}
