/*
 * Supplies a FetchTokensInteract built by TokensModule.provideFetchTokensInteract from a
 * TokenRepositoryType. On every get(), provideInstance draws the repository from its provider and
 * passes it to the proxy, which null-checks the module's result. The factory keeps no instance
 * between calls.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchTokensInteract;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokensModule_ProvideFetchTokensInteractFactory implements Factory<FetchTokensInteract> {
  private final TokensModule module;

  /**
   * Stays unresolved until get() is called; constructing the factory does not create a repository.
   */
  private final Provider<TokenRepositoryType> tokenRepositoryProvider;

  public TokensModule_ProvideFetchTokensInteractFactory(TokensModule module,
      Provider<TokenRepositoryType> tokenRepositoryProvider) {
    this.module = module;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public FetchTokensInteract get() {
    return provideInstance(module, tokenRepositoryProvider);
  }

  public static FetchTokensInteract provideInstance(TokensModule module,
      Provider<TokenRepositoryType> tokenRepositoryProvider) {
    return proxyProvideFetchTokensInteract(module, tokenRepositoryProvider.get());
  }

  public static TokensModule_ProvideFetchTokensInteractFactory create(TokensModule module,
      Provider<TokenRepositoryType> tokenRepositoryProvider) {
    return new TokensModule_ProvideFetchTokensInteractFactory(module, tokenRepositoryProvider);
  }

  public static FetchTokensInteract proxyProvideFetchTokensInteract(TokensModule instance,
      TokenRepositoryType tokenRepository) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(instance.provideFetchTokensInteract(tokenRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
