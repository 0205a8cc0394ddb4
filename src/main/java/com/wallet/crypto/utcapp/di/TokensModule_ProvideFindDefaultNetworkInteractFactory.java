/*
 * Supplies a FindDefaultNetworkInteract from TokensModule.provideFindDefaultNetworkInteract, given
 * an EthereumNetworkRepositoryType. Each get() resolves the network repository provider and calls
 * the module through the proxy. It fails with NullPointerException if the module returns null. No
 * result is cached here, so any reuse depends on the scope of the surrounding bindings.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokensModule_ProvideFindDefaultNetworkInteractFactory implements Factory<FindDefaultNetworkInteract> {
  private final TokensModule module;

  /**
   * Looked up once per get(), inside provideInstance, not when this factory is constructed.
   */
  private final Provider<EthereumNetworkRepositoryType> networkRepositoryProvider;

  public TokensModule_ProvideFindDefaultNetworkInteractFactory(TokensModule module,
      Provider<EthereumNetworkRepositoryType> networkRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public FindDefaultNetworkInteract get() {
    return provideInstance(module, networkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract provideInstance(TokensModule module,
      Provider<EthereumNetworkRepositoryType> networkRepositoryProvider) {
    return proxyProvideFindDefaultNetworkInteract(module, networkRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static TokensModule_ProvideFindDefaultNetworkInteractFactory create(TokensModule module,
      Provider<EthereumNetworkRepositoryType> networkRepositoryProvider) {
    return new TokensModule_ProvideFindDefaultNetworkInteractFactory(module, networkRepositoryProvider);
  }

  public static FindDefaultNetworkInteract proxyProvideFindDefaultNetworkInteract(
      TokensModule instance, EthereumNetworkRepositoryType networkRepository) {
    // Only the module's return value is checked; the repository passed in is not.
    return Preconditions.checkNotNull(instance.provideFindDefaultNetworkInteract(networkRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
