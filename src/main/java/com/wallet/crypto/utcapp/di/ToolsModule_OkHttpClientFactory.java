/*
 * Dagger factory that hands out the OkHttpClient made by ToolsModule.okHttpClient, with get,
 * provideInstance and proxyOkHttpClient delegating in turn. Each get calls the module method
 * again, so whether callers share one client depends on that method.
 */
package com.wallet.crypto.utcapp.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies OkHttpClient through ToolsModule.okHttpClient.
 */
public final class ToolsModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ToolsModule module;

  public ToolsModule_OkHttpClientFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(ToolsModule module) {
    return proxyOkHttpClient(module);
  }

  public static ToolsModule_OkHttpClientFactory create(ToolsModule module) {
    return new ToolsModule_OkHttpClientFactory(module);
  }

  /**
   * A null from the module stops here with a NullPointerException carrying the message below.
   */
  public static OkHttpClient proxyOkHttpClient(ToolsModule instance) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
