/*
 * Supplies an AddTokenRouter from TokensModule.provideAddTokenRouter, which needs no inputs, so
 * only the module is held. get() goes through provideInstance to the proxy, which throws
 * NullPointerException if the module returns null. Each call asks the module again.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.AddTokenRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokensModule_ProvideAddTokenRouterFactory implements Factory<AddTokenRouter> {
  private final TokensModule module;

  public TokensModule_ProvideAddTokenRouterFactory(TokensModule module) {
    this.module = module;
  }

  @Override
  public AddTokenRouter get() {
    return provideInstance(module);
  }

  public static AddTokenRouter provideInstance(TokensModule module) {
    return proxyProvideAddTokenRouter(module);
  }

  public static TokensModule_ProvideAddTokenRouterFactory create(TokensModule module) {
    return new TokensModule_ProvideAddTokenRouterFactory(module);
  }

  /**
   * Static, so a caller holding only the module can get the router without a factory instance.
   */
  public static AddTokenRouter proxyProvideAddTokenRouter(TokensModule instance) {
    return Preconditions.checkNotNull(instance.provideAddTokenRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
