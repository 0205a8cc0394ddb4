package com.wallet.crypto.utcapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.viewmodel.SendViewModel;
import com.wallet.crypto.utcapp.viewmodel.SendViewModelFactory;

import org.web3j.crypto.WalletUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The send form: a recipient and an amount above zero and within AMOUNT (what the wallet holds of
 * the coin or token). A confirmed send returns C.RESULT_SEND_SUCCESS.
 */
public class SendActivityAdvance extends BaseActivity {
    private static final int REQUEST_CONFIRM = 2;

    @Inject
    SendViewModelFactory sendViewModelFactory;
    private EditText toAddress;
    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        toolbar();
        Intent intent = getIntent();
        setCenterTitle(getString(R.string.title_send, intent.getStringExtra("SYMBOL")));
        ViewModelProviders.of(this, sendViewModelFactory).get(SendViewModel.class);
        toAddress = findViewById(R.id.send_to_address);
        amount = findViewById(R.id.send_amount);
        toAddress.setText(intent.getStringExtra("TO_ADDRESS"));
        ((TextView) findViewById(R.id.send_balance)).setText(getString(R.string.balance) + ": "
                + intent.getStringExtra("AMOUNT") + " " + intent.getStringExtra("SYMBOL"));
        findViewById(R.id.send_next).setOnClickListener(v -> onNext());
    }

    private void onNext() {
        String to = toAddress.getText().toString().trim();
        BigDecimal value;
        try {
            value = new BigDecimal(amount.getText().toString().trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        String held = getIntent().getStringExtra("AMOUNT");
        if (!WalletUtils.isValidAddress(to)) {
            toAddress.setError(getString(R.string.error_invalid_address));
        } else if (value.signum() <= 0) {
            amount.setError(getString(R.string.error_invalid_amount));
        } else if (held == null || value.compareTo(new BigDecimal(held)) > 0) {
            amount.setError(getString(R.string.error_insufficient_funds));
        } else {
            Intent intent = new Intent(this, ConfirmationActivity.class)
                    .putExtras(getIntent())
                    .putExtra("TO_ADDRESS", to)
                    .putExtra("AMOUNT", value.toPlainString());
            startActivityForResult(intent, REQUEST_CONFIRM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
            setResult(C.RESULT_SEND_SUCCESS);
            finish();
        }
    }
}
