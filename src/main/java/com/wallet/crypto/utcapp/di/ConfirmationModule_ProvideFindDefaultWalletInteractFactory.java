/*
 * Supplies FindDefaultWalletInteract objects by calling
 * ConfirmationModule.provideFindDefaultWalletInteract with a wallet repository. The repository is
 * taken from its provider on each get, and the result is checked for null before it is returned.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ProvideFindDefaultWalletInteractFactory
    implements Factory<FindDefaultWalletInteract> {
  private final ConfirmationModule module;

  /**
   * The single dependency is held as a provider and resolved only inside provideInstance.
   */
  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public ConfirmationModule_ProvideFindDefaultWalletInteractFactory(
      ConfirmationModule module, Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    // Each call repeats the full build, because no result is stored on the factory.
    return provideInstance(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract provideInstance(
      ConfirmationModule module, Provider<WalletRepositoryType> walletRepositoryProvider) {
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  /**
   * This wraps the module and the provider in a new factory without calling either.
   */
  public static ConfirmationModule_ProvideFindDefaultWalletInteractFactory create(
      ConfirmationModule module, Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new ConfirmationModule_ProvideFindDefaultWalletInteractFactory(
        module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      ConfirmationModule instance, WalletRepositoryType walletRepository) {
    // This rejects a null result with a NullPointerException with the message below, because the
    // provide method is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideFindDefaultWalletInteract(walletRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
