/*
 * Supplies a ManageWalletsRouter from SettingsFragmentModule.provideManageWalletsRouter. That
 * method takes no dependencies, so the factory holds only the module. Each get() runs through
 * provideInstance and the proxy, and the proxy throws NullPointerException if the module returns
 * null. Nothing is cached here.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.ManageWalletsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFragmentModule_ProvideManageWalletsRouterFactory implements Factory<ManageWalletsRouter> {
  private final SettingsFragmentModule module;

  public SettingsFragmentModule_ProvideManageWalletsRouterFactory(SettingsFragmentModule module) {
    this.module = module;
  }

  @Override
  public ManageWalletsRouter get() {
    return provideInstance(module);
  }

  public static ManageWalletsRouter provideInstance(SettingsFragmentModule module) {
    return proxyProvideManageWalletsRouter(module);
  }

  /**
   * Static alternative to the constructor that adds no behaviour.
   */
  public static SettingsFragmentModule_ProvideManageWalletsRouterFactory create(
      SettingsFragmentModule module) {
    return new SettingsFragmentModule_ProvideManageWalletsRouterFactory(module);
  }

  public static ManageWalletsRouter proxyProvideManageWalletsRouter(
      SettingsFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideManageWalletsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
