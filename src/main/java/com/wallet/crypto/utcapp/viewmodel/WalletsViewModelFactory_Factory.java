/*
 * Dagger factory producing WalletsViewModelFactory from nine providers, one per dependency also
 * taken by WalletsViewModel. create() wraps the providers in an instance; each get() then runs
 * provideInstance, which resolves every provider at that moment and builds a new
 * WalletsViewModelFactory, so nothing is cached here. newWalletsViewModelFactory skips providers
 * and takes already resolved dependencies. Every path passes arguments in one fixed order, with
 * exportWalletInteract before importWalletRouter, matching WalletsViewModel's constructor;
 * reordering them would hand values to the wrong constructor parameters or fail to compile.
 */
package com.wallet.crypto.utcapp.viewmodel;

import com.wallet.crypto.utcapp.interact.CreateWalletInteract;
import com.wallet.crypto.utcapp.interact.DeleteWalletInteract;
import com.wallet.crypto.utcapp.interact.ExportWalletInteract;
import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.SetDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.router.ImportWalletRouter;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppressions cover raw and unchecked generic use that Dagger's factory pattern can produce.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletsViewModelFactory_Factory implements Factory<WalletsViewModelFactory> {
  // Providers are held unresolved; their get() is deferred until this factory's own get().
  private final Provider<CreateWalletInteract> createWalletInteractProvider;

  private final Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider;

  private final Provider<DeleteWalletInteract> deleteWalletInteractProvider;

  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<ExportWalletInteract> exportWalletInteractProvider;

  private final Provider<ImportWalletRouter> importWalletRouterProvider;

  private final Provider<AccountKeystoreService> accountKeystoreServiceProvider;

  private final Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider;

  // Only stores the providers; no dependency is resolved at construction.
  public WalletsViewModelFactory_Factory(
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExportWalletInteract> exportWalletInteractProvider,
      Provider<ImportWalletRouter> importWalletRouterProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    this.createWalletInteractProvider = createWalletInteractProvider;
    this.setDefaultWalletInteractProvider = setDefaultWalletInteractProvider;
    this.deleteWalletInteractProvider = deleteWalletInteractProvider;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.exportWalletInteractProvider = exportWalletInteractProvider;
    this.importWalletRouterProvider = importWalletRouterProvider;
    this.accountKeystoreServiceProvider = accountKeystoreServiceProvider;
    this.updateWalletBackupFlagProvider = updateWalletBackupFlagProvider;
  }

  // Delegates to provideInstance, so every call yields a distinct WalletsViewModelFactory.
  @Override
  public WalletsViewModelFactory get() {
    return provideInstance(createWalletInteractProvider, setDefaultWalletInteractProvider, deleteWalletInteractProvider, fetchWalletsInteractProvider, findDefaultWalletInteractProvider, exportWalletInteractProvider, importWalletRouterProvider, accountKeystoreServiceProvider, updateWalletBackupFlagProvider);
  }

  // Calls get() once on each provider, in parameter order; whether two calls share a dependency
  // instance depends on how that provider is scoped, not on this method.
  public static WalletsViewModelFactory provideInstance(
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExportWalletInteract> exportWalletInteractProvider,
      Provider<ImportWalletRouter> importWalletRouterProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    return new WalletsViewModelFactory(createWalletInteractProvider.get(), setDefaultWalletInteractProvider.get(), deleteWalletInteractProvider.get(), fetchWalletsInteractProvider.get(), findDefaultWalletInteractProvider.get(), exportWalletInteractProvider.get(), importWalletRouterProvider.get(), accountKeystoreServiceProvider.get(), updateWalletBackupFlagProvider.get());
  }

  // Static entry point used to obtain the factory; equivalent to calling the constructor with the
  // same providers.
  public static WalletsViewModelFactory_Factory create(
      Provider<CreateWalletInteract> createWalletInteractProvider,
      Provider<SetDefaultWalletInteract> setDefaultWalletInteractProvider,
      Provider<DeleteWalletInteract> deleteWalletInteractProvider,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExportWalletInteract> exportWalletInteractProvider,
      Provider<ImportWalletRouter> importWalletRouterProvider,
      Provider<AccountKeystoreService> accountKeystoreServiceProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    return new WalletsViewModelFactory_Factory(createWalletInteractProvider, setDefaultWalletInteractProvider, deleteWalletInteractProvider, fetchWalletsInteractProvider, findDefaultWalletInteractProvider, exportWalletInteractProvider, importWalletRouterProvider, accountKeystoreServiceProvider, updateWalletBackupFlagProvider);
  }

  // For callers that already hold the dependencies, bypassing providers; argument order must stay
  // aligned with provideInstance.
  public static WalletsViewModelFactory newWalletsViewModelFactory(
      CreateWalletInteract createWalletInteract,
      SetDefaultWalletInteract setDefaultWalletInteract,
      DeleteWalletInteract deleteWalletInteract, FetchWalletsInteract fetchWalletsInteract,
      FindDefaultWalletInteract findDefaultWalletInteract,
      ExportWalletInteract exportWalletInteract, ImportWalletRouter importWalletRouter,
      AccountKeystoreService accountKeystoreService,
      UpdateWalletBackupFlag updateWalletBackupFlag) {
    return new WalletsViewModelFactory(createWalletInteract, setDefaultWalletInteract, deleteWalletInteract, fetchWalletsInteract, findDefaultWalletInteract, exportWalletInteract, importWalletRouter, accountKeystoreService, updateWalletBackupFlag);
  }
}
