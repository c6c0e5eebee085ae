/*
 * Plain holder of one String, redPacketBalance, null until set; callers parse it before any
 * arithmetic.
 */
package com.dorveto.mhjyb.bean.mine;

/**
 * The red-packet (美币) balance.
 */
public class BalanceBean {

    private String redPacketBalance;

    public String getRedPacketBalance() {
        return redPacketBalance;
    }

    public void setRedPacketBalance(String redPacketBalance) {
        this.redPacketBalance = redPacketBalance;
    }
}
