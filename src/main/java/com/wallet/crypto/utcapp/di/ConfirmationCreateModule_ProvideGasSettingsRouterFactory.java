/*
 * Supplies GasSettingsRouter objects from ConfirmationCreateModule.provideGasSettingsRouter, which
 * takes no dependencies. get() calls provideInstance, and provideInstance calls
 * proxyProvideGasSettingsRouter, which invokes the module and rejects null. Each get() asks the
 * module again, since nothing is cached here.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.GasSettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the other factories, this one holds only the module, because the router needs no injected
 * dependencies.
 */
public final class ConfirmationCreateModule_ProvideGasSettingsRouterFactory implements Factory<GasSettingsRouter> {
  private final ConfirmationCreateModule module;

  public ConfirmationCreateModule_ProvideGasSettingsRouterFactory(ConfirmationCreateModule module) {
    this.module = module;
  }

  @Override
  public GasSettingsRouter get() {
    return provideInstance(module);
  }

  public static GasSettingsRouter provideInstance(ConfirmationCreateModule module) {
    return proxyProvideGasSettingsRouter(module);
  }

  public static ConfirmationCreateModule_ProvideGasSettingsRouterFactory create(
      ConfirmationCreateModule module) {
    return new ConfirmationCreateModule_ProvideGasSettingsRouterFactory(module);
  }

  public static GasSettingsRouter proxyProvideGasSettingsRouter(ConfirmationCreateModule instance) {
    // The module method is not @Nullable, so a null return becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideGasSettingsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
