/*
 * Dagger factory for the Gson instance made by ToolsModule.provideGson, with get, provideInstance
 * and proxyProvideGson delegating in turn. Every get calls the module method again.
 */
package com.wallet.crypto.utcapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson through ToolsModule.provideGson.
 */
public final class ToolsModule_ProvideGsonFactory implements Factory<Gson> {
  private final ToolsModule module;

  public ToolsModule_ProvideGsonFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(ToolsModule module) {
    return proxyProvideGson(module);
  }

  public static ToolsModule_ProvideGsonFactory create(ToolsModule module) {
    return new ToolsModule_ProvideGsonFactory(module);
  }

  /**
   * A null Gson from the module is rejected with a NullPointerException carrying the message
   * below.
   */
  public static Gson proxyProvideGson(ToolsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
