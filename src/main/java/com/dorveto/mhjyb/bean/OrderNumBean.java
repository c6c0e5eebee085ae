/*
 * Holder whose data carries five int counts, one per order state: payMent, sendOut, takeOut,
 * evaluate and postSale.
 */
package com.dorveto.mhjyb.bean;

/**
 * Order counts per state, for the badges of the profile menu.
 */
public class OrderNumBean {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        /**
         * Each count starts at 0 until set, so an unset count reads the same as no orders in that
         * state.
         */
        private int payMent;
        private int sendOut;
        private int takeOut;
        private int evaluate;
        private int postSale;

        public int getPayMent() {
            return payMent;
        }

        public void setPayMent(int payMent) {
            this.payMent = payMent;
        }

        public int getSendOut() {
            return sendOut;
        }

        public void setSendOut(int sendOut) {
            this.sendOut = sendOut;
        }

        public int getTakeOut() {
            return takeOut;
        }

        public void setTakeOut(int takeOut) {
            this.takeOut = takeOut;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public int getPostSale() {
            return postSale;
        }

        public void setPostSale(int postSale) {
            this.postSale = postSale;
        }
    }
}
