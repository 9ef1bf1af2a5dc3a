/*
 * Turns a list of diary entities into RecyclerView rows and opens the viewer dialog when a row is
 * tapped. onBindViewHolder fills each row from the entity at its position. It shows a month header
 * whenever the month or year differs from the row above, so rows appear grouped by month in
 * whatever order the list holds. Each ViewHolder remembers the position it was last bound to. On a
 * tap, it opens a DiaryViewerDialogFragment for that entity's id, with the EntriesFragment as both
 * callback and target fragment.
 */
package com.selrenia.yourdiary.diary.entries;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.utils.DiaryHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class EntriesAdapter extends RecyclerView.Adapter<EntriesAdapter.ViewHolder> {
    /**
     * Kept as the same list reference that was passed in. getItemCount and every bind read it
     * directly.
     */
    private List<EntriesEntity> data;
    /**
     * One formatter shared by all rows, giving 24-hour time such as "08:30".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("HH:mm");

    private String[] daysSimpleName;
    private FragmentActivity mContext;
    private EntriesFragment mFragment;

    public EntriesAdapter(List<EntriesEntity> data, Context context, EntriesFragment fragment) {
        this.data = data;
        // Because of this cast, the context must be a FragmentActivity. Its support fragment
        // manager hosts the viewer dialog.
        mContext = (FragmentActivity) context;
        // Short day names, indexed from 0 for Sunday to 6 for Saturday, to match DAY_OF_WEEK minus
        // 1 in onBindViewHolder.
        daysSimpleName = context.getResources().getStringArray(R.array.days_simple_name);
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_entries_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Log.e("TAG", data.size() + "");
        // 设置日记头
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data.get(position).getCreateDate());

        if (showHeader(position)) {
            holder.mTVEntriesItemHeader.setVisibility(View.VISIBLE);
            // MONTH is zero-based, so adding 1 shows the month number: an entry in March shows
            // "3".
            holder.mTVEntriesItemHeader.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        } else {
            holder.mTVEntriesItemHeader.setVisibility(View.GONE);
        }
        // 日
        holder.mTVEntriesItemDate.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // 星期
        holder.mTVEntriesItemDay.setText(daysSimpleName[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        // 时间
        holder.mTVEntriesItemTime.setText(mDateFormat.format(calendar.getTime()));
        // 标题
        holder.mTVEntriesItemTitle.setText(data.get(position).getTitle());
        // 内容
        holder.mTVEntriesItemSummary.setText(data.get(position).getSummary());
        // 天气
        holder.mIVEntriesItemWeather.setImageResource(DiaryHelper.getWeatherResourceId(data.get(position).getWeatherId()));
        // 心情
        holder.mIVEntriesItemMood.setImageResource(DiaryHelper.getMoodResourceId(data.get(position).getMoodId()));
        // Stored so the holder's click knows which entity the row shows. It is refreshed on every
        // rebind.
        holder.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // 判断是否显示头部
    private boolean showHeader(int position) {
        boolean showHeader;
        // The first row always gets a header. Every other row compares year and month with the row
        // above: entries on the 30th of one month and the 2nd of the next show a header. Two
        // entries in the same month of different years also show one, because the year differs.
        if (position == 0) {
            showHeader = true;
        } else {
            Calendar previousCalendar = new GregorianCalendar();
            previousCalendar.setTime(data.get(position - 1).getCreateDate());
            Calendar currentCalendar = new GregorianCalendar();
            currentCalendar.setTime(data.get(position).getCreateDate());
            showHeader = previousCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR) || previousCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH);
        }
        return showHeader;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.TV_entries_item_header)
        TextView mTVEntriesItemHeader;
        @Bind(R.id.TV_entries_item_date)
        TextView mTVEntriesItemDate;
        @Bind(R.id.TV_entries_item_day)
        TextView mTVEntriesItemDay;
        @Bind(R.id.TV_entries_item_time)
        TextView mTVEntriesItemTime;
        @Bind(R.id.TV_entries_item_title)
        TextView mTVEntriesItemTitle;
        @Bind(R.id.TV_entries_item_summary)
        TextView mTVEntriesItemSummary;
        @Bind(R.id.IV_entries_item_weather)
        ImageView mIVEntriesItemWeather;
        @Bind(R.id.IV_entries_item_mood)
        ImageView mIVEntriesItemMood;
        @Bind(R.id.IV_entries_item_bookmark)
        ImageView mIVEntriesItemBookmark;
        @Bind(R.id.LL_entries_item_content)
        LinearLayout mLLEntriesItemContent;

        private int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the content layout reacts to taps, and the holder itself is its listener.
            mLLEntriesItemContent.setOnClickListener(this);
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Looks up the entity at the position from the last bind and passes only its id, so
            // the dialog loads the row itself.
            DiaryViewerDialogFragment diaryViewerDialogFragment = DiaryViewerDialogFragment.newInstance(data.get(position).getId());
            // Both are set. setCallback fills the dialog's field now, and setTargetFragment lets
            // its onCreate read the same callback again after recreation.
            diaryViewerDialogFragment.setCallback(mFragment);
            diaryViewerDialogFragment.setTargetFragment(mFragment, 0);
            diaryViewerDialogFragment.show(mContext.getSupportFragmentManager(), "EntriesFragment");
        }
    }
}
