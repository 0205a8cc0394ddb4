/*
 * Looks up the default wallet once, while the view model is being constructed, and exposes it on
 * defaultWallet(). On failure onError posts the error and the wallet stays unset.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;

public class SendViewModel extends BaseViewModel {
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();

    SendViewModel(FindDefaultWalletInteract findDefaultWalletInteract) {
        disposable = findDefaultWalletInteract.find().subscribe(defaultWallet::setValue, this::onError);
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }
}
