package com.veldara.company.bean;

/**
 * State of one order after a payment: orderState 9 means paid; amt is in fen.
 */
public class PayResultBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int orderState;
        private int amt;

        public int getOrderState() { return orderState; }
        public int getAmt() { return amt; }
    }
}
