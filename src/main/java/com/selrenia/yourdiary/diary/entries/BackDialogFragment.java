/*
 * Confirm dialog: the positive button hands control to the callback's onBack, and the negative one
 * has no listener and only dismisses.
 */
package com.selrenia.yourdiary.diary.entries;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.selrenia.yourdiary.R;

/**
 * Asks before an entry is deleted. Confirm calls onBack; cancel only closes.
 */
public class BackDialogFragment extends DialogFragment {
    private BackDialogCallback callBack;

    /**
     * Must be set before the user can press OK, since the click calls it directly.
     */
    public void setCallBack(BackDialogCallback callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.diary_delete_confirm)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog closes itself after a button click, so onBack runs and the
                        // dialog then goes away without a dismiss call here.
                        callBack.onBack();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface BackDialogCallback {
        void onBack();
    }
}
