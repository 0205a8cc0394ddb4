package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** The networks, the default one checked; choosing another makes it the default and returns NEEDCLEAR. */
public class NetWorkActivity extends BaseActivity {
    @Inject
    EthereumNetworkRepositoryType networkRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        toolbar();
        setCenterTitle(getString(R.string.title_network));
        RadioGroup group = findViewById(R.id.network_list);
        NetworkInfo current = networkRepository.getDefaultNetwork();
        for (NetworkInfo network : networkRepository.getAvailableNetworkList()) {
            RadioButton button = new RadioButton(this);
            button.setText(network.name + " (" + network.symbol + ")");
            group.addView(button);
            button.setChecked(network.name.equals(current.name));
            button.setOnClickListener(v -> onNetwork(network, current));
        }
    }

    private void onNetwork(NetworkInfo chosen, NetworkInfo current) {
        if (!chosen.name.equals(current.name)) {
            networkRepository.setDefaultNetworkInfo(chosen);
            setResult(C.NEEDCLEAR);
        }
        finish();
    }
}
