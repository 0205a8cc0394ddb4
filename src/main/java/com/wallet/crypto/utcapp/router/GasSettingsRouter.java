package com.wallet.crypto.utcapp.router;

import android.app.Activity;
import android.content.Intent;

import com.wallet.crypto.utcapp.entity.GasSettings;
import com.wallet.crypto.utcapp.ui.GasSettingsActivity;

/** Opens the gas screen for request code 1; it answers with GAS_PRICE and GAS_LIMIT in wei. */
public class GasSettingsRouter {
    public static final int REQUEST_CODE = 1;

    public void open(Activity context, GasSettings gasSettings) {
        Intent intent = new Intent(context, GasSettingsActivity.class);
        intent.putExtra(GasSettingsActivity.GAS_PRICE, gasSettings.gasPrice.toString());
        intent.putExtra(GasSettingsActivity.GAS_LIMIT, gasSettings.gasLimit.toString());
        context.startActivityForResult(intent, REQUEST_CODE);
    }
}
