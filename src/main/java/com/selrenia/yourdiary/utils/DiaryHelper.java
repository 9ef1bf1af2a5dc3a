package com.selrenia.yourdiary.utils;

import com.selrenia.yourdiary.R;

/**
 * The weather and mood pictures of a diary entry. Entries store the spinner position, which is the
 * index into these arrays.
 */
public class DiaryHelper {
    private static final Integer[] WEATHER = {R.drawable.weather_sunny, R.drawable.weather_cloudy,
            R.drawable.weather_rainy, R.drawable.weather_snowy};
    private static final Integer[] MOOD = {R.drawable.mood_happy, R.drawable.mood_calm,
            R.drawable.mood_sad, R.drawable.mood_angry};

    public static Integer[] getWeatherArray() {
        return WEATHER;
    }

    public static Integer[] getMoodArray() {
        return MOOD;
    }

    public static int getWeatherResourceId(int weatherId) {
        return WEATHER[weatherId];
    }

    public static int getMoodResourceId(int moodId) {
        return MOOD[moodId];
    }
}
