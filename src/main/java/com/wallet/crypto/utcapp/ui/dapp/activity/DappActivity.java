package com.wallet.crypto.utcapp.ui.dapp.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.ui.BaseActivity;
import com.wallet.crypto.utcapp.ui.dapp.fragment.BrowserFragment;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/** Hosts the dapp browser for EXTRA_URL and supplies its fragment injector. */
public class DappActivity extends BaseActivity implements HasSupportFragmentInjector {
    public static final String EXTRA_URL = "URL";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export);
        toolbar();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, BrowserFragment.create(getIntent().getStringExtra(EXTRA_URL)))
                    .commit();
        }
    }
}
