/*
 * Supplies a FindDefaultWalletInteract that TransactionDetailModule builds from a
 * WalletRepositoryType. The repository provider is held, not resolved, when the factory is made.
 * Each get() passes through provideInstance, which resolves the repository and hands it to
 * proxyFindDefaultWalletInteract. That last step is the one that calls the module, and it rejects
 * a null result with a NullPointerException.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailModule_FindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final TransactionDetailModule module;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public TransactionDetailModule_FindDefaultWalletInteractFactory(TransactionDetailModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return provideInstance(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract provideInstance(TransactionDetailModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    // The repository is requested anew on every call, so whether the same repository object is
    // reused depends on how its provider is scoped, not on this factory.
    return proxyFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static TransactionDetailModule_FindDefaultWalletInteractFactory create(
      TransactionDetailModule module, Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new TransactionDetailModule_FindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyFindDefaultWalletInteract(
      TransactionDetailModule instance, WalletRepositoryType walletRepository) {
    return Preconditions.checkNotNull(instance.findDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
