/*
 * A click handler that builds a plain-text ACTION_SEND intent, wraps it in a chooser and then
 * closes the dialog it was given.
 */
package com.ebook.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dratero.sqebook436sq.R;

/**
 * Opens a share sheet with the app's name and its store link, and closes the rate dialog.
 */
public class ShareAppClickListener implements View.OnClickListener {
    public Dialog dialog;

    public ShareAppClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = dialog.getContext();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + ": market://details?id=" + context.getPackageName());
        // createChooser puts the send intent into EXTRA_INTENT of an ACTION_CHOOSER intent.
        context.startActivity(Intent.createChooser(share, "Share App"));
        dialog.dismiss();
    }
}
