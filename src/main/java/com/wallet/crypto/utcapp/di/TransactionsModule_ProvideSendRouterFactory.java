/*
 * Hands out SendRouter instances by delegating to TransactionsModule.provideSendRouter and failing
 * fast with a NullPointerException if that returns null.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.SendRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsModule_ProvideSendRouterFactory
 implements Factory<SendRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideSendRouterFactory(TransactionsModule module) {  
    this.module = module;
  }

  @Override
  public SendRouter get() {  
    return Preconditions.checkNotNull(
        module.provideSendRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SendRouter provideInstance(TransactionsModule module) {
    return proxyProvideSendRouter(module);
  }

  /**
   * Only stores the module, so provideSendRouter is not invoked until get() is called; the static
   * provideInstance path reaches the module directly without any factory object.
   */
  public static TransactionsModule_ProvideSendRouterFactory create(TransactionsModule module) {
    return new TransactionsModule_ProvideSendRouterFactory(module);
  }

  public static SendRouter proxyProvideSendRouter(TransactionsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSendRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
