/*
 * Collects three lookup and fetch interactors, the balance interactor and five routers, and passes
 * all nine in the same order to each TransactionsViewModel it creates. Because it implements
 * ViewModelProvider.Factory, the view model can be obtained through a ViewModelProvider, which
 * keeps the instance across configuration changes.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.FetchTransactionsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.router.MyAddressRouter;
import com.wallet.crypto.utcapp.router.SendRouter;
import com.wallet.crypto.utcapp.router.TransactionDetailRouter;

public class TransactionsViewModelFactory implements ViewModelProvider.Factory {
    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchTransactionsInteract fetchTransactionsInteract;
    private final GetDefaultWalletBalance getDefaultWalletBalance;
    private final ManageWalletsRouter manageWalletsRouter;
    private final SendRouter sendRouter;
    private final TransactionDetailRouter transactionDetailRouter;
    private final MyAddressRouter myAddressRouter;
    private final ExternalBrowserRouter externalBrowserRouter;

    /**
     * Each of the nine parameters has a distinct type, so passing them in the wrong order here or
     * in create would fail to compile rather than silently swap dependencies.
     */
    public TransactionsViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            FetchTransactionsInteract fetchTransactionsInteract,
            GetDefaultWalletBalance getDefaultWalletBalance,
            ManageWalletsRouter manageWalletsRouter,
            SendRouter sendRouter,
            TransactionDetailRouter transactionDetailRouter,
            MyAddressRouter myAddressRouter,
            ExternalBrowserRouter externalBrowserRouter) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchTransactionsInteract = fetchTransactionsInteract;
        this.getDefaultWalletBalance = getDefaultWalletBalance;
        this.manageWalletsRouter = manageWalletsRouter;
        this.sendRouter = sendRouter;
        this.transactionDetailRouter = transactionDetailRouter;
        this.myAddressRouter = myAddressRouter;
        this.externalBrowserRouter = externalBrowserRouter;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored, so asking this factory for any other class still returns a
        // TransactionsViewModel, and the mismatch only fails at the caller's cast.
        return (T) new TransactionsViewModel(findDefaultNetworkInteract, findDefaultWalletInteract, fetchTransactionsInteract, getDefaultWalletBalance, manageWalletsRouter, sendRouter, transactionDetailRouter, myAddressRouter, externalBrowserRouter);
    }
}
