/*
 * Unscoped bindings for adding a token: AddTokenInteract wraps the token and wallet repositories,
 * FindDefaultWalletInteract wraps the wallet repository, and each request gets new instances.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.AddTokenInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.Module;
import dagger.Provides;

@Module
public class AddTokenModule {
    @Provides
    AddTokenInteract provideAddTokenInteract(TokenRepositoryType tokenRepository, WalletRepositoryType walletRepository) {
        return new AddTokenInteract(tokenRepository, walletRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }
}
