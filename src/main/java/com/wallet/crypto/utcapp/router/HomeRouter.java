package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;

import com.wallet.crypto.utcapp.ui.MainActivity;

public class HomeRouter {
    public void open(Context context, boolean isClearStack) {
        Intent intent = new Intent(context, MainActivity.class);
        if (isClearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
