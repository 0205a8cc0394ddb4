/*
 * Sets the single view-model factory field of a GasSettingsActivity. create or the constructor
 * keeps the Dagger provider. injectMembers requests a value from it on each call and passes that
 * value to the static setter, which assigns the activity field directly, so that field must be
 * visible within this package.
 */
package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.viewmodel.GasSettingsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GasSettingsActivity_MembersInjector implements MembersInjector<GasSettingsActivity> {
  private final Provider<GasSettingsViewModelFactory> viewModelFactoryProvider;

  public GasSettingsActivity_MembersInjector(
      Provider<GasSettingsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GasSettingsActivity> create(
      Provider<GasSettingsViewModelFactory> viewModelFactoryProvider) {
    return new GasSettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GasSettingsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GasSettingsActivity instance,
      GasSettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
