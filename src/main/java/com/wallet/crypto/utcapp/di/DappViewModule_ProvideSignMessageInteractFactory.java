/*
 * Same pattern for DappViewModule.provideSignMessageInteract: get pulls a wallet repository and a
 * password store from the providers and calls the module method, with nothing cached between
 * calls.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.SignMessageInteract;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignMessageInteract through DappViewModule.provideSignMessageInteract.
 */
public final class DappViewModule_ProvideSignMessageInteractFactory implements Factory<SignMessageInteract> {
  private final DappViewModule module;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  private final Provider<PasswordStore> passwordStoreProvider;

  public DappViewModule_ProvideSignMessageInteractFactory(DappViewModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public SignMessageInteract get() {
    // Delegates to the static provideInstance, which direct callers can also use.
    return provideInstance(module, walletRepositoryProvider, passwordStoreProvider);
  }

  public static SignMessageInteract provideInstance(DappViewModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    // The wallet repository is fetched before the password store on every call.
    return proxyProvideSignMessageInteract(module, walletRepositoryProvider.get(), passwordStoreProvider.get());
  }

  public static DappViewModule_ProvideSignMessageInteractFactory create(DappViewModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new DappViewModule_ProvideSignMessageInteractFactory(module, walletRepositoryProvider, passwordStoreProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException with the message below.
   */
  public static SignMessageInteract proxyProvideSignMessageInteract(DappViewModule instance, WalletRepositoryType walletRepository, PasswordStore passwordStore) {
    return Preconditions.checkNotNull(
        instance.provideSignMessageInteract(walletRepository, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
