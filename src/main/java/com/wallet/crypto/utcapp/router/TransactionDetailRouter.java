package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.ui.TransactionDetailActivity;

public class TransactionDetailRouter {
    public void open(Context context, Transaction transaction) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        intent.putExtra(C.EXTRA_TRANSACTION, transaction);
        context.startActivity(intent);
    }
}
