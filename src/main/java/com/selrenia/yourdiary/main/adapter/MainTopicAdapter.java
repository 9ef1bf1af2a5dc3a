/*
 * Feeds the home screen list with two fixed rows: position 0 is a menu row of four shortcuts, and
 * position 1 is a basic row of memo, diary and contacts entries. getItemViewType maps the position
 * to a type, and onCreateViewHolder inflates the matching layout. On each bind of a basic row,
 * onBindViewHolder re-reads all memos through LitePal to show or hide the unfinished-memo warning.
 * Both holders are inner classes that share the adapter's context and its startActivity helper to
 * open the chosen screen.
 */
package com.selrenia.yourdiary.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.contacts.ContactsActivity;
import com.selrenia.yourdiary.diary.DiaryActivity;
import com.selrenia.yourdiary.memo.MemoActivity;
import com.selrenia.yourdiary.memo.bean.MemoEntity;
import com.selrenia.yourdiary.menu.BillActivity;
import com.selrenia.yourdiary.menu.SubwayActivity;
import com.selrenia.yourdiary.menu.WeightActivity;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MainTopicAdapter extends RecyclerView.Adapter{
    public static final int TYPE_MENU = 0;
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_SMILE = 2;

    /**
     * Holds the last type returned by getItemViewType; it is reassigned only for positions 0 to 2.
     */
    private int currentType = -1;//当前类型

    private Context mContext;

    /**
     * Loaded in the constructor and replaced on every basic-row bind, so it holds the memo table
     * as of the last bind.
     */
    private List<MemoEntity> mMemoList;

    public MainTopicAdapter(Context context) {
        mContext = context;
        //调用LitePal方法查询MemoEntity表所有数据并转成List类型
        mMemoList = DataSupport.findAll(MemoEntity.class);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder = null;
        // View types 0 and 1 each map to one row layout. Inflating with attachToRoot false gives
        // the row the parent's layout params and leaves adding it to RecyclerView.
        switch (viewType){
            case TYPE_MENU :
                view = LayoutInflater.from(mContext).inflate(R.layout.menu_list_item,parent,false);
                holder = new MainTopicAdapter.MenuHolder(view);
                break;
            case TYPE_BASIC:
                view = LayoutInflater.from(mContext).inflate(R.layout.rv_topic_item,parent,false);
                holder = new MainTopicAdapter.BasicHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Since getItemCount is 2, only positions 0 (menu) and 1 (basic) are asked for.
        switch (position){
            case 0:
                currentType = TYPE_MENU;
                break;
            case 1:
                currentType = TYPE_BASIC;
                break;
            case 2:
                currentType = TYPE_BASIC;
                break;
        }
        return currentType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BasicHolder){
            //重新查询便签，保证返回主页时提醒状态是最新的
            mMemoList = DataSupport.findAll(MemoEntity.class);
            //遍历MemoList，统计有多少条未完成的便签
            int unfinishMemoCount = 0;
            // Example: three memos with one unchecked give a count of 1, so the icon is shown. An
            // empty table, or one where every memo is checked, gives 0 and the icon is hidden.
            for(MemoEntity memo : mMemoList){
                if(!memo.isChecked()){
                    unfinishMemoCount ++;
                }
            }
            if(unfinishMemoCount > 0){//若有未完成的便签
                ((BasicHolder) holder).mIvWarnMemo.setVisibility(View.VISIBLE);
            }else {
                ((BasicHolder) holder).mIvWarnMemo.setVisibility(View.GONE);
            }
        }else if(holder instanceof MenuHolder){

        }
    }

    //启动Activity
    private void startActivity(Class clazz) {
        // Starts the given class from the adapter's context. The shown caller passes MainActivity,
        // an activity context, so the intent needs no new-task flag.
        Intent intent = new Intent(mContext,clazz);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on mMemoList; adding a row means raising it here
        // and mapping the new position in getItemViewType.
        return 2;
    }

    /**
     * Non-static, so onClick can reach the adapter's mContext and startActivity.
     */
    class BasicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.iv_warn_memo)
        ImageView mIvWarnMemo;
        @Bind(R.id.rl_memo_item)
        RelativeLayout mRlMemoItem;
        @Bind(R.id.rl_diary_item)
        RelativeLayout mRlDiaryItem;
        @Bind(R.id.rl_contacts_item)
        RelativeLayout mRlContactsItem;
        public BasicHolder(View itemView) {
            super(itemView);
            // Binding has to come before the listener calls below, because the fields are null
            // until ButterKnife fills them.
            ButterKnife.bind(this,itemView);
            mRlMemoItem.setOnClickListener(this);
            mRlDiaryItem.setOnClickListener(this);
            mRlContactsItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // One listener serves all three containers, so the clicked view's id picks the screen
            // to open.
            switch (view.getId()){
                case R.id.rl_memo_item:
                    startActivity(MemoActivity.class);
                    break;
                case R.id.rl_diary_item:
                    startActivity(DiaryActivity.class);
                    break;
                case R.id.rl_contacts_item:
                    startActivity(ContactsActivity.class);
                    break;
            }
        }
    }

    class MenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.ll_diary)
        LinearLayout mLLDiary;
        @Bind(R.id.ll_weight)
        LinearLayout mLLWeight;
        @Bind(R.id.ll_subway)
        LinearLayout mLLSubway;
        @Bind(R.id.ll_bill)
        LinearLayout mLLBill;
        public MenuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            mLLDiary.setOnClickListener(this);
            mLLWeight.setOnClickListener(this);
            mLLSubway.setOnClickListener(this);
            mLLBill.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.ll_diary:
                    // Unlike the basic row's diary entry, this route builds its own intent to pass
                    // isFromMainActivity set to true to DiaryActivity.
                    Intent intent = new Intent(mContext,DiaryActivity.class);
                    intent.putExtra("isFromMainActivity",true);
                    mContext.startActivity(intent);
                    break;
                case R.id.ll_weight:
                    startActivity(WeightActivity.class);
                    break;
                case R.id.ll_subway:
                    startActivity(SubwayActivity.class);
                    break;
                case R.id.ll_bill:
                    startActivity(BillActivity.class);
                    break;
            }
        }
    }
}
