/*
 * Screen for short memos: a text field with an add button, above a list of check boxes. Memos are
 * read from the database once in onCreate into a list that the adapter shares. Adding saves a new
 * row and appends it, and ticking a box saves that memo's new state straight away. The list is
 * never reloaded, so it matches the database only because each change made here updates both.
 */
package com.selrenia.yourdiary.memo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.memo.bean.MemoEntity;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * desc：便签. Lists the stored memos with a check box each; ticking one stores it at once.
 */
public class MemoActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText mEtMemo;
    private List<MemoEntity> memos = new ArrayList<>();
    private MemoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memo);
        mEtMemo = (EditText) findViewById(R.id.et_memo);
        findViewById(R.id.iv_memo_back).setOnClickListener(this);
        findViewById(R.id.iv_memo_add).setOnClickListener(this);
        // Filled before the adapter is attached, so the first layout already shows the stored
        // memos.
        memos.addAll(DataSupport.findAll(MemoEntity.class));
        adapter = new MemoAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_memo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_memo_back:
                finish();
                break;
            case R.id.iv_memo_add:
                addMemo();
                break;
        }
    }

    private void addMemo() {
        // The content is not trimmed; only a fully empty field is refused with a toast.
        String content = mEtMemo.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.memo_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        MemoEntity memo = new MemoEntity();
        memo.setContent(content);
        // Saved before it joins the list, so the row already exists by the time a tick saves it
        // again.
        memo.save();
        memos.add(memo);
        // The new memo is last: with three memos before it, it lands at index 3, and only that row
        // is bound.
        adapter.notifyItemInserted(memos.size() - 1);
        mEtMemo.setText("");
    }

    private class MemoAdapter extends RecyclerView.Adapter<MemoHolder> {

        @Override
        public MemoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MemoHolder(LayoutInflater.from(MemoActivity.this)
                    .inflate(R.layout.rv_memo_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MemoHolder holder, int position) {
            holder.bind(memos.get(position));
        }

        @Override
        public int getItemCount() {
            return memos.size();
        }
    }

    /**
     * Static, so it keeps no link to the activity; it holds the memo it was last bound to, which
     * is what a tap saves.
     */
    private static class MemoHolder extends RecyclerView.ViewHolder
            implements CompoundButton.OnCheckedChangeListener {
        private final CheckBox mCbMemo;
        private MemoEntity memo;

        MemoHolder(View itemView) {
            super(itemView);
            mCbMemo = (CheckBox) itemView.findViewById(R.id.cb_memo);
        }

        void bind(MemoEntity memo) {
            this.memo = memo;
            // The listener is set after the state, so binding stores nothing.
            mCbMemo.setOnCheckedChangeListener(null);
            mCbMemo.setText(memo.getContent());
            mCbMemo.setChecked(memo.isChecked());
            mCbMemo.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Changes the shared entity in place, so the list and the database agree without a
            // reload.
            memo.setChecked(isChecked);
            memo.save();
        }
    }
}
