package com.wallet.crypto.utcapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.util.BalanceUtils;
import com.wallet.crypto.utcapp.viewmodel.GasSettingsViewModel;
import com.wallet.crypto.utcapp.viewmodel.GasSettingsViewModelFactory;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** Gas price (Gwei) and limit; saving returns RESULT_OK with GAS_PRICE and GAS_LIMIT in wei. */
public class GasSettingsActivity extends BaseActivity implements TextWatcher {
    public static final String GAS_PRICE = "GAS_PRICE";
    public static final String GAS_LIMIT = "GAS_LIMIT";

    @Inject
    GasSettingsViewModelFactory viewModelFactory;
    private GasSettingsViewModel viewModel;
    private EditText gasPrice;
    private EditText gasLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_settings);
        toolbar();
        setCenterTitle(getString(R.string.title_gas_settings));
        gasPrice = findViewById(R.id.gas_price);
        gasLimit = findViewById(R.id.gas_limit);
        gasPrice.setText(BalanceUtils.weiToGwei(new BigInteger(getIntent().getStringExtra(GAS_PRICE))));
        gasLimit.setText(getIntent().getStringExtra(GAS_LIMIT));
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GasSettingsViewModel.class);
        viewModel.defaultNetwork().observe(this, network -> afterTextChanged(null));
        gasPrice.addTextChangedListener(this);
        gasLimit.addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save_password, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            try {
                BigInteger price = BalanceUtils.gweiToWei(new BigDecimal(gasPrice.getText().toString()));
                BigInteger limit = new BigInteger(gasLimit.getText().toString());
                if (price.signum() > 0 && limit.signum() > 0) {
                    setResult(RESULT_OK, new Intent().putExtra(GAS_PRICE, price.toString()).putExtra(GAS_LIMIT, limit.toString()));
                    finish();
                    return true;
                }
            } catch (ArithmeticException | NumberFormatException ignored) {
            }
            gasPrice.setError(getString(R.string.error_invalid_gas));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void afterTextChanged(Editable s) {
        NetworkInfo network = viewModel.defaultNetwork().getValue();
        try {
            BigInteger fee = BalanceUtils.gweiToWei(new BigDecimal(gasPrice.getText().toString()))
                    .multiply(new BigInteger(gasLimit.getText().toString()));
            ((TextView) findViewById(R.id.network_fee)).setText(BalanceUtils.weiToEth(fee).toPlainString()
                    + " " + (network == null ? "" : network.symbol));
        } catch (ArithmeticException | NumberFormatException e) {
            ((TextView) findViewById(R.id.network_fee)).setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
