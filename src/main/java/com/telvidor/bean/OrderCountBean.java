/*
 * Holds four order counts (all, paid, finish and refund), set together through the four-argument
 * constructor or one at a time through setters.
 */
package com.telvidor.bean;

public class OrderCountBean {
    private int all;
    private int paid;
    private int finish;
    private int refund;

    public OrderCountBean(int all, int paid, int finish, int refund) {
        this.all = all;
        this.paid = paid;
        this.finish = finish;
        this.refund = refund;
    }

    /**
     * Leaves all four counts at Java's default 0 until the setters assign them.
     */
    public OrderCountBean() {
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public int getFinish() {
        return finish;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }
}
