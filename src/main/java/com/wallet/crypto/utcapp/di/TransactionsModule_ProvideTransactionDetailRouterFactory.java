/*
 * Produces TransactionDetailRouter objects for injection by asking the held TransactionsModule for
 * one on each get() call and turning a null result into a NullPointerException with a fixed
 * message.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.TransactionDetailRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsModule_ProvideTransactionDetailRouterFactory
 implements Factory<TransactionDetailRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideTransactionDetailRouterFactory(
	  TransactionsModule module) {  
    this.module = module;
  }

  @Override
  public TransactionDetailRouter get() {  
    return Preconditions.checkNotNull(
        module.provideTransactionDetailRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route that needs no factory instance; it forwards to the proxy method, so both paths
   * apply the same null check.
   */
  public static TransactionDetailRouter provideInstance(TransactionsModule module) {
    return proxyProvideTransactionDetailRouter(module);
  }

  public static TransactionsModule_ProvideTransactionDetailRouterFactory create(
	      TransactionsModule module) {
    return new TransactionsModule_ProvideTransactionDetailRouterFactory(module);
  }

  /**
   * Takes the module as an argument rather than a field, so a caller that holds a module can skip
   * creating this factory.
   */
  public static TransactionDetailRouter proxyProvideTransactionDetailRouter(TransactionsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTransactionDetailRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
