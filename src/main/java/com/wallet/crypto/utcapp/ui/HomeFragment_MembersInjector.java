/*
 * Sets HomeFragment's two package-private @Inject fields, homeViewModelFactory and
 * updateWalletBackupFlag, from Dagger providers. injectMembers takes one value from each provider
 * per call and assigns it through the static inject methods, which can also set a single field
 * directly.
 */
package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;

  private final Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.updateWalletBackupFlagProvider = updateWalletBackupFlagProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory> homeViewModelFactoryProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    return new HomeFragment_MembersInjector(
        homeViewModelFactoryProvider, updateWalletBackupFlagProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Provider.get runs on each injection, so whether fragments share an instance depends on how
    // that binding is scoped.
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectUpdateWalletBackupFlag(instance, updateWalletBackupFlagProvider.get());
  }

  public static void injectHomeViewModelFactory(
      HomeFragment instance, HomeViewModelFactory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectUpdateWalletBackupFlag(
      HomeFragment instance, UpdateWalletBackupFlag updateWalletBackupFlag) {
    instance.updateWalletBackupFlag = updateWalletBackupFlag;
  }
}
