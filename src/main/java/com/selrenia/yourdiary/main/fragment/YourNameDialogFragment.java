/*
 * Dialog with one name field and an OK button. A non-empty name goes to shared storage through
 * SPManager; the host is then told through its callback, and the dialog closes.
 */
package com.selrenia.yourdiary.main.fragment;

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
import com.selrenia.yourdiary.utils.SPManager;

/**
 * Asks for your name. OK stores it and asks the host to refresh; an empty name is not stored.
 */
public class YourNameDialogFragment extends DialogFragment implements View.OnClickListener {
    private EditText mEtYourName;
    private YourNameCallback callBack;

    /**
     * Must be set before OK is pressed, since a valid name always leads to the callback.
     */
    public void setCallBack(YourNameCallback callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_your_name, container, false);
        mEtYourName = (EditText) view.findViewById(R.id.et_your_name);
        view.findViewById(R.id.btn_your_name_ok).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Not trimmed, so only a fully empty field is turned away; a name made of spaces is stored
        // as typed.
        String yourName = mEtYourName.getText().toString();
        if (TextUtils.isEmpty(yourName)) {
            Toast.makeText(getActivity(), R.string.name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before the callback, so the new name is already saved when the host refreshes.
        SPManager.setYourName(getActivity(), yourName);
        callBack.updataName();
        dismiss();
    }

    public interface YourNameCallback {
        void updataName();
    }
}
