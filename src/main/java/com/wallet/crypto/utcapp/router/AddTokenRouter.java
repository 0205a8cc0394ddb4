/*
 * Opens the add-token activity from the given context, passing no extras.
 */
package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;

import com.wallet.crypto.utcapp.ui.AddTokenActivity;

public class AddTokenRouter {
    public void open(Context context) {
        context.startActivity(new Intent(context, AddTokenActivity.class));
    }
}
