/*
 * Factory whose injected constructor receives the six home-screen dependencies and passes those
 * same instances to each HomeViewModel it creates. create ignores modelClass and always builds a
 * HomeViewModel, so it must only be asked for that class. Any other request fails with a
 * ClassCastException at the caller. HomeViewModel's constructor is package-private, so outside
 * code creates it through this factory.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.ExportWalletInteract;
import com.wallet.crypto.utcapp.interact.FetchTokensInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;

import javax.inject.Inject;

public class HomeViewModelFactory implements ViewModelProvider.Factory {
    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final GetDefaultWalletBalance getDefaultWalletBalance;
    private final FetchTokensInteract fetchTokensInteract;
    private final ExportWalletInteract exportWalletInteract;
    private final AccountKeystoreService accountKeystoreService;

    @Inject
    public HomeViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
                                FindDefaultWalletInteract findDefaultWalletInteract,
                                GetDefaultWalletBalance getDefaultWalletBalance,
                                FetchTokensInteract fetchTokensInteract,
                                ExportWalletInteract exportWalletInteract,
                                AccountKeystoreService accountKeystoreService) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.getDefaultWalletBalance = getDefaultWalletBalance;
        this.fetchTokensInteract = fetchTokensInteract;
        this.exportWalletInteract = exportWalletInteract;
        this.accountKeystoreService = accountKeystoreService;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Arguments follow HomeViewModel's constructor order: network finder, wallet finder,
        // balance, tokens, export, keystore. All six types differ, so a swapped pair fails to
        // compile.
        return (T) new HomeViewModel(findDefaultNetworkInteract, findDefaultWalletInteract, getDefaultWalletBalance,
                fetchTokensInteract, exportWalletInteract, accountKeystoreService);
    }
}
