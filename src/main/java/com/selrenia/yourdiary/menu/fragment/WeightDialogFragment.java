/*
 * Dialog for entering the weight of one day picked by the host. The host sets the day and the
 * callback before showing it. OK saves a new WeightBean for that day and passes the same day back;
 * cancel just closes.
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
import com.selrenia.yourdiary.menu.bean.WeightBean;

import java.util.Date;

/**
 * Asks for the weight of one day; OK stores it and hands the day back.
 */
public class WeightDialogFragment extends DialogFragment implements View.OnClickListener {
    private EditText mEtWeight;
    /**
     * Day the weight belongs to; it is stored as given and not checked here, so setDate must come
     * before OK.
     */
    private Date date;
    private OnWeightCallback callback;

    public void setDate(Date date) {
        this.date = date;
    }

    public void setCallback(OnWeightCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_weight, container, false);
        mEtWeight = (EditText) view.findViewById(R.id.et_weight);
        view.findViewById(R.id.btn_weight_ok).setOnClickListener(this);
        view.findViewById(R.id.btn_weight_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_weight_ok:
                // Trimmed and kept as text; it is never parsed, so any non-empty entry is saved.
                String weight = mEtWeight.getText().toString().trim();
                if (TextUtils.isEmpty(weight)) {
                    Toast.makeText(getActivity(), R.string.weight_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                WeightBean weightBean = new WeightBean();
                weightBean.setDate(date);
                weightBean.setWeight(weight);
                // Always inserts a new row; an earlier weight saved for the same day is not looked
                // up or replaced.
                weightBean.save();
                // The day is handed back so the host can refresh just that day.
                callback.save(date);
                dismiss();
                break;
            case R.id.btn_weight_cancel:
                dismiss();
                break;
        }
    }

    public interface OnWeightCallback {
        void save(Date date);
    }
}
