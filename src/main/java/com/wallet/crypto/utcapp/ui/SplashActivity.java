package com.wallet.crypto.utcapp.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.router.HomeRouter;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.viewmodel.SplashViewModel;
import com.wallet.crypto.utcapp.viewmodel.SplashViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** Opens the main screen when there is a wallet, else the wallets screen. */
public class SplashActivity extends AppCompatActivity {
    @Inject
    SplashViewModelFactory splashViewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        SplashViewModel viewModel = ViewModelProviders.of(this, splashViewModelFactory).get(SplashViewModel.class);
        viewModel.wallets().observe(this, this::onWallets);
    }

    private void onWallets(Wallet[] wallets) {
        if (wallets.length == 0) {
            new ManageWalletsRouter().openNew(this, true);
        } else {
            new HomeRouter().open(this, true);
        }
        finish();
    }
}
