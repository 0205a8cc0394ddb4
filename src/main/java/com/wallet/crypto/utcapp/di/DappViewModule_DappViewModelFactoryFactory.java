/*
 * Supplies DappViewModelFactory objects by calling DappViewModule.dappViewModelFactory with a
 * wallet repository and a SignMessageInteract. Both come from providers that are resolved on every
 * get, and the result is checked for null before it is returned.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.SignMessageInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.factory.DappViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DappViewModule_DappViewModelFactoryFactory
    implements Factory<DappViewModelFactory> {
  /**
   * The module is held by reference so that dappViewModelFactory can be called on each get.
   */
  private final DappViewModule module;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  /**
   * This provider may lead back to DappViewModule.provideSignMessageInteract, which itself needs a
   * wallet repository and a password store.
   */
  private final Provider<SignMessageInteract> signMessageInteractProvider;

  public DappViewModule_DappViewModelFactoryFactory(
      DappViewModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<SignMessageInteract> signMessageInteractProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.signMessageInteractProvider = signMessageInteractProvider;
  }

  @Override
  public DappViewModelFactory get() {
    // Nothing is cached, so every call builds a new view-model factory with newly resolved
    // dependencies.
    return provideInstance(module, walletRepositoryProvider, signMessageInteractProvider);
  }

  public static DappViewModelFactory provideInstance(
      DappViewModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<SignMessageInteract> signMessageInteractProvider) {
    // The wallet repository is resolved before the signing interactor, and an exception from
    // either stops the build.
    return proxyDappViewModelFactory(
        module, walletRepositoryProvider.get(), signMessageInteractProvider.get());
  }

  /**
   * This only stores its arguments; any null provider fails later, at get.
   */
  public static DappViewModule_DappViewModelFactoryFactory create(
      DappViewModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<SignMessageInteract> signMessageInteractProvider) {
    return new DappViewModule_DappViewModelFactoryFactory(
        module, walletRepositoryProvider, signMessageInteractProvider);
  }

  public static DappViewModelFactory proxyDappViewModelFactory(
      DappViewModule instance,
      WalletRepositoryType walletRepository,
      SignMessageInteract signMessageInteract) {
    // A null from dappViewModelFactory raises a NullPointerException with this message, because
    // the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.dappViewModelFactory(walletRepository, signMessageInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
