/*
 * Holder whose data wraps a DataDTO with the cash balance as a String; both start null, so callers
 * check data before reading cashBalance.
 */
package com.dorveto.mhjyb.bean;

/**
 * The cash balance.
 */
public class RmbCashBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String cashBalance;

        public String getCashBalance() {
            return cashBalance;
        }

        public void setCashBalance(String cashBalance) {
            this.cashBalance = cashBalance;
        }
    }
}
