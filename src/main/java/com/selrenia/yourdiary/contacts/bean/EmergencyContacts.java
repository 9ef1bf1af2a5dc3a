package com.selrenia.yourdiary.contacts.bean;

import org.litepal.crud.DataSupport;

/**
 * One emergency contact. sortLetters is the header letter the list groups it under; ContactsActivity
 * works it out from the name each time it loads the list.
 */
public class EmergencyContacts extends DataSupport {
    private long id;
    private String name;
    private String number;
    private String sortLetters;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
