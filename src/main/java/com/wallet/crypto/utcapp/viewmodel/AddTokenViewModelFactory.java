package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.AddTokenInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;

import javax.inject.Inject;

public class AddTokenViewModelFactory implements ViewModelProvider.Factory {
    private final AddTokenInteract addTokenInteract;

    /** The default wallet is found by AddTokenInteract itself; the second argument is what the modules hand in. */
    @Inject
    public AddTokenViewModelFactory(AddTokenInteract addTokenInteract, FindDefaultWalletInteract findDefaultWalletInteract) {
        this.addTokenInteract = addTokenInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new AddTokenViewModel(addTokenInteract);
    }
}
