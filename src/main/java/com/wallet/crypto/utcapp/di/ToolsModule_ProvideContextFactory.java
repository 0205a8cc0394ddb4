/*
 * Dagger factory for the Context that ToolsModule.provideContext builds from the App. The App
 * comes through a Provider, so it is looked up on each get and not when the factory is made, then
 * passed from get through provideInstance to proxyProvideContext.
 */
package com.wallet.crypto.utcapp.di;

import android.content.Context;
import com.wallet.crypto.utcapp.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Context through ToolsModule.provideContext.
 */
public final class ToolsModule_ProvideContextFactory implements Factory<Context> {
  private final ToolsModule module;

  private final Provider<App> applicationProvider;

  public ToolsModule_ProvideContextFactory(ToolsModule module,
      Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(ToolsModule module,
      Provider<App> applicationProvider) {
    return proxyProvideContext(module, applicationProvider.get());
  }

  public static ToolsModule_ProvideContextFactory create(ToolsModule module,
      Provider<App> applicationProvider) {
    return new ToolsModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * A null Context from the module stops here with a NullPointerException and never reaches an
   * injected class.
   */
  public static Context proxyProvideContext(ToolsModule instance, App application) {
    return Preconditions.checkNotNull(
        instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
