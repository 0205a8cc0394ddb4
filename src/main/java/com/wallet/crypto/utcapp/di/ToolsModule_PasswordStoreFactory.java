/*
 * Builds a PasswordStore for the dependency graph from a Context. get() delegates to
 * provideInstance, which asks the Context provider at request time and passes the result to
 * proxyPasswordStore. That step calls ToolsModule.passwordStore and turns a null return into a
 * NullPointerException carrying the fixed message.
 */
package com.wallet.crypto.utcapp.di;

import android.content.Context;

import com.wallet.crypto.utcapp.repository.PasswordStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_PasswordStoreFactory implements Factory<PasswordStore> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  public ToolsModule_PasswordStoreFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordStore get() {
    return provideInstance(module, contextProvider);
  }

  public static PasswordStore provideInstance(ToolsModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched here, not in the constructor, so building the factory needs no
    // Context yet.
    return proxyPasswordStore(module, contextProvider.get());
  }

  public static ToolsModule_PasswordStoreFactory create(ToolsModule module,
      Provider<Context> contextProvider) {
    return new ToolsModule_PasswordStoreFactory(module, contextProvider);
  }

  public static PasswordStore proxyPasswordStore(ToolsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.passwordStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
