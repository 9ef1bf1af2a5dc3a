/*
 * Dialog for recording a bill: an amount field, a note field, and OK and cancel buttons. OK builds
 * a BillBean dated at that moment, saves it, tells the host through its callback and closes;
 * cancel only closes.
 */
package com.selrenia.yourdiary.menu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.menu.bean.BillBean;

import java.util.Date;

/**
 * Asks for a bill's amount and what it was for; OK stores it, dated now.
 */
public class BillDialogFragment extends DialogFragment implements View.OnClickListener {
    private EditText mEtBillAmount;
    private EditText mEtBillNote;
    /**
     * Set by the host before showing; OK calls it after each save so the host can reload its list.
     */
    private OnBillAddCallback callback;

    public void setCallback(OnBillAddCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bill, container, false);
        mEtBillAmount = (EditText) view.findViewById(R.id.et_bill_amount);
        mEtBillNote = (EditText) view.findViewById(R.id.et_bill_note);
        view.findViewById(R.id.btn_bill_ok).setOnClickListener(this);
        view.findViewById(R.id.btn_bill_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bill_ok:
                // Trimmed and kept as text; any non-empty input is taken, since it is never parsed
                // as a number.
                String amount = mEtBillAmount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    Toast.makeText(getActivity(), R.string.bill_amount_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                BillBean billBean = new BillBean();
                billBean.setAmount(amount);
                // The note is optional and may be stored empty.
                billBean.setNote(mEtBillNote.getText().toString().trim());
                // The time of the click becomes the bill's date, which the list later shows to the
                // minute.
                billBean.setDate(new Date());
                billBean.save();
                callback.save();
                dismiss();
                break;
            case R.id.btn_bill_cancel:
                dismiss();
                break;
        }
    }

    public interface OnBillAddCallback {
        void save();
    }
}
