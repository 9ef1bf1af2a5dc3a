/*
 * Turns an array of drawable ids into ImageViews for a spinner, building them in code rather than
 * from a layout.
 */
package com.selrenia.yourdiary.diary.entries;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * Spinner adapter that shows each drawable id as a picture, closed and in the drop-down.
 */
public class ImageArrayAdapter extends ArrayAdapter<Integer> {

    public ImageArrayAdapter(Context context, Integer[] images) {
        // Layout id 0 is never inflated, since getView is overridden and builds its own view.
        super(context, 0, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView
                ? (ImageView) convertView : new ImageView(getContext());
        // 8 dp in pixels: at density 2.0 that is 16, and at 1.5 it is 12; the cast drops any
        // fraction.
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(getItem(position));
        return imageView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
