/*
 * Plain holder of three Strings for one entry, each null until set.
 */
package com.dorveto.mhjyb.bean.mine;

/**
 * One balance entry; nums is the signed amount.
 */
public class BalanceDetailsBean {

    private String createTime;
    private String statusName;
    /**
     * The sign is part of the text, as in "-5", so parse it before adding entries together.
     */
    private String nums;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
