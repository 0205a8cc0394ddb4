/*
 * Each method builds a new interactor or router on every request, because none carries a scope.
 * The repositories they wrap come from other bindings, such as the singletons in
 * RepositoriesModule, so all these interactors share them.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.CreateWalletInteract;
import com.wallet.crypto.utcapp.interact.DeleteWalletInteract;
import com.wallet.crypto.utcapp.interact.ExportWalletInteract;
import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.SetDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.router.ImportWalletRouter;

import dagger.Module;
import dagger.Provides;

/** What WalletsViewModelFactory's @Inject constructor asks for beyond the app-wide bindings. */
@Module
public class AccountsManageModule {
    /**
     * Wallet creation takes the wallet repository, the password store and the preference
     * repository; ImportModule builds the same type from the same arguments.
     */
    @Provides
    CreateWalletInteract provideCreateAccountInteract(WalletRepositoryType walletRepository,
            PasswordStore passwordStore, PreferenceRepositoryType preferenceRepository) {
        return new CreateWalletInteract(walletRepository, passwordStore, preferenceRepository);
    }

    /**
     * The set, delete, fetch and find-default interactors below each wrap only the wallet
     * repository.
     */
    @Provides
    SetDefaultWalletInteract provideSetDefaultAccountInteract(WalletRepositoryType walletRepository) {
        return new SetDefaultWalletInteract(walletRepository);
    }

    @Provides
    DeleteWalletInteract provideDeleteAccountInteract(WalletRepositoryType walletRepository) {
        return new DeleteWalletInteract(walletRepository);
    }

    @Provides
    FetchWalletsInteract provideFetchAccountsInteract(WalletRepositoryType walletRepository) {
        return new FetchWalletsInteract(walletRepository);
    }

    @Provides
    FindDefaultWalletInteract provideFindDefaultAccountInteract(WalletRepositoryType walletRepository) {
        return new FindDefaultWalletInteract(walletRepository);
    }

    /**
     * Export also needs the password store besides the wallet repository.
     */
    @Provides
    ExportWalletInteract provideExportWalletInteract(WalletRepositoryType walletRepository, PasswordStore passwordStore) {
        return new ExportWalletInteract(walletRepository, passwordStore);
    }

    /**
     * Takes no dependencies, so each request gets a plain new ImportWalletRouter.
     */
    @Provides
    ImportWalletRouter provideImportAccountRouter() {
        return new ImportWalletRouter();
    }
}
