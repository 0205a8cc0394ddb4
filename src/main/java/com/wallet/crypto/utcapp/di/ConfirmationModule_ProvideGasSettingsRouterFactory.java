/*
 * Supplies GasSettingsRouter objects by calling ConfirmationModule.provideGasSettingsRouter, which
 * takes no arguments. The result is checked for null before it is returned.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.GasSettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationModule_ProvideGasSettingsRouterFactory
    implements Factory<GasSettingsRouter> {
  private final ConfirmationModule module;

  /**
   * Only the module is needed, because the router has no dependencies to resolve.
   */
  public ConfirmationModule_ProvideGasSettingsRouterFactory(ConfirmationModule module) {
    this.module = module;
  }

  @Override
  public GasSettingsRouter get() {
    return provideInstance(module);
  }

  public static GasSettingsRouter provideInstance(ConfirmationModule module) {
    // With no providers to resolve, building comes down to a single module call.
    return proxyProvideGasSettingsRouter(module);
  }

  public static ConfirmationModule_ProvideGasSettingsRouterFactory create(
      ConfirmationModule module) {
    return new ConfirmationModule_ProvideGasSettingsRouterFactory(module);
  }

  public static GasSettingsRouter proxyProvideGasSettingsRouter(ConfirmationModule instance) {
    // A null router causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGasSettingsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
