package com.wallet.crypto.utcapp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Wallet;

/** The default wallet's address, to receive coin; it copies to the clipboard. */
public class MyAddressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        toolbar();
        setCenterTitle(getString(R.string.title_my_address));
        Wallet wallet = (Wallet) getIntent().getSerializableExtra(C.EXTRA_WALLET);
        ((TextView) findViewById(R.id.address)).setText(wallet.address);
        findViewById(R.id.copy_action).setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("address", wallet.address));
            Toast.makeText(this, R.string.cope_to_clipboard, Toast.LENGTH_SHORT).show();
        });
    }
}
