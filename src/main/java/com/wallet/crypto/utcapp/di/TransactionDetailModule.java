/*
 * Dagger bindings for the transaction detail screen: an ExternalBrowserRouter, a
 * FindDefaultWalletInteract over the wallet repository and a FindDefaultNetworkInteract over the
 * network repository all feed provideTransactionDetailViewModelFactory. The repositories come from
 * elsewhere in the graph. No method is scoped, so each factory gets its own interactors.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.viewmodel.TransactionDetailViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class TransactionDetailModule {
    @Provides
    ExternalBrowserRouter externalBrowserRouter() {
        return new ExternalBrowserRouter();
    }

    /**
     * Unlike its neighbours, this method has no provide prefix; Dagger matches bindings by return
     * type, so the name has no effect on wiring.
     */
    @Provides
    FindDefaultWalletInteract findDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(EthereumNetworkRepositoryType ethereumNetworkRepository) {
        return new FindDefaultNetworkInteract(ethereumNetworkRepository);
    }

    @Provides
    TransactionDetailViewModelFactory provideTransactionDetailViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract, FindDefaultWalletInteract findDefaultWalletInteract, ExternalBrowserRouter externalBrowserRouter) {
        return new TransactionDetailViewModelFactory(findDefaultNetworkInteract, findDefaultWalletInteract, externalBrowserRouter);
    }
}
