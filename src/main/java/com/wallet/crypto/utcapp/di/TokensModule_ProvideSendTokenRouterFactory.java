/*
 * Supplies a SendTokenRouter from TokensModule.provideSendTokenRouter, which takes no arguments,
 * so the module is the factory's only state. Each get() calls the module again through
 * provideInstance and the proxy. A null from the module becomes a NullPointerException.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.SendTokenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokensModule_ProvideSendTokenRouterFactory implements Factory<SendTokenRouter> {
  private final TokensModule module;

  public TokensModule_ProvideSendTokenRouterFactory(TokensModule module) {
    this.module = module;
  }

  @Override
  public SendTokenRouter get() {
    return provideInstance(module);
  }

  public static SendTokenRouter provideInstance(TokensModule module) {
    return proxyProvideSendTokenRouter(module);
  }

  public static TokensModule_ProvideSendTokenRouterFactory create(TokensModule module) {
    return new TokensModule_ProvideSendTokenRouterFactory(module);
  }

  /**
   * Usable without a factory instance, given just the module.
   */
  public static SendTokenRouter proxyProvideSendTokenRouter(TokensModule instance) {
    return Preconditions.checkNotNull(instance.provideSendTokenRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
