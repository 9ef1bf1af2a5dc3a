/*
 * Reads and writes the user's name in one private SharedPreferences file; both methods open that
 * same file through getPreferences, so a name saved by setYourName is what getYourName returns
 * afterwards.
 */
package com.selrenia.yourdiary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences.
 */
public class SPManager {
    private static final String PREFERENCES_NAME = "your_diary";
    private static final String KEY_YOUR_NAME = "your_name";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored name, or null when none is stored.
     */
    public static String getYourName(Context context) {
        return getPreferences(context).getString(KEY_YOUR_NAME, null);
    }

    public static void setYourName(Context context, String yourName) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getYourName already sees the new name.
        getPreferences(context).edit().putString(KEY_YOUR_NAME, yourName).apply();
    }
}
