/*
 * A click handler bound to a Dialog, which it uses both as the source of a Context and as the
 * thing it closes.
 */
package com.ebook.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's page in the store and closes the rate dialog.
 */
public class RateAppClickListener implements View.OnClickListener {
    public Dialog dialog;

    public RateAppClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        dialog.dismiss();
    }
}
