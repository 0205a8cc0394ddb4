package com.wallet.crypto.utcapp.router;

import android.app.Activity;
import android.content.Intent;

import com.wallet.crypto.utcapp.ui.ImportWalletActivity;

public class ImportWalletRouter {
    public void openForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImportWalletActivity.class), requestCode);
    }
}
