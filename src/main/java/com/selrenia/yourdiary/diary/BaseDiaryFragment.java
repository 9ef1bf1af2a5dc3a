/*
 * Common base type for the three pages shown in the diary pager.
 */
package com.selrenia.yourdiary.diary;

import android.support.v4.app.Fragment;

public class BaseDiaryFragment extends Fragment {
}
