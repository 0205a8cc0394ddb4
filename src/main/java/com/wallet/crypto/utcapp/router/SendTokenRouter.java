package com.wallet.crypto.utcapp.router;

import android.app.Activity;
import android.content.Intent;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.ui.SendActivityAdvance;

/** Opens the send screen for a token; without CONTRACT_ADDRESS the screen sends the main coin. */
public class SendTokenRouter {
    public void open(Activity context, String address, String symbol, int decimals, String networkSymbol,
                     String amount, String balance, String image, String price) {
        Intent intent = new Intent(context, SendActivityAdvance.class);
        intent.putExtra("CONTRACT_ADDRESS", address);
        intent.putExtra("SYMBOL", symbol);
        intent.putExtra("DECIMALS", decimals);
        intent.putExtra("NETWORK_SYMBOL", networkSymbol);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("BALANCE", balance);
        intent.putExtra("EXTRA_WALLET_TOKEN_IMG", image);
        intent.putExtra("TOKEN_PRICE", price);
        context.startActivityForResult(intent, C.REQUESTSEND);
    }
}
