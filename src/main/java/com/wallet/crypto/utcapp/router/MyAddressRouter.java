package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.ui.MyAddressActivity;

public class MyAddressRouter {
    public void open(Context context, Wallet wallet) {
        Intent intent = new Intent(context, MyAddressActivity.class);
        intent.putExtra(C.EXTRA_WALLET, wallet);
        context.startActivity(intent);
    }
}
