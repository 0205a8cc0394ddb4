/*
 * Supplies FindDefaultWalletInteract objects by handing a WalletRepositoryType to
 * ConfirmationCreateModule.provideFindDefaultWalletInteract. get() forwards to the static
 * provideInstance, which resolves the repository provider and calls
 * proxyProvideFindDefaultWalletInteract. The proxy invokes the module and rejects null. No
 * instance is kept between calls.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationCreateModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final ConfirmationCreateModule module;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public ConfirmationCreateModule_ProvideFindDefaultWalletInteractFactory(
      ConfirmationCreateModule module, Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return provideInstance(module, walletRepositoryProvider);
  }

  /**
   * The repository is fetched here at call time, so a failure in its provider surfaces from get(),
   * not from the constructor.
   */
  public static FindDefaultWalletInteract provideInstance(ConfirmationCreateModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static ConfirmationCreateModule_ProvideFindDefaultWalletInteractFactory create(
      ConfirmationCreateModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new ConfirmationCreateModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      ConfirmationCreateModule instance, WalletRepositoryType walletRepository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
