/*
 * Dagger bindings for the token list screen. Two routers need nothing, while three interactors
 * each wrap one repository that the graph supplies: tokens, Ethereum networks and wallets. All
 * five meet in provideTokensViewModelFactory. Dagger wires them by parameter type, so giving the
 * factory a new dependency means adding a parameter there and a provider for its type here or
 * elsewhere in the graph.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchTokensInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.router.AddTokenRouter;
import com.wallet.crypto.utcapp.router.SendTokenRouter;
import com.wallet.crypto.utcapp.viewmodel.TokensViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class TokensModule {
    @Provides
    AddTokenRouter provideAddTokenRouter() {
        return new AddTokenRouter();
    }

    @Provides
    FetchTokensInteract provideFetchTokensInteract(TokenRepositoryType tokenRepository) {
        return new FetchTokensInteract(tokenRepository);
    }

    @Provides
    FindDefaultNetworkInteract provideFindDefaultNetworkInteract(EthereumNetworkRepositoryType ethereumNetworkRepository) {
        return new FindDefaultNetworkInteract(ethereumNetworkRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    SendTokenRouter provideSendTokenRouter() {
        return new SendTokenRouter();
    }

    /**
     * The arguments go to the TokensViewModelFactory constructor in the order it declares them;
     * each has its own type, so Dagger fills each slot from a single binding.
     */
    @Provides
    TokensViewModelFactory provideTokensViewModelFactory(FindDefaultNetworkInteract findDefaultNetworkInteract, FetchTokensInteract fetchTokensInteract, AddTokenRouter addTokenRouter, SendTokenRouter sendTokenRouter, FindDefaultWalletInteract findDefaultWalletInteract) {
        return new TokensViewModelFactory(findDefaultNetworkInteract, fetchTokensInteract, addTokenRouter, sendTokenRouter, findDefaultWalletInteract);
    }
}
