/*
 * Shows every saved bill from the LitePal database in a vertical list and lets the user close the
 * screen or open BillDialogFragment to add a bill. The activity registers itself as the dialog's
 * callback. When the dialog reports a save, the list is reloaded from the database and the adapter
 * is told to redraw.
 */
package com.selrenia.yourdiary.menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.menu.adapter.BillAdapter;
import com.selrenia.yourdiary.menu.bean.BillBean;
import com.selrenia.yourdiary.menu.fragment.BillDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * desc：记账
 */
public class BillActivity extends AppCompatActivity implements BillDialogFragment.OnBillAddCallback {

    @Bind(R.id.iv_bill_back)
    ImageView mIvBillBack;
    @Bind(R.id.iv_add)
    ImageView mIvAdd;
    @Bind(R.id.rv_bill)
    RecyclerView mRvBill;

    /**
     * initData refills this list in place and it is handed to BillAdapter once, so the list object
     * the adapter received stays the same one after every reload.
     */
    private List<BillBean> bills = new ArrayList<>();
    private BillAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Data is loaded before the adapter is built, so the first draw already shows the stored
        // bills.
        initData();
        mRvBill.setLayoutManager(new LinearLayoutManager(this));
        mRvBill.setHasFixedSize(true);
        adapter = new BillAdapter(this, bills);
        mRvBill.setAdapter(adapter);
    }

    private void initData() {
        // Clearing first stops a reload from adding rows that are already in the list a second
        // time.
        bills.clear();
        bills.addAll(DataSupport.findAll(BillBean.class));
    }

    @OnClick({R.id.iv_bill_back, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bill_back:
                finish();
                break;
            case R.id.iv_add:
                BillDialogFragment billDialogFragment = new BillDialogFragment();
                billDialogFragment.setCallback(this);
                billDialogFragment.show(getSupportFragmentManager(), "BillActivity");
                break;
        }
    }

    /**
     * 保存添加后调用
     */
    @Override
    public void save() {
        initData();
        adapter.notifyDataSetChanged();
    }
}
