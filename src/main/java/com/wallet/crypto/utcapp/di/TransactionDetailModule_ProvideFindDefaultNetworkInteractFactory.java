/*
 * Supplies a FindDefaultNetworkInteract that TransactionDetailModule builds from an
 * EthereumNetworkRepositoryType. Construction only stores the module and the repository provider.
 * get() forwards both to provideInstance, which resolves the repository and calls
 * proxyProvideFindDefaultNetworkInteract. The static provideInstance and proxy methods let callers
 * skip the factory object when they already hold a provider or a repository.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final TransactionDetailModule module;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider;

  public TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory(
      TransactionDetailModule module,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider) {
    this.module = module;
    this.ethereumNetworkRepositoryProvider = ethereumNetworkRepositoryProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    return provideInstance(module, ethereumNetworkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract provideInstance(TransactionDetailModule module,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider) {
    // Resolving the repository here keeps the lookup lazy: nothing is read from the provider until
    // a FindDefaultNetworkInteract is actually requested.
    return proxyProvideFindDefaultNetworkInteract(module, ethereumNetworkRepositoryProvider.get());
  }

  public static TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory create(
      TransactionDetailModule module,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider) {
    return new TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory(module, ethereumNetworkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(
      TransactionDetailModule instance,
      EthereumNetworkRepositoryType ethereumNetworkRepository) {
    // A null return from the module method is not passed on; checkNotNull throws a
    // NullPointerException with the fixed message instead.
    return Preconditions.checkNotNull(instance.provideFindDefaultNetworkInteract(ethereumNetworkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
