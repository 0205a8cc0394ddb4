/*
 * Assembles a TokensViewModelFactory from five dependencies: the default network lookup, the
 * default wallet lookup, the token fetcher, and the routers for adding and sending tokens.
 * Providers are stored at construction and resolved only in provideInstance, once each per get().
 * The resolved values go to TokensModule.provideTokensViewModelFactory through the proxy, which
 * throws NullPointerException if the module returns null. The factory caches nothing, so each
 * get() returns whatever the module builds from newly resolved dependencies.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchTokensInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.router.AddTokenRouter;
import com.wallet.crypto.utcapp.router.SendTokenRouter;
import com.wallet.crypto.utcapp.viewmodel.TokensViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokensModule_ProvideTokensViewModelFactoryFactory implements Factory<TokensViewModelFactory> {
  private final TokensModule module;

  /**
   * Each of the five provider fields from here on feeds one parameter of the module method.
   */
  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  private final Provider<FetchTokensInteract> fetchTokensInteractProvider;

  private final Provider<AddTokenRouter> addTokenRouterProvider;

  private final Provider<SendTokenRouter> sendTokenRouterProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  public TokensModule_ProvideTokensViewModelFactoryFactory(TokensModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider,
      Provider<AddTokenRouter> addTokenRouterProvider,
      Provider<SendTokenRouter> sendTokenRouterProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider) {
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
    this.fetchTokensInteractProvider = fetchTokensInteractProvider;
    this.addTokenRouterProvider = addTokenRouterProvider;
    this.sendTokenRouterProvider = sendTokenRouterProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
  }

  @Override
  public TokensViewModelFactory get() {
    // Passes the stored providers unresolved; they are resolved in provideInstance.
    return provideInstance(module, findDefaultNetworkInteractProvider, fetchTokensInteractProvider, addTokenRouterProvider, sendTokenRouterProvider, findDefaultWalletInteractProvider);
  }

  public static TokensViewModelFactory provideInstance(TokensModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider,
      Provider<AddTokenRouter> addTokenRouterProvider,
      Provider<SendTokenRouter> sendTokenRouterProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider) {
    // Java evaluates arguments left to right, so the providers are called in order: network, token
    // fetcher, add router, send router, wallet. If one of them throws, the later providers are not
    // called and no view model factory is built.
    return proxyProvideTokensViewModelFactory(module, findDefaultNetworkInteractProvider.get(), fetchTokensInteractProvider.get(), addTokenRouterProvider.get(), sendTokenRouterProvider.get(), findDefaultWalletInteractProvider.get());
  }

  /**
   * Takes the same six arguments as the constructor, in the same order.
   */
  public static TokensModule_ProvideTokensViewModelFactoryFactory create(TokensModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FetchTokensInteract> fetchTokensInteractProvider,
      Provider<AddTokenRouter> addTokenRouterProvider,
      Provider<SendTokenRouter> sendTokenRouterProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider) {
    return new TokensModule_ProvideTokensViewModelFactoryFactory(module, findDefaultNetworkInteractProvider, fetchTokensInteractProvider, addTokenRouterProvider, sendTokenRouterProvider, findDefaultWalletInteractProvider);
  }

  public static TokensViewModelFactory proxyProvideTokensViewModelFactory(TokensModule instance,
      FindDefaultNetworkInteract findDefaultNetworkInteract,
      FetchTokensInteract fetchTokensInteract, AddTokenRouter addTokenRouter,
      SendTokenRouter sendTokenRouter, FindDefaultWalletInteract findDefaultWalletInteract) {
    // Only the module's result is null-checked; the five dependencies are passed on as received.
    return Preconditions.checkNotNull(instance.provideTokensViewModelFactory(findDefaultNetworkInteract, fetchTokensInteract, addTokenRouter, sendTokenRouter, findDefaultWalletInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
