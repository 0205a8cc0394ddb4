/*
 * Supplies FetchGasSettingsInteract objects by calling
 * ConfirmationModule.provideFetchGasSettingsInteract with a PreferenceRepositoryType. The
 * repository comes from a provider that is resolved on each get, and the result is checked for
 * null before it is returned.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchGasSettingsInteract;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ProvideFetchGasSettingsInteractFactory
    implements Factory<FetchGasSettingsInteract> {
  private final ConfirmationModule module;

  /**
   * This provider is kept unresolved, so the repository is obtained only when an interactor is
   * requested.
   */
  private final Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider;

  public ConfirmationModule_ProvideFetchGasSettingsInteractFactory(
      ConfirmationModule module,
      Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider) {
    this.module = module;
    this.preferenceRepositoryTypeProvider = preferenceRepositoryTypeProvider;
  }

  @Override
  public FetchGasSettingsInteract get() {
    // Every call resolves the repository again and asks the module for a new result.
    return provideInstance(module, preferenceRepositoryTypeProvider);
  }

  public static FetchGasSettingsInteract provideInstance(
      ConfirmationModule module,
      Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider) {
    return proxyProvideFetchGasSettingsInteract(
        module, preferenceRepositoryTypeProvider.get());
  }

  /**
   * This only records the module and the provider; a null provider fails later, at get.
   */
  public static ConfirmationModule_ProvideFetchGasSettingsInteractFactory create(
      ConfirmationModule module,
      Provider<PreferenceRepositoryType> preferenceRepositoryTypeProvider) {
    return new ConfirmationModule_ProvideFetchGasSettingsInteractFactory(
        module, preferenceRepositoryTypeProvider);
  }

  public static FetchGasSettingsInteract proxyProvideFetchGasSettingsInteract(
      ConfirmationModule instance, PreferenceRepositoryType preferenceRepositoryType) {
    // A null from the module method throws a NullPointerException here with this message; any
    // other value passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideFetchGasSettingsInteract(preferenceRepositoryType),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
