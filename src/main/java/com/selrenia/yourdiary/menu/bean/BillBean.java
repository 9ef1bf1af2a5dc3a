package com.selrenia.yourdiary.menu.bean;

import org.litepal.crud.DataSupport;

import java.util.Date;

/**
 * One bill: the amount as typed, what it was for, and when it was saved.
 */
public class BillBean extends DataSupport {
    private long id;
    private String amount;
    private String note;
    private Date date;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
