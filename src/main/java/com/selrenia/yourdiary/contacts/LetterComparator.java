/*
 * Orders contacts by their sort-letter string in plain String order, so "#" sorts before "A"
 * through "Z".
 */
package com.selrenia.yourdiary.contacts;

import com.selrenia.yourdiary.contacts.bean.EmergencyContacts;

import java.util.Comparator;

/**
 * 根据联系人姓名的首字母进行排序
 */
public class LetterComparator implements Comparator<EmergencyContacts> {

    @Override
    public int compare(EmergencyContacts lhs, EmergencyContacts rhs) {
        return lhs.getSortLetters().compareTo(rhs.getSortLetters());
    }

}
