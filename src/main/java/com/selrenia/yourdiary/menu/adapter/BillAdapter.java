/*
 * RecyclerView adapter that binds each stored bill into a row of three text views. It keeps the
 * list it was given, not a copy, so whoever changes that list must then call a notify method for
 * the rows to update.
 */
package com.selrenia.yourdiary.menu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.menu.bean.BillBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Rows of bills: date, note and amount. It reads the activity's own list, which the activity
 * refills in place.
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {
    private Context mContext;
    private List<BillBean> bills;
    /**
     * One formatter serves all rows, with minute precision, in the device's default time zone and
     * locale.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public BillAdapter(Context context, List<BillBean> bills) {
        mContext = context;
        this.bills = bills;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rv_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillBean bill = bills.get(position);
        holder.mTvBillDate.setText(mDateFormat.format(bill.getDate()));
        holder.mTvBillNote.setText(bill.getNote());
        // The amount is kept as text, so it shows exactly as typed, with no number formatting.
        holder.mTvBillAmount.setText(bill.getAmount());
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Non-static inner class; it looks up its three text views once, so binding only sets text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvBillDate;
        TextView mTvBillNote;
        TextView mTvBillAmount;

        ViewHolder(View itemView) {
            super(itemView);
            mTvBillDate = (TextView) itemView.findViewById(R.id.tv_bill_date);
            mTvBillNote = (TextView) itemView.findViewById(R.id.tv_bill_note);
            mTvBillAmount = (TextView) itemView.findViewById(R.id.tv_bill_amount);
        }
    }
}
