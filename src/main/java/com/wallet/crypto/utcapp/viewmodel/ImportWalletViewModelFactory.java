/*
 * Factory that builds ImportWalletViewModel with the CreateWalletInteract it was given, whatever
 * class is requested. It shares the package of that package-private constructor, so other packages
 * obtain the view model through it.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.CreateWalletInteract;

public class ImportWalletViewModelFactory implements ViewModelProvider.Factory {
    private final CreateWalletInteract createWalletInteract;

    public ImportWalletViewModelFactory(CreateWalletInteract createWalletInteract) {
        this.createWalletInteract = createWalletInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new ImportWalletViewModel(createWalletInteract);
    }
}
