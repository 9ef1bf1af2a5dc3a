package com.selrenia.yourdiary.menu.bean;

import org.litepal.crud.DataSupport;

import java.util.Date;

/**
 * The weight of one day; date is the day as CalendarDay.getDate() gives it.
 */
public class WeightBean extends DataSupport {
    private long id;
    private Date date;
    private String weight;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
