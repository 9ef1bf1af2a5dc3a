/*
 * Shows a yes/no dialog naming a contact and its number; yes opens the phone's dialer with the
 * number filled in, and no just closes the dialog.
 */
package com.selrenia.yourdiary.contacts.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.selrenia.yourdiary.R;

/**
 * Asks whether to call a contact; yes opens the dialer with the number.
 */
public class CallDialogFragment extends DialogFragment {

    /**
     * Keeps name and number in the arguments bundle rather than in fields, so they survive the
     * fragment being recreated; onCreateDialog reads them back under the same keys.
     */
    public static CallDialogFragment newInstance(String name, String number) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("number", number);
        CallDialogFragment fragment = new CallDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String number = getArguments().getString("number");
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.contacts_call, getArguments().getString("name"), number))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills the number into the dialer; the user still places
                        // the call, so no call permission is needed.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
