package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.router.ExportPhraseRouter;
import com.wallet.crypto.utcapp.viewmodel.WalletsViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** Shows a wallet's 12 words; once shown, the wallet counts as backed up. */
public class ExportPhraseActivity extends BaseActivity {
    @Inject
    UpdateWalletBackupFlag updateWalletBackupFlag;
    @Inject
    WalletsViewModelFactory walletsViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_phrase);
        toolbar();
        setCenterTitle(getString(R.string.title_backup_phrase));
        String[] words = getIntent().getStringArrayExtra(ExportPhraseRouter.EXTRA_WORDS);
        ((TextView) findViewById(R.id.phrase_words)).setText(String.join(" ", words));
        updateWalletBackupFlag.backedUp((Wallet) getIntent().getSerializableExtra(C.EXTRA_WALLET));
    }
}
