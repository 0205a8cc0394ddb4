/*
 * Supplies MyAddressRouter instances to the dependency graph by calling provideMyAddressRouter on
 * the held TransactionsModule and turning a null result into a NullPointerException; the instance
 * get() and the static helpers apply that same null check.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.MyAddressRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsModule_ProvideMyAddressRouterFactory
 implements Factory<MyAddressRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideMyAddressRouterFactory(
	  TransactionsModule module) {  
    this.module = module;
  }

  /**
   * Asks the module again on every call and caches nothing here, so each call may yield a new
   * router if the module builds a fresh one each time.
   */
  @Override
  public MyAddressRouter get() {  
    return Preconditions.checkNotNull(
        module.provideMyAddressRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAddressRouter provideInstance(TransactionsModule module) {
    return proxyProvideMyAddressRouter(module);
  }

  public static TransactionsModule_ProvideMyAddressRouterFactory create(TransactionsModule module) {
    return new TransactionsModule_ProvideMyAddressRouterFactory(module);
  }

  public static MyAddressRouter proxyProvideMyAddressRouter(TransactionsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyAddressRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
