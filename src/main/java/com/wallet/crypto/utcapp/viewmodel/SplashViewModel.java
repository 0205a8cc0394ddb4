/*
 * Loads the wallets from the fetch interactor once, when the view model is built, and exposes the
 * resulting array as LiveData.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;

public class SplashViewModel extends BaseViewModel {
    private final MutableLiveData<Wallet[]> wallets = new MutableLiveData<>();

    SplashViewModel(FetchWalletsInteract fetchWalletsInteract) {
        // A failed fetch publishes an empty array rather than an error, so observers treat a
        // failure the same way as having no wallets.
        disposable = fetchWalletsInteract.fetch().subscribe(wallets::setValue, e -> wallets.setValue(new Wallet[0]));
    }

    public LiveData<Wallet[]> wallets() {
        return wallets;
    }
}
