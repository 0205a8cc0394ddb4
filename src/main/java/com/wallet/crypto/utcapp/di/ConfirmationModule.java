/*
 * Unscoped bindings behind ConfirmationViewModelFactory: each of its five inputs is built by a
 * method here from repositories and services bound elsewhere, and every request makes new
 * instances. ConfirmationCreateModule repeats these same methods.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.CreateTransactionInteract;
import com.wallet.crypto.utcapp.interact.FetchGasSettingsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.TokenLocalSource;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.router.GasSettingsRouter;
import com.wallet.crypto.utcapp.service.TaijiTokensType;
import com.wallet.crypto.utcapp.viewmodel.ConfirmationViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmationModule {
    /**
     * The argument order is default-wallet finder, gas settings, transaction creation, gas router,
     * then balance. A change to the factory's constructor must be mirrored here and in
     * ConfirmationCreateModule.
     */
    @Provides
    ConfirmationViewModelFactory provideConfirmationViewModelFactory(FindDefaultWalletInteract findDefaultWalletInteract, FetchGasSettingsInteract fetchGasSettingsInteract, CreateTransactionInteract createTransactionInteract, GasSettingsRouter gasSettingsRouter, GetDefaultWalletBalance getDefaultWalletBalance) {
        return new ConfirmationViewModelFactory(findDefaultWalletInteract, fetchGasSettingsInteract, createTransactionInteract, gasSettingsRouter, getDefaultWalletBalance);
    }

    @Provides
    CreateTransactionInteract provideCreateTransactionInteract(TransactionRepositoryType transactionRepository, PasswordStore passwordStore) {
        return new CreateTransactionInteract(transactionRepository, passwordStore);
    }

    /**
     * Gas settings are read through the preference repository alone.
     */
    @Provides
    FetchGasSettingsInteract provideFetchGasSettingsInteract(PreferenceRepositoryType preferenceRepository) {
        return new FetchGasSettingsInteract(preferenceRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    /**
     * The router takes nothing, so each request gets a new GasSettingsRouter.
     */
    @Provides
    GasSettingsRouter provideGasSettingsRouter() {
        return new GasSettingsRouter();
    }

    /**
     * Needs four singletons: the wallet repository, the network repository, the token service and
     * the local token store.
     */
    @Provides
    GetDefaultWalletBalance provideGetDefaultWalletBalance(WalletRepositoryType walletRepository, EthereumNetworkRepositoryType ethereumNetworkRepository, TaijiTokensType taijiTokensService, TokenLocalSource tokenLocalSource) {
        return new GetDefaultWalletBalance(walletRepository, ethereumNetworkRepository, taijiTokensService, tokenLocalSource);
    }
}
