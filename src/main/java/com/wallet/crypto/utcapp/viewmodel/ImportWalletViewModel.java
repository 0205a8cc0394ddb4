/*
 * Imports a wallet from a recovery phrase through CreateWalletInteract and posts it on wallet().
 * Progress stays on until the import completes or fails.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.CreateWalletInteract;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ImportWalletViewModel extends BaseViewModel {
    private final CreateWalletInteract createWalletInteract;
    private final MutableLiveData<Wallet> wallet = new MutableLiveData<>();

    ImportWalletViewModel(CreateWalletInteract createWalletInteract) {
        this.createWalletInteract = createWalletInteract;
    }

    public LiveData<Wallet> wallet() {
        return wallet;
    }

    /** Imports the wallet of a 12-word phrase; it becomes the default wallet. */
    public void importMnemonic(String phrase) {
        progress.setValue(true);
        disposable = createWalletInteract.importMnemonic(phrase)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(w -> {
                    progress.setValue(false);
                    wallet.setValue(w);
                }, this::onError);
    }
}
