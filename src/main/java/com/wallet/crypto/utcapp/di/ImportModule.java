/*
 * Bindings for wallet import: the view model factory takes a CreateWalletInteract built here from
 * the wallet repository, password store and preference repository, the same construction
 * AccountsManageModule uses. Nothing is scoped, so each request makes new objects.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.CreateWalletInteract;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.viewmodel.ImportWalletViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ImportModule {
    @Provides
    ImportWalletViewModelFactory provideImportWalletViewModelFactory(CreateWalletInteract createWalletInteract) {
        return new ImportWalletViewModelFactory(createWalletInteract);
    }

    @Provides
    CreateWalletInteract provideCreateWalletInteract(WalletRepositoryType walletRepository,
            PasswordStore passwordStore, PreferenceRepositoryType preferenceRepository) {
        return new CreateWalletInteract(walletRepository, passwordStore, preferenceRepository);
    }
}
