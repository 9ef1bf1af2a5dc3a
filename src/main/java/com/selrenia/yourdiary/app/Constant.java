/*
 * Holds the shared log tag and three distinct integer codes for contacts, diary and memo.
 */
package com.selrenia.yourdiary.app;

public class Constant {
    public static final String TAG = "YOUR_DIARY";

    public static final int CONTACTS = 1;
    public static final int DIARY = 2;
    public static final int MEMO = 3;
}
