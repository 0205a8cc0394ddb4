package com.wallet.crypto.utcapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.wallet.crypto.utcapp.R;

/** Name, symbol and initial supply of a new token; the confirmation screen deploys it. */
public class CreateTokenActivity extends BaseActivity {
    private EditText name;
    private EditText symbol;
    private EditText supply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_token);
        toolbar();
        setCenterTitle(getString(R.string.title_create_token));
        name = findViewById(R.id.token_name);
        symbol = findViewById(R.id.token_symbol);
        supply = findViewById(R.id.token_supply);
        findViewById(R.id.action_next).setOnClickListener(v -> onNext());
    }

    private void onNext() {
        String tokenName = name.getText().toString().trim();
        String tokenSymbol = symbol.getText().toString().trim();
        String initSupply = supply.getText().toString().trim();
        if (TextUtils.isEmpty(tokenName)) {
            name.setError(getString(R.string.error_must_not_be_empty));
        } else if (TextUtils.isEmpty(tokenSymbol)) {
            symbol.setError(getString(R.string.error_must_not_be_empty));
        } else if (!initSupply.matches("0*[1-9]\\d*")) {
            supply.setError(getString(R.string.error_must_be_whole_number));
        } else {
            startActivity(new Intent(this, ConfirmationCreateActivity.class)
                    .putExtra("TOKEN_NAME", tokenName)
                    .putExtra("SYMBOL", tokenSymbol)
                    .putExtra("INIT_SUPPLY", initSupply.replaceFirst("^0+", ""))
                    .putExtra("NETWORK_SYMBOL", getIntent().getStringExtra("NETWORK_SYMBOL"))
                    .putExtra("DECIMALS", 18));
        }
    }
}
