package com.zaldevo.camera_real.full_body_scanner.admob;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Progress dialog shown while an interstitial is about to open. Built before the activity's
 * onCreate, so the constructor only keeps the activity.
 */
public class ProgressBox {
    Activity activity;
    ProgressDialog dialog;

    public ProgressBox(Activity activity) {
        this.activity = activity;
    }

    /** One dialog for the activity, so a second tap before it is dismissed shows no second one. */
    public void setProgressDialog() {
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setMessage("Loading ad...");
            dialog.setCancelable(false);
        }
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
