package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.router.ExportPhraseRouter;
import com.wallet.crypto.utcapp.router.ExportRouter;
import com.wallet.crypto.utcapp.util.PreferenceUtils;
import com.wallet.crypto.utcapp.viewmodel.WalletsViewModel;
import com.wallet.crypto.utcapp.viewmodel.WalletsViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** One wallet: export its keystore, private key or phrase, or delete it. */
public class WalletDetailActivity extends BaseActivity {
    @Inject
    WalletsViewModelFactory walletsViewModelFactory;
    WalletsViewModel viewModel;
    private Wallet wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_detail);
        toolbar();
        wallet = (Wallet) getIntent().getSerializableExtra(C.EXTRA_WALLET);
        setCenterTitle(PreferenceUtils.getWalletName(this, wallet.address));
        ((TextView) findViewById(R.id.wallet_address)).setText(wallet.address);

        viewModel = ViewModelProviders.of(this, walletsViewModelFactory).get(WalletsViewModel.class);
        viewModel.progress().observe(this, busy -> showBusy(R.string.title_dialog_wait, busy));
        viewModel.isMneMonic().observe(this, isMnemonic ->
                findViewById(R.id.action_export_phrase).setVisibility(isMnemonic ? View.VISIBLE : View.GONE));
        viewModel.exportedStore().observe(this, json -> new ExportRouter().open(this, ExportRouter.FROM_KEYSTORE, json));
        viewModel.exportedPrivateKey().observe(this, key -> new ExportRouter().open(this, ExportRouter.FROM_PRIVATE_KEY, key));
        viewModel.phrase().observe(this, words -> new ExportPhraseRouter().export(this, words, wallet, false));
        viewModel.deleteSuccess().observe(this, deleted -> finish());
        viewModel.dealError().observe(this, code -> Toast.makeText(this, R.string.error_export, Toast.LENGTH_SHORT).show());
        viewModel.checkIsMnemonic(wallet);

        findViewById(R.id.action_export_keystore).setOnClickListener(v -> askBackupPassword());
        findViewById(R.id.action_export_private_key).setOnClickListener(v -> viewModel.exportPrivate(wallet));
        findViewById(R.id.action_export_phrase).setOnClickListener(v -> viewModel.exportPhrase(wallet));
        findViewById(R.id.action_delete).setOnClickListener(v -> viewModel.deleteWallet(wallet));
    }

    /** The keystore is exported under a new password that the user types. */
    private void askBackupPassword() {
        EditText input = new EditText(this);
        input.setId(R.id.backup_password);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(this)
                .setTitle(R.string.backup_password)
                .setView(input)
                .setPositiveButton(R.string.button_ok, (d, w) -> viewModel.exportWallet(wallet, input.getText().toString()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
