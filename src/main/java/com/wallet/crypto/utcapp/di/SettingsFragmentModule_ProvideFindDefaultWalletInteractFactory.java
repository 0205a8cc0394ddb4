/*
 * Supplies a FindDefaultWalletInteract to the settings fragment's graph by calling
 * SettingsFragmentModule.provideFindDefaultWalletInteract. get() goes to the static
 * provideInstance. That method takes a WalletRepositoryType from its provider at that moment and
 * passes it to the proxy, which rejects a null result. No instance is cached, so each get() asks
 * the module again.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
  private final SettingsFragmentModule module;

  /**
   * Resolved only inside provideInstance, so building this factory does not create a repository.
   */
  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  public SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory(SettingsFragmentModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FindDefaultWalletInteract get() {
    return provideInstance(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract provideInstance(SettingsFragmentModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return proxyProvideFindDefaultWalletInteract(module, walletRepositoryProvider.get());
  }

  public static SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory create(SettingsFragmentModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider) {
    return new SettingsFragmentModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryProvider);
  }

  public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(
      SettingsFragmentModule instance, WalletRepositoryType walletRepository) {
    // If the module returns null, checkNotNull throws NullPointerException with this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
