package com.selrenia.yourdiary.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.selrenia.yourdiary.R;

import java.io.File;

/**
 * The app's own files.
 */
public class FileManager {
    private static final String PROFILE_PICTURE = "profile_picture.png";

    /**
     * The stored profile picture, or the default one when none is stored.
     */
    public static Drawable getProfilePictureDrawable(Context context) {
        File picture = new File(context.getFilesDir(), PROFILE_PICTURE);
        if (picture.exists()) {
            Drawable drawable = Drawable.createFromPath(picture.getPath());
            if (drawable != null) {
                return drawable;
            }
        }
        return ContextCompat.getDrawable(context, R.drawable.profile_default);
    }
}
