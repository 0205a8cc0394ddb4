/*
 * Supplies an ExternalBrowserRouter from TransactionsModule, taking nothing but the module. get()
 * goes through provideInstance to proxyProvideExternalBrowserRouter, which calls the module's
 * provideExternalBrowserRouter on every request and throws a NullPointerException with the fixed
 * message if that returns null.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsModule_ProvideExternalBrowserRouterFactory implements Factory<ExternalBrowserRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideExternalBrowserRouterFactory(TransactionsModule module) {
    this.module = module;
  }

  @Override
  public ExternalBrowserRouter get() {
    return provideInstance(module);
  }

  public static ExternalBrowserRouter provideInstance(TransactionsModule module) {
    return proxyProvideExternalBrowserRouter(module);
  }

  /**
   * Static alternative to the constructor; the factory holds no providers, so it has no inputs to
   * wait for.
   */
  public static TransactionsModule_ProvideExternalBrowserRouterFactory create(
      TransactionsModule module) {
    return new TransactionsModule_ProvideExternalBrowserRouterFactory(module);
  }

  public static ExternalBrowserRouter proxyProvideExternalBrowserRouter(TransactionsModule instance) {
    return Preconditions.checkNotNull(instance.provideExternalBrowserRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
