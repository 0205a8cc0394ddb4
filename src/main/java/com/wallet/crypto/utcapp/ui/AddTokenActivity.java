package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.viewmodel.AddTokenViewModel;
import com.wallet.crypto.utcapp.viewmodel.AddTokenViewModelFactory;

import org.web3j.crypto.WalletUtils;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** Adds a token by its contract address, symbol and decimals to the default wallet. */
public class AddTokenActivity extends BaseActivity {
    @Inject
    AddTokenViewModelFactory addTokenViewModelFactory;
    private AddTokenViewModel viewModel;
    private EditText address;
    private EditText symbol;
    private EditText decimals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_token);
        toolbar();
        setCenterTitle(getString(R.string.title_add_token));
        address = findViewById(R.id.token_address);
        symbol = findViewById(R.id.token_symbol);
        decimals = findViewById(R.id.token_decimals);
        viewModel = ViewModelProviders.of(this, addTokenViewModelFactory).get(AddTokenViewModel.class);
        viewModel.result().observe(this, saved -> finish());
        viewModel.error().observe(this, e -> Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show());
        findViewById(R.id.save).setOnClickListener(v -> onSave());
    }

    private void onSave() {
        String contract = address.getText().toString().trim();
        String tokenSymbol = symbol.getText().toString().trim();
        String tokenDecimals = decimals.getText().toString().trim();
        if (!WalletUtils.isValidAddress(contract)) {
            address.setError(getString(R.string.error_invalid_address));
        } else if (TextUtils.isEmpty(tokenSymbol)) {
            symbol.setError(getString(R.string.error_must_not_be_empty));
        } else if (!tokenDecimals.matches("\\d{1,2}")) {
            decimals.setError(getString(R.string.error_must_be_whole_number));
        } else {
            viewModel.save(contract, tokenSymbol, tokenSymbol, Integer.parseInt(tokenDecimals), null);
        }
    }
}
