/*
 * Dagger bindings for the transactions screen, the widest set here. Five routers need nothing, and
 * three interactors each wrap one repository. GetDefaultWalletBalance combines the wallet and
 * network repositories with the TaijiTokensType price service and TokenLocalSource. All nine
 * objects go into provideTransactionsViewModelFactory. The repositories and the service come from
 * elsewhere in the graph, and every method is unscoped, so each factory gets fresh instances.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchTransactionsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.TokenLocalSource;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.router.MyAddressRouter;
import com.wallet.crypto.utcapp.router.SendRouter;
import com.wallet.crypto.utcapp.router.TransactionDetailRouter;
import com.wallet.crypto.utcapp.service.TaijiTokensType;
import com.wallet.crypto.utcapp.viewmodel.TransactionsViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class TransactionsModule {
    /**
     * TransactionDetailModule binds ExternalBrowserRouter too; the two bindings only coexist while
     * no single component installs both modules, since Dagger rejects duplicate bindings.
     */
    @Provides
    ExternalBrowserRouter provideExternalBrowserRouter() {
        return new ExternalBrowserRouter();
    }

    @Provides
    FetchTransactionsInteract provideFetchTransactionsInteract(TransactionRepositoryType transactionRepository) {
        return new FetchTransactionsInteract(transactionRepository);
    }

    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(EthereumNetworkRepositoryType ethereumNetworkRepository) {
        return new FindDefaultNetworkInteract(ethereumNetworkRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    /**
     * The four arguments reach the constructor in the order it declares: wallet repository,
     * network repository, price service, then local token source. A missing binding for any of
     * them fails the Dagger build, not the running app.
     */
    @Provides
    GetDefaultWalletBalance provideGetDefaultWalletBalance(WalletRepositoryType walletRepository, EthereumNetworkRepositoryType ethereumNetworkRepository, TaijiTokensType taijiTokensService, TokenLocalSource tokenLocalSource) {
        return new GetDefaultWalletBalance(walletRepository, ethereumNetworkRepository, taijiTokensService, tokenLocalSource);
    }

    @Provides
    ManageWalletsRouter provideManageWalletsRouter() {
        return new ManageWalletsRouter();
    }

    @Provides
    MyAddressRouter provideMyAddressRouter() {
        return new MyAddressRouter();
    }

    @Provides
    SendRouter provideSendRouter() {
        return new SendRouter();
    }

    @Provides
    TransactionDetailRouter provideTransactionDetailRouter() {
        return new TransactionDetailRouter();
    }

    /**
     * The nine arguments go to TransactionsViewModelFactory in constructor order; each has its own
     * type, so Dagger supplies every slot from one binding.
     */
    @Provides
    TransactionsViewModelFactory provideTransactionsViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract, FindDefaultWalletInteract findDefaultWalletInteract, FetchTransactionsInteract fetchTransactionsInteract, GetDefaultWalletBalance getDefaultWalletBalance, ManageWalletsRouter manageWalletsRouter, SendRouter sendRouter, TransactionDetailRouter transactionDetailRouter, MyAddressRouter myAddressRouter, ExternalBrowserRouter externalBrowserRouter) {
        return new TransactionsViewModelFactory(findDefaultNetworkInteract, findDefaultWalletInteract, fetchTransactionsInteract, getDefaultWalletBalance, manageWalletsRouter, sendRouter, transactionDetailRouter, myAddressRouter, externalBrowserRouter);
    }
}
