/*
 * Shows a calendar with the titles of the diary entries written on the picked day below it. Each
 * pick reads every stored entry and filters them in memory, so nothing is cached between picks.
 */
package com.selrenia.yourdiary.diary.calendar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.diary.BaseDiaryFragment;
import com.selrenia.yourdiary.diary.entries.EntriesEntity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Page with a calendar; picking a day lists the titles of that day's entries below it.
 */
public class CalendarFragment extends BaseDiaryFragment implements OnDateSelectedListener {
    /**
     * Text under the calendar, rewritten on each pick.
     */
    private TextView mTvCalendarDiaries;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        MaterialCalendarView calendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        calendarView.setOnDateChangedListener(this);
        mTvCalendarDiaries = (TextView) view.findViewById(R.id.tv_calendar_diaries);
        return view;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        List<String> titles = new ArrayList<>();
        for (EntriesEntity entry : DataSupport.findAll(EntriesEntity.class)) {
            if (CalendarDay.from(entry.getCreateDate()).equals(date)) {
                titles.add(entry.getTitle());
            }
        }
        if (titles.isEmpty()) {
            mTvCalendarDiaries.setText(R.string.no_diary);
        } else {
            // Titles go one per line, in the order findAll returned the entries; when there are
            // none, the no-diary text shows instead.
            mTvCalendarDiaries.setText(TextUtils.join("\n", titles));
        }
    }
}
