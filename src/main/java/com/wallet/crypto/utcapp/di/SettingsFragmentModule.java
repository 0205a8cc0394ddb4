/*
 * Dagger bindings for the settings fragment: a FindDefaultWalletInteract over the graph's
 * WalletRepositoryType and a ManageWalletsRouter that needs nothing. Both are unscoped, so each
 * request gets a new object.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsFragmentModule {
    @Provides
    FindDefaultWalletInteract provideFindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    @Provides
    ManageWalletsRouter provideManageWalletsRouter() {
        return new ManageWalletsRouter();
    }
}
