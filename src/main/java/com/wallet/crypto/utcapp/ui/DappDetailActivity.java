package com.wallet.crypto.utcapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.DappItem;
import com.wallet.crypto.utcapp.ui.dapp.activity.DappActivity;
import com.wallet.crypto.utcapp.util.ImageLoader;

/** One dapp: name, description, type, URL and daily figures; it opens in the dapp browser. */
public class DappDetailActivity extends BaseActivity {
    public static final String EXTRA_DAPP = "DAPP";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dapp_detail);
        toolbar();
        DappItem dapp = new Gson().fromJson(getIntent().getStringExtra(EXTRA_DAPP), DappItem.class);
        setCenterTitle(dapp.dappName);
        text(R.id.dapp_name, dapp.dappName);
        text(R.id.dapp_description, dapp.dappDescription);
        text(R.id.dapp_type, dapp.dappType);
        text(R.id.dapp_url, dapp.dappUrl);
        text(R.id.dapp_day_active, getString(R.string.dapp_day_active, dapp.dapp24Active));
        text(R.id.dapp_day_count, getString(R.string.dapp_day_count, dapp.dapp24TransactionCount));
        text(R.id.dapp_day_balance, getString(R.string.dapp_day_balance, dapp.dapp24TransactionBalance));
        ImageLoader.load((ImageView) findViewById(R.id.dapp_logo), dapp.dappLogoSrc);
        findViewById(R.id.action_open).setOnClickListener(v ->
                startActivity(new Intent(this, DappActivity.class).putExtra(DappActivity.EXTRA_URL, dapp.dappUrl)));
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }
}
