/*
 * Adapts DappViewModule.provideJsInjectorInteract to a Provider. The component creates this
 * factory through create, passing the module and three providers. Each get call pulls a Context, a
 * wallet repository and a network repository from those providers and hands them to the module
 * method. Nothing is cached, so every get asks the module again. The static proxy method lets a
 * caller holding plain values skip the providers.
 */
package com.wallet.crypto.utcapp.di;

import android.content.Context;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.interact.JsInjectorInteract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies JsInjectorInteract through DappViewModule.provideJsInjectorInteract.
 */
public final class DappViewModule_ProvideJsInjectorInteractFactory implements Factory<JsInjectorInteract> {
  /**
   * The module instance whose method builds the result.
   */
  private final DappViewModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WalletRepositoryType> walletRepositoryTypeProvider;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider;

  public DappViewModule_ProvideJsInjectorInteractFactory(DappViewModule module,
      Provider<Context> contextProvider,
      Provider<WalletRepositoryType> walletRepositoryTypeProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
    this.ethereumNetworkRepositoryTypeProvider = ethereumNetworkRepositoryTypeProvider;
  }

  @Override
  public JsInjectorInteract get() {
    // Routes through the static provideInstance so that get and any direct caller share one path.
    return provideInstance(module, contextProvider, walletRepositoryTypeProvider, ethereumNetworkRepositoryTypeProvider);
  }

  public static JsInjectorInteract provideInstance(DappViewModule module,
      Provider<Context> contextProvider,
      Provider<WalletRepositoryType> walletRepositoryTypeProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider) {
    // Each provider's get runs on every call, in argument order: context, wallet repository, then
    // network repository.
    return proxyProvideJsInjectorInteract(module, contextProvider.get(), walletRepositoryTypeProvider.get(), ethereumNetworkRepositoryTypeProvider.get());
  }

  public static DappViewModule_ProvideJsInjectorInteractFactory create(DappViewModule module,
      Provider<Context> contextProvider,
      Provider<WalletRepositoryType> walletRepositoryTypeProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryTypeProvider) {
    return new DappViewModule_ProvideJsInjectorInteractFactory(module, contextProvider, walletRepositoryTypeProvider, ethereumNetworkRepositoryTypeProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the message
   * below, so the null never reaches the injection site.
   */
  public static JsInjectorInteract proxyProvideJsInjectorInteract(DappViewModule instance, Context context, WalletRepositoryType walletRepositoryType, EthereumNetworkRepositoryType ethereumNetworkRepositoryType) {
    return Preconditions.checkNotNull(
        instance.provideJsInjectorInteract(context, walletRepositoryType, ethereumNetworkRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
