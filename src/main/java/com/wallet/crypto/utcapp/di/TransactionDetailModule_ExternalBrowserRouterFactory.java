/*
 * Supplies an ExternalBrowserRouter from TransactionDetailModule with no other inputs. get() and
 * provideInstance both end in proxyExternalBrowserRouter, which calls the module method once per
 * request and throws a NullPointerException with the fixed message if it returns null.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionDetailModule_ExternalBrowserRouterFactory implements Factory<ExternalBrowserRouter> {
  private final TransactionDetailModule module;

  public TransactionDetailModule_ExternalBrowserRouterFactory(TransactionDetailModule module) {
    this.module = module;
  }

  @Override
  public ExternalBrowserRouter get() {
    return provideInstance(module);
  }

  public static ExternalBrowserRouter provideInstance(TransactionDetailModule module) {
    return proxyExternalBrowserRouter(module);
  }

  /**
   * Static counterpart to the constructor; it holds only the module, so it needs no other binding
   * to be built.
   */
  public static TransactionDetailModule_ExternalBrowserRouterFactory create(
      TransactionDetailModule module) {
    return new TransactionDetailModule_ExternalBrowserRouterFactory(module);
  }

  public static ExternalBrowserRouter proxyExternalBrowserRouter(TransactionDetailModule instance) {
    return Preconditions.checkNotNull(instance.externalBrowserRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
