/*
 * Supplies a FindDefaultWalletInteract to the tokens graph by calling
 * TokensModule.provideFindDefaultWalletInteract with a WalletRepositoryType. On each call,
 * provideInstance draws the repository from its provider and passes it to the proxy. The proxy
 * throws NullPointerException if the module yields null. It follows the same path as the settings
 * factory for this type but goes through TokensModule.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokensModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final TokensModule module;

  /**
   * Not called at construction; one repository lookup happens per get().
   */
  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public TokensModule_ProvideFindDefaultWalletInteractFactory(TokensModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return provideInstance(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract provideInstance(TokensModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  /**
   * Wraps the constructor with no extra checks.
   */
  public static TokensModule_ProvideFindDefaultWalletInteractFactory create(TokensModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new TokensModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      TokensModule instance, WalletRepositoryType walletRepository) {
    return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
