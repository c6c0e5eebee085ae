/*
 * Holder whose data is a list of entries, each with its creation time, state name and money, all
 * kept as Strings.
 */
package com.dorveto.mhjyb.bean;

import java.util.List;

/**
 * The gold or cash entries of one month.
 */
public class MoneyMxBean {

    /**
     * Null until set; the setter stores the list it is given, so later changes to that list show
     * through getData.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String createTime;
        private String stateName;
        private String money;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
