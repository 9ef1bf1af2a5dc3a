/*
 * Home screen: it shows the saved user name and profile picture over a themed header, with a list
 * of topic rows from MainTopicAdapter below. Tapping the picture opens YourNameDialogFragment with
 * this activity as its callback. The dialog's updataName call then reloads the name and the
 * picture. onResume makes the list rebind so the memo warning is refreshed after returning from
 * other screens. The back key needs two presses within two seconds to exit.
 */
package com.selrenia.yourdiary.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.main.adapter.MainTopicAdapter;
import com.selrenia.yourdiary.main.fragment.YourNameDialogFragment;
import com.selrenia.yourdiary.utils.FileManager;
import com.selrenia.yourdiary.utils.SPManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends AppCompatActivity implements YourNameDialogFragment.YourNameCallback {

    @Bind(R.id.IV_main_profile_picture)
    CircleImageView mIVMainProfilePicture;
    @Bind(R.id.TV_main_profile_username)
    TextView mTVMainProfileUsername;
    @Bind(R.id.LL_main_profile)
    LinearLayout mLLMainProfile;
    @Bind(R.id.RecyclerView_topic)
    RecyclerView mRecyclerViewTopic;
    @Bind(R.id.activity_main)
    RelativeLayout mActivityMain;

    private MainTopicAdapter mainTopicAdapter;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means there has
     * been no press yet.
     */
    private long mExitTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // binding must finish before the init methods touch the fields.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initProfile();
        initTopicAdapter();
        initProfilePicture();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding the rows makes the adapter query memos again, so the warning icon reflects
        // changes made in other screens.
        mainTopicAdapter.notifyDataSetChanged();
    }

    private void initProfilePicture() {
        mIVMainProfilePicture.setImageDrawable(FileManager.getProfilePictureDrawable(this));
    }

    private void initTopicAdapter() {
        mainTopicAdapter = new MainTopicAdapter(this);
        mRecyclerViewTopic.setAdapter(mainTopicAdapter);
        mRecyclerViewTopic.setHasFixedSize(true);
        mRecyclerViewTopic.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initProfile() {
        String yourName = SPManager.getYourName(this);
        // isEmpty covers both null and an empty string, so a missing stored name falls back to the
        // default string resource.
        if(TextUtils.isEmpty(yourName)){
            yourName = getString(R.string.your_name_is);
        }
        mTVMainProfileUsername.setText(yourName);
        mLLMainProfile.setBackgroundResource(R.drawable.profile_theme_bg_taki);
    }

    @OnClick(R.id.IV_main_profile_picture)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.IV_main_profile_picture:
                YourNameDialogFragment yourNameDialogFragment = new YourNameDialogFragment();
                // Registering this activity lets the dialog call updataName back on it.
                yourNameDialogFragment.setCallBack(this);
                yourNameDialogFragment.show(getSupportFragmentManager(),"yourNameDialogFragment");
                break;
        }
    }

    @Override
    public void updataName() {
        initProfile();
        initProfilePicture();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with a hint shown at t=0, a press at 1500 ms gives 1500, not over 2000, so
            // the process exits. A press at 2500 ms shows the hint again and restarts the timer.
            // The first press shows the hint because mExitTime starts at 0.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling does not finish the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
