package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.viewmodel.HomeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeViewModelFactory> transactionsViewModelFactoryProvider;

  private final Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider;

  public HomeFragment_MembersInjector(
      Provider<HomeViewModelFactory> transactionsViewModelFactoryProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    this.transactionsViewModelFactoryProvider = transactionsViewModelFactoryProvider;
    this.updateWalletBackupFlagProvider = updateWalletBackupFlagProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeViewModelFactory> transactionsViewModelFactoryProvider,
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    return new HomeFragment_MembersInjector(
        transactionsViewModelFactoryProvider, updateWalletBackupFlagProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is queried on every injectMembers call. Each fragment gets whatever instance
    // that provider's binding yields.
    injectTransactionsViewModelFactory(instance, transactionsViewModelFactoryProvider.get());
    injectUpdateWalletBackupFlag(instance, updateWalletBackupFlagProvider.get());
  }

  public static void injectTransactionsViewModelFactory(
      HomeFragment instance, HomeViewModelFactory transactionsViewModelFactory) {
    instance.transactionsViewModelFactory = transactionsViewModelFactory;
  }

  public static void injectUpdateWalletBackupFlag(
      HomeFragment instance, UpdateWalletBackupFlag updateWalletBackupFlag) {
    instance.updateWalletBackupFlag = updateWalletBackupFlag;
  }
}
