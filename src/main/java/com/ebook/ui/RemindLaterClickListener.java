/*
 * A click handler that only dismisses its dialog. It writes no preference, so the launch counting
 * elsewhere carries on unchanged.
 */
package com.ebook.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rate dialog; it comes back once the launch count reaches 6 again.
 */
public class RemindLaterClickListener implements View.OnClickListener {
    public Dialog dialog;

    public RemindLaterClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
