package com.wallet.crypto.utcapp.router;

import android.app.Activity;
import android.content.Intent;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.ui.SendActivityAdvance;

/** Opens the send screen for the main coin, for C.REQUESTSEND, so the activity hears of a sent coin. */
public class SendRouter {
    public void open(Activity context, String symbol, String amount, String balance, String image, String price) {
        Intent intent = new Intent(context, SendActivityAdvance.class);
        intent.putExtra("SYMBOL", symbol);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("BALANCE", balance);
        intent.putExtra("EXTRA_WALLET_TOKEN_IMG", image);
        intent.putExtra("TOKEN_PRICE", price);
        context.startActivityForResult(intent, C.REQUESTSEND);
    }
}
