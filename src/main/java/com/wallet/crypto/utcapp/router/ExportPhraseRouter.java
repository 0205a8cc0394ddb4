/*
 * Starts the phrase export activity with the word list, the wallet and whether the call comes from
 * wallet creation, each under the keys declared here and C.EXTRA_WALLET.
 */
package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.ui.ExportPhraseActivity;

public class ExportPhraseRouter {
    public static final String EXTRA_WORDS = "WORDS";
    public static final String EXTRA_FROM_CREATE = "FROM_CREATE";

    public void export(Context context, String[] words, Wallet wallet, boolean fromCreate) {
        Intent intent = new Intent(context, ExportPhraseActivity.class);
        intent.putExtra(EXTRA_WORDS, words);
        intent.putExtra(C.EXTRA_WALLET, wallet);
        intent.putExtra(EXTRA_FROM_CREATE, fromCreate);
        context.startActivity(intent);
    }
}
