/*
 * Shows a password prompt and compares the typed text with the password kept by PreferenceUtils. A
 * match dismisses the prompt and hands the typed password to the listener. A mismatch puts an
 * error on the field and leaves the prompt open. Only the latest dialog is tracked, in the dialog
 * field, which hideDialog also uses.
 */
package com.wallet.crypto.utcapp.util;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.wallet.crypto.utcapp.R;

/** Asks for the app password; only the saved one passes. */
public class PasswordCheckDialog {
    private AlertDialog dialog;

    public PasswordCheckDialog(Context context) {
    }

    public void CheckPwDialog(Context context, OnPasswordCheckListener listener) {
        // Any prompt still showing from an earlier call is closed before the field is pointed at
        // the new one, because hideDialog afterwards only reaches the newest dialog.
        hideDialog();
        EditText input = new EditText(context);
        input.setId(R.id.password_check_input);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.enter_password)
                .setView(input)
                .setPositiveButton(R.string.button_ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        // The OK listener is set on the button after show() instead of through the builder, so a
        // click does not close the dialog on its own and a wrong password leaves the prompt open
        // for another try.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String password = input.getText().toString();
            if (password.equals(PreferenceUtils.getPw(context))) {
                hideDialog();
                listener.onCheckSuccess(password);
            } else {
                input.setError(context.getString(R.string.password_incorrect));
            }
        });
    }

    public void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnPasswordCheckListener {
        void onCheckSuccess(String msg);
    }
}
