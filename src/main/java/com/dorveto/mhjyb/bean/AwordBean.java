/*
 * Plain holder for an award answer: data wraps one DataDTO, and each of its three fields is read
 * and written only through its getter and setter.
 */
package com.dorveto.mhjyb.bean;

/**
 * Whether an award was drawn (isDraw 1), its money and rank.
 */
public class AwordBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * isDraw and rank start at 0 and money at null until their setters run.
         */
        private int isDraw;
        private String money;
        private int rank;

        public int getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(int isDraw) {
            this.isDraw = isDraw;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
