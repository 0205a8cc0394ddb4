/*
 * Supplies FetchGasSettingsInteract objects by passing a PreferenceRepositoryType to
 * ConfirmationCreateModule.provideFetchGasSettingsInteract. get() delegates to the static
 * provideInstance, which resolves the one provider and calls proxyProvideFetchGasSettingsInteract.
 * That method calls the module and turns a null result into an exception. Each get() repeats the
 * whole chain, because nothing is cached in this class.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchGasSettingsInteract;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationCreateModule_ProvideFetchGasSettingsInteractFactory implements Factory<FetchGasSettingsInteract> {
  private final ConfirmationCreateModule module;

  /**
   * Resolved on every get(), so it may hand out a new or a shared repository depending on its own
   * binding.
   */
  private final Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider;

  public ConfirmationCreateModule_ProvideFetchGasSettingsInteractFactory(
      ConfirmationCreateModule module,
      Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    return provideInstance(module, preferenceRepositoryTypeProvider);
  }

  /**
   * The provider is resolved here, just before the module call, rather than when the factory is
   * constructed.
   */
  public static FetchGasSettingsInteract provideInstance(ConfirmationCreateModule module,
      Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider) {
    return proxyProvideFetchGasSettingsInteract(module, preferenceRepositoryTypeProvider.get());
  }

  public static ConfirmationCreateModule_ProvideFetchGasSettingsInteractFactory create(
      ConfirmationCreateModule module,
      Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider) {
    return new ConfirmationCreateModule_ProvideFetchGasSettingsInteractFactory(module, preferenceRepositoryTypeProvider);
  }

  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(
      ConfirmationCreateModule instance, PreferenceRepositoryType preferenceRepositoryType) {
    // A null return from the module method triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFetchGasSettingsInteract(preferenceRepositoryType), "Cannot return null from a non-@Nullable @Provides method");
  }
}
