/*
 * Factory that creates SendViewModel with the default-wallet finder it was given, ignoring the
 * requested class. SendViewModel's constructor is package-private, so callers in other packages
 * build it through this factory.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;

public class SendViewModelFactory implements ViewModelProvider.Factory {
    private final FindDefaultWalletInteract findDefaultWalletInteract;

    public SendViewModelFactory(FindDefaultWalletInteract findDefaultWalletInteract) {
        this.findDefaultWalletInteract = findDefaultWalletInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new SendViewModel(findDefaultWalletInteract);
    }
}
