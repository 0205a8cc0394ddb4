/*
 * Starts the export activity with two string extras, from and message; open passes from unchanged
 * and does not check it against FROM_KEYSTORE or FROM_PRIVATE_KEY.
 */
package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;

import com.wallet.crypto.utcapp.ui.ExoprtActivity;

public class ExportRouter {
    public static final String FROM_KEYSTORE = "FROM_KEYSTORE";
    public static final String FROM_PRIVATE_KEY = "FROM_PRIVATE_KEY";
    public static final String EXTRA_FROM = "FROM";
    public static final String EXTRA_MESSAGE = "MESSAGE";

    public void open(Context context, String from, String message) {
        Intent intent = new Intent(context, ExoprtActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.startActivity(intent);
    }
}
