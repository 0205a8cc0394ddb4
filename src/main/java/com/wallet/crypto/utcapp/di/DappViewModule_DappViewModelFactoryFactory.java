package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.SignMessageInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.factory.DappViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DappViewModelFactory through DappViewModule.dappViewModelFactory and creates a new one
 * on each get().
 */
public final class DappViewModule_DappViewModelFactoryFactory
    implements Factory<DappViewModelFactory> {
  private final DappViewModule module;

  private final Provider<WalletRepositoryType> getSessionInteractProvider;

  private final Provider<SignMessageInteract> signMessageInteractProvider;

  public DappViewModule_DappViewModelFactoryFactory(
      DappViewModule module,
      Provider<WalletRepositoryType> getSessionInteractProvider,
      Provider<SignMessageInteract> signMessageInteractProvider) {
    this.module = module;
    this.getSessionInteractProvider = getSessionInteractProvider;
    this.signMessageInteractProvider = signMessageInteractProvider;
  }

  @Override
  public DappViewModelFactory get() {
    return provideInstance(module, getSessionInteractProvider, signMessageInteractProvider);
  }

  /**
   * The WalletRepositoryType provider is resolved before the SignMessageInteract provider,
   * following argument order.
   */
  public static DappViewModelFactory provideInstance(
      DappViewModule module,
      Provider<WalletRepositoryType> getSessionInteractProvider,
      Provider<SignMessageInteract> signMessageInteractProvider) {
    return proxyDappViewModelFactory(
        module, getSessionInteractProvider.get(), signMessageInteractProvider.get());
  }

  /**
   * Same as calling the constructor: the providers are stored, not resolved.
   */
  public static DappViewModule_DappViewModelFactoryFactory create(
      DappViewModule module,
      Provider<WalletRepositoryType> getSessionInteractProvider,
      Provider<SignMessageInteract> signMessageInteractProvider) {
    return new DappViewModule_DappViewModelFactoryFactory(
        module, getSessionInteractProvider, signMessageInteractProvider);
  }

  /**
   * A null from dappViewModelFactory becomes a NullPointerException with the message below instead
   * of reaching the caller.
   */
  public static DappViewModelFactory proxyDappViewModelFactory(
      DappViewModule instance,
      WalletRepositoryType getSessionInteract,
      SignMessageInteract signMessageInteract) {
    return Preconditions.checkNotNull(
        instance.dappViewModelFactory(getSessionInteract, signMessageInteract),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
