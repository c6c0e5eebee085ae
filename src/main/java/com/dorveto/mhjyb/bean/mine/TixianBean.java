/*
 * Holder whose data holds one name shared by the whole list, and a list of ListDTO records, each
 * with its time, state and money.
 */
package com.dorveto.mhjyb.bean.mine;

import java.util.List;

/**
 * The withdrawal records: one title for all, and each record's state (0 pending, 1 done, 2 failed).
 */
public class TixianBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String name;
        private List<ListDTO> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private String createTime;
            /**
             * Starts at 0, so a record whose state was never set reads as pending.
             */
            private int state;
            /**
             * A boxed Double, so it stays null when unset, and unboxing it then throws
             * NullPointerException.
             */
            private Double money;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public Double getMoney() {
                return money;
            }

            public void setMoney(Double money) {
                this.money = money;
            }
        }
    }
}
