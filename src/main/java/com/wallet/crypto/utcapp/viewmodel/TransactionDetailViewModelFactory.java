/*
 * Keeps the two lookup interactors and the browser router it was given, and passes them unchanged
 * to each TransactionDetailViewModel it creates for a ViewModelProvider.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;

public class TransactionDetailViewModelFactory implements ViewModelProvider.Factory {
    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final ExternalBrowserRouter externalBrowserRouter;

    public TransactionDetailViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            ExternalBrowserRouter externalBrowserRouter) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.externalBrowserRouter = externalBrowserRouter;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked: any request yields a TransactionDetailViewModel, and because
        // of erasure a wrong type only fails where the caller assigns the result.
        return (T) new TransactionDetailViewModel(findDefaultNetworkInteract, findDefaultWalletInteract, externalBrowserRouter);
    }
}
