/*
 * Hosts a three-page diary screen: an entries list, a calendar and an editor. A page is chosen
 * either by swiping the pager or by the segmented radio buttons in the top bar. Two listeners keep
 * these controls in step by mapping button ids to page indexes 0, 1 and 2 and back. When the
 * editor reports a saved entry, the whole view setup runs again, so the pager gets a fresh
 * adapter.
 */
package com.selrenia.yourdiary.diary;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.diary.calendar.CalendarFragment;
import com.selrenia.yourdiary.diary.diary.DiaryFragment;
import com.selrenia.yourdiary.diary.entries.EntriesFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

public class DiaryActivity extends AppCompatActivity
        implements RadioGroup.OnCheckedChangeListener, DiaryFragment.SaveDiaryCallback {

    @Bind(R.id.But_diary_topbar_entries)    RadioButton         mButDiaryTopbarEntries;
    @Bind(R.id.But_diary_topbar_calendar)   RadioButton         mButDiaryTopbarCalendar;
    @Bind(R.id.But_diary_topbar_diary)      RadioButton         mButDiaryTopbarDiary;
    @Bind(R.id.SG_diary_topbar)             SegmentedGroup      mSGDiaryTopbar;
    @Bind(R.id.TV_diary_topbar_title)       TextView            mTVDiaryTopbarTitle;
    @Bind(R.id.LL_diary_topbar_content)     LinearLayout        mLLDiaryTopbarContent;
    @Bind(R.id.ViewPager_diary_content)     ViewPager           mViewPagerDiaryContent;
    @Bind(R.id.toolbar_shadow)              View                mToolbarShadow;

    private FragmentPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        ButterKnife.bind(this); // ButterKnife bind
        initView();
    }

    private void initView() {
        initRadioButton();
        initViewPager();
        // When launched with this extra set to true, the screen opens on the editor page.
        // Otherwise it stays on the entries page chosen in initRadioButton.
        if (getIntent().getBooleanExtra("isFromMainActivity", false)) {
            mButDiaryTopbarDiary.setChecked(true);
        }
    }

    private void initViewPager() {
        // With three pages, a limit of two keeps every page alive whichever one is showing.
        mViewPagerDiaryContent.setOffscreenPageLimit(2);
        mPagerAdapter = new DiaryAdapter(getSupportFragmentManager());
        mViewPagerDiaryContent.setAdapter(mPagerAdapter);
        // initView also runs after each save, so the listener is removed first to keep it
        // registered only once.
        mViewPagerDiaryContent.removeOnPageChangeListener(listener);
        mViewPagerDiaryContent.addOnPageChangeListener(listener);
        mViewPagerDiaryContent.setBackgroundResource(R.drawable.theme_bg_taki);
    }

    private void initRadioButton() {
        mSGDiaryTopbar.setOnCheckedChangeListener(this);
        mSGDiaryTopbar.setTintColor(getResources().getColor(R.color.theme_dark_color_taki));
        // Checking a button here fires onCheckedChanged, which moves the pager to page 0.
        mButDiaryTopbarEntries.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.But_diary_topbar_entries:
                mViewPagerDiaryContent.setCurrentItem(0);
                break;
            case R.id.But_diary_topbar_calendar:
                mViewPagerDiaryContent.setCurrentItem(1);
                break;
            case R.id.But_diary_topbar_diary:
                mViewPagerDiaryContent.setCurrentItem(2);
                break;
        }
    }
    /**
     * Works the reverse way from onCheckedChanged: a swipe to a page checks the matching button.
     * Any position other than 1 or 2, including 0, selects the entries button.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 1:
                    mButDiaryTopbarCalendar.setChecked(true);
                    break;
                case 2:
                    mButDiaryTopbarDiary.setChecked(true);
                    break;
                default:
                    mButDiaryTopbarEntries.setChecked(true);
                    break;
            }
        }
    };

    @Override
    public void onSaveDiaryCallback() {
        // Rebuilds the tabs and the pager adapter. After a save the screen returns to the entries
        // page, or to the editor page when the launch extra is set.
        initView();
    }
    private class DiaryAdapter extends FragmentPagerAdapter {

        public DiaryAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Called by the adapter for a page it has not created yet. The editor page is built
         * through getInstance, which also records this activity as its save listener.
         */
        @Override
        public Fragment getItem(int position) {
            BaseDiaryFragment fragment;
            switch (position) {
                case 1:
                    fragment = new CalendarFragment();
                    break;
                case 2:
                    fragment = DiaryFragment.getInstance(DiaryActivity.this);
                    break;
                default:
                    fragment = new EntriesFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
