/*
 * Supplies a FindDefaultWalletInteract that TransactionsModule builds from a WalletRepositoryType.
 * The factory stores a provider rather than a repository. Each get() runs provideInstance, which
 * resolves the repository and gives it to proxyProvideFindDefaultWalletInteract. That step alone
 * calls the module, and it refuses a null result with a NullPointerException.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final TransactionsModule module;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public TransactionsModule_ProvideFindDefaultWalletInteractFactory(TransactionsModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return provideInstance(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract provideInstance(TransactionsModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    // Because the lookup happens on each call, a second get() asks the provider again; whether
    // that returns the same repository depends on the provider's scope.
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static TransactionsModule_ProvideFindDefaultWalletInteractFactory create(
      TransactionsModule module, Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new TransactionsModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      TransactionsModule instance, WalletRepositoryType walletRepository) {
    return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
