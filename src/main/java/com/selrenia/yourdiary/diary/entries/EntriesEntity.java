/*
 * LitePal table row for one diary entry, holding its text, place, creation time and two picked
 * icons.
 */
package com.selrenia.yourdiary.diary.entries;

import org.litepal.crud.DataSupport;

import java.util.Date;

/**
 * One diary entry. Mood and weather are the spinner positions, indexes into DiaryHelper's arrays.
 */
public class EntriesEntity extends DataSupport {
    /**
     * Has no setter; LitePal fills it in when the entry is saved or loaded.
     */
    private long id;
    private String title;
    private String summary;
    private String location;
    /**
     * Full time of creation; the entries list sorts on it newest first, and the calendar page
     * matches on its day.
     */
    private Date createDate;
    /**
     * Position in the mood spinner, so it only stays right while that spinner's list keeps its
     * order.
     */
    private int moodId;
    private int weatherId;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public int getMoodId() {
        return moodId;
    }

    public void setMoodId(int moodId) {
        this.moodId = moodId;
    }

    public int getWeatherId() {
        return weatherId;
    }

    public void setWeatherId(int weatherId) {
        this.weatherId = weatherId;
    }
}
