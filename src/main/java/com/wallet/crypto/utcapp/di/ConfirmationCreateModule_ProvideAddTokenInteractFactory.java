/*
 * Supplies AddTokenInteract objects from ConfirmationCreateModule.provideAddTokenInteract, feeding
 * it a TokenRepositoryType and a WalletRepositoryType. get() delegates to the static
 * provideInstance, which resolves both providers and passes the values to
 * proxyProvideAddTokenInteract. That method calls the module and turns a null result into an
 * exception. The factory keeps no cached value, so repeated get() calls each ask the module.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.AddTokenInteract;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationCreateModule_ProvideAddTokenInteractFactory implements Factory<AddTokenInteract> {
  private final ConfirmationCreateModule module;

  /**
   * Asked once per get(); whether it returns a shared repository depends on how the provider
   * itself was bound.
   */
  private final Provider<TokenRepositoryType> tokenRepositoryProvider;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public ConfirmationCreateModule_ProvideAddTokenInteractFactory(ConfirmationCreateModule module,
      Provider<TokenRepositoryType> tokenRepositoryProvider,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public AddTokenInteract get() {
    return provideInstance(module, tokenRepositoryProvider, walletRepositoryProvider);
  }

  /**
   * The token repository is resolved before the wallet repository. If the first provider throws,
   * the wallet provider is never asked and the module is not called.
   */
  public static AddTokenInteract provideInstance(ConfirmationCreateModule module,
      Provider<TokenRepositoryType> tokenRepositoryProvider,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return proxyProvideAddTokenInteract(module, tokenRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static ConfirmationCreateModule_ProvideAddTokenInteractFactory create(
      ConfirmationCreateModule module,
      Provider<TokenRepositoryType> tokenRepositoryProvider,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new ConfirmationCreateModule_ProvideAddTokenInteractFactory(module, tokenRepositoryProvider, walletRepositoryProvider);
  }

  public static AddTokenInteract proxyProvideAddTokenInteract(ConfirmationCreateModule instance,
      TokenRepositoryType tokenRepository, WalletRepositoryType walletRepository) {
    // If provideAddTokenInteract returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAddTokenInteract(tokenRepository, walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
