package com.selrenia.yourdiary.utils;

import android.content.Context;

import com.selrenia.yourdiary.R;

/**
 * Month and day names from the string arrays.
 */
public class TimeTools {
    private static TimeTools sInstance;

    private final String[] monthsFullName;
    private final String[] daysFullName;

    private TimeTools(Context context) {
        monthsFullName = context.getResources().getStringArray(R.array.months_full_name);
        daysFullName = context.getResources().getStringArray(R.array.days_full_name);
    }

    public static synchronized TimeTools getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TimeTools(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Twelve names, January first, indexed by Calendar.MONTH.
     */
    public String[] getMonthsFullName() {
        return monthsFullName;
    }

    /**
     * Seven names, Sunday first, indexed by Calendar.DAY_OF_WEEK - 1.
     */
    public String[] getDaysFullName() {
        return daysFullName;
    }
}
