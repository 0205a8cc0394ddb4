/*
 * Factory that holds the five collaborators it was constructed with and passes those same
 * instances to every ConfirmationViewModel it creates. create ignores modelClass and always builds
 * a ConfirmationViewModel, so it must only be asked for that class. Any other request fails at the
 * caller with a ClassCastException from the unchecked cast.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.CreateTransactionInteract;
import com.wallet.crypto.utcapp.interact.FetchGasSettingsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.GasSettingsRouter;

public class ConfirmationViewModelFactory implements ViewModelProvider.Factory {
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchGasSettingsInteract fetchGasSettingsInteract;
    private final CreateTransactionInteract createTransactionInteract;
    private final GasSettingsRouter gasSettingsRouter;
    private final GetDefaultWalletBalance getDefaultWalletBalance;

    public ConfirmationViewModelFactory(FindDefaultWalletInteract findDefaultWalletInteract,
                                        FetchGasSettingsInteract fetchGasSettingsInteract,
                                        CreateTransactionInteract createTransactionInteract,
                                        GasSettingsRouter gasSettingsRouter,
                                        GetDefaultWalletBalance getDefaultWalletBalance) {
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchGasSettingsInteract = fetchGasSettingsInteract;
        this.createTransactionInteract = createTransactionInteract;
        this.gasSettingsRouter = gasSettingsRouter;
        this.getDefaultWalletBalance = getDefaultWalletBalance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // ConfirmationViewModel's constructor is package-private, so a factory in this package is
        // how code elsewhere obtains an instance. The arguments follow that constructor's order.
        return (T) new ConfirmationViewModel(findDefaultWalletInteract, fetchGasSettingsInteract,
                createTransactionInteract, gasSettingsRouter, getDefaultWalletBalance);
    }
}
