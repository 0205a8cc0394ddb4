/*
 * Sets the two dependency fields of an ExportPhraseActivity from Dagger providers. The constructor
 * or create stores one provider per field, and injectMembers pulls a value from each with get()
 * and hands it to the matching static setter, which assigns the activity field directly. The
 * static setters can also be called on their own to set a single field, and direct assignment
 * requires both fields to be visible within this package.
 */
package com.wallet.crypto.utcapp.ui;

import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.viewmodel.WalletsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportPhraseActivity_MembersInjector implements MembersInjector<ExportPhraseActivity> {
  private final Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider;

  private final Provider<WalletsViewModelFactory> walletsViewModelFactoryProvider;

  public ExportPhraseActivity_MembersInjector(
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider,
      Provider<WalletsViewModelFactory> walletsViewModelFactoryProvider) {
    this.updateWalletBackupFlagProvider = updateWalletBackupFlagProvider;
    this.walletsViewModelFactoryProvider = walletsViewModelFactoryProvider;
  }

  public static MembersInjector<ExportPhraseActivity> create(
      Provider<UpdateWalletBackupFlag> updateWalletBackupFlagProvider,
      Provider<WalletsViewModelFactory> walletsViewModelFactoryProvider) {
    return new ExportPhraseActivity_MembersInjector(updateWalletBackupFlagProvider, walletsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExportPhraseActivity instance) {
    // Values are requested from the providers on every injectMembers call, so whether an activity
    // gets a new or a shared instance depends on how each binding is scoped.
    injectUpdateWalletBackupFlag(instance, updateWalletBackupFlagProvider.get());
    injectWalletsViewModelFactory(instance, walletsViewModelFactoryProvider.get());
  }

  public static void injectUpdateWalletBackupFlag(ExportPhraseActivity instance,
      UpdateWalletBackupFlag updateWalletBackupFlag) {
    instance.updateWalletBackupFlag = updateWalletBackupFlag;
  }

  public static void injectWalletsViewModelFactory(ExportPhraseActivity instance,
      WalletsViewModelFactory walletsViewModelFactory) {
    instance.walletsViewModelFactory = walletsViewModelFactory;
  }
}
