/*
 * Dagger bindings for the send screen: a FindDefaultWalletInteract is built over the graph's
 * WalletRepositoryType and then handed to a new SendViewModelFactory. No method is scoped, so each
 * request builds fresh instances.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.viewmodel.SendViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SendModule {
    @Provides
    SendViewModelFactory provideSendViewModelFactory(FindDefaultWalletInteract findDefaultWalletInteract) {
        return new SendViewModelFactory(findDefaultWalletInteract);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }
}
