package com.wallet.crypto.utcapp.ui.widget;

public interface OnImportPhraseListener {
    void onPhrase(String phrase);
}
