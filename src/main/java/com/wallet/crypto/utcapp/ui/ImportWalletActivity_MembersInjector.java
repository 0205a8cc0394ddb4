/*
 * Dagger members injector that fills ImportWalletActivity's two injected fields from the providers
 * passed in at construction. injectMembers calls get() on each provider and hands the result to
 * the matching static inject method, which assigns the activity field directly. Those static
 * methods can also be called on their own with ready-made values.
 */
package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.viewmodel.ImportWalletViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportWalletActivity_MembersInjector implements MembersInjector<ImportWalletActivity> {
  private final Provider<ImportWalletViewModelFactory> importWalletViewModelFactoryProvider;

  private final Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider;

  public ImportWalletActivity_MembersInjector(
          Provider<ImportWalletViewModelFactory> importWalletViewModelFactoryProvider,
          Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    this.importWalletViewModelFactoryProvider = importWalletViewModelFactoryProvider;
    this.updateWalletBackupFlagProvider = updateWalletBackupFlagProvider;
  }

  public static MembersInjector<ImportWalletActivity> create(
      Provider<ImportWalletViewModelFactory> importWalletViewModelFactoryProvider,
          Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider) {
    return new ImportWalletActivity_MembersInjector(
            importWalletViewModelFactoryProvider,
            updateWalletBackupFlagProvider);
  }

  @Override
  public void injectMembers(ImportWalletActivity instance) {
    // Each injectMembers call does a fresh get(). Whether that returns a new object depends on the
    // provider's scope.
    injectImportWalletViewModelFactory(instance, importWalletViewModelFactoryProvider.get());
    injectUpdateWalletBackupFlag(instance, updateWalletBackupFlagProvider.get());
  }

  public static void injectImportWalletViewModelFactory(
          ImportWalletActivity instance, ImportWalletViewModelFactory importWalletViewModelFactory) {
    // Direct assignment requires the activity field to be non-private and visible from this
    // package.
    instance.importWalletViewModelFactory = importWalletViewModelFactory;
  }


  public static void injectUpdateWalletBackupFlag(
          ImportWalletActivity instance, UpdateWalletBackupFlag updateWalletBackupFlag) {
    instance.updateWalletBackupFlag = updateWalletBackupFlag;
  }
}
