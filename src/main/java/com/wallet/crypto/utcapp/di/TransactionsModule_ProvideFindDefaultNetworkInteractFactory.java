/*
 * Supplies a FindDefaultNetworkInteract that TransactionsModule builds from an
 * EthereumNetworkRepositoryType. Making the factory only stores the module and the repository
 * provider. get() forwards both to provideInstance, which resolves the repository and calls
 * proxyProvideFindDefaultNetworkInteract. The static methods let a caller that already holds a
 * provider or a resolved repository get an instance without a factory object.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final TransactionsModule module;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider;

  public TransactionsModule_ProvideFindDefaultNetworkInteractFactory(TransactionsModule module,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider) {
    this.module = module;
    this.ethereumNetworkRepositoryTypeProvider = ethereumNetworkRepositoryTypeProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    return provideInstance(module, ethereumNetworkRepositoryTypeProvider);
  }

  public static FindDefaultNetworkInteract provideInstance(TransactionsModule module,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider) {
    // The repository is looked up only here, when an instance is requested, and it is looked up
    // again on every request.
    return proxyProvideFindDefaultNetworkInteract(module, ethereumNetworkRepositoryTypeProvider.get());
  }

  public static TransactionsModule_ProvideFindDefaultNetworkInteractFactory create(
      TransactionsModule module,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider) {
    return new TransactionsModule_ProvideFindDefaultNetworkInteractFactory(module, ethereumNetworkRepositoryTypeProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(
      TransactionsModule instance,
      EthereumNetworkRepositoryType ethereumNetworkRepositoryType) {
    // checkNotNull turns a null from the module method into a NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(instance.provideFindDefaultNetworkInteract(ethereumNetworkRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
