/*
 * Supplies a SplashViewModelFactory from SplashModule.provideSplashViewModelFactory and feeds it a
 * FetchWalletsInteract. get() resolves the FetchWalletsInteract provider first, then hands the
 * result to the module. The proxy throws NullPointerException if the module returns null. Nothing
 * is cached, so any reuse comes only from the scope of the surrounding component.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;
import com.wallet.crypto.utcapp.viewmodel.SplashViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewModelFactoryFactory implements Factory<SplashViewModelFactory> {
  private final SplashModule module;

  /**
   * Called once per get(); whatever it returns on that call is the instance the new view model
   * factory receives.
   */
  private final Provider<FetchWalletsInteract> fetchWalletsInteractProvider;

  public SplashModule_ProvideSplashViewModelFactoryFactory(SplashModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    this.module = module;
    this.fetchWalletsInteractProvider = fetchWalletsInteractProvider;
  }

  @Override
  public SplashViewModelFactory get() {
    return provideInstance(module, fetchWalletsInteractProvider);
  }

  public static SplashViewModelFactory provideInstance(SplashModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    return proxyProvideSplashViewModelFactory(module, fetchWalletsInteractProvider.get());
  }

  public static SplashModule_ProvideSplashViewModelFactoryFactory create(SplashModule module,
      Provider<FetchWalletsInteract> fetchWalletsInteractProvider) {
    return new SplashModule_ProvideSplashViewModelFactoryFactory(module, fetchWalletsInteractProvider);
  }

  public static SplashViewModelFactory proxyProvideSplashViewModelFactory(SplashModule instance,
      FetchWalletsInteract fetchWalletsInteract) {
    return Preconditions.checkNotNull(instance.provideSplashViewModelFactory(fetchWalletsInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
