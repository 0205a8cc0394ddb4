/*
 * Supplies AddTokenViewModelFactory objects by calling addTokenViewModelFactory on a
 * ConfirmationCreateModule. get() forwards to the static provideInstance, which pulls one
 * AddTokenInteract and one FindDefaultWalletInteract from the held providers. provideInstance then
 * passes them to proxyAddTokenViewModelFactory, the only method here that calls the module and
 * checks its result. create builds a factory around a module and two providers. The class holds no
 * cached value, so each get() calls the module again.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.AddTokenInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.viewmodel.AddTokenViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationCreateModule_AddTokenViewModelFactoryFactory implements Factory<AddTokenViewModelFactory> {
  /**
   * The module whose method builds the result; each get() calls the same module instance.
   */
  private final ConfirmationCreateModule module;

  private final Provider<AddTokenInteract> addTokenInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  public ConfirmationCreateModule_AddTokenViewModelFactoryFactory(ConfirmationCreateModule module,
      Provider<AddTokenInteract> addTokenInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider) {
    this.module = module;
    this.addTokenInteractProvider = addTokenInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
  }

  @Override
  public AddTokenViewModelFactory get() {
    return provideInstance(module, addTokenInteractProvider, findDefaultWalletInteractProvider);
  }

  /**
   * The method is static, so a caller that already holds the providers can get a value without a
   * factory object. Java evaluates arguments left to right, so the AddTokenInteract provider is
   * asked before the FindDefaultWalletInteract provider.
   */
  public static AddTokenViewModelFactory provideInstance(ConfirmationCreateModule module,
      Provider<AddTokenInteract> addTokenInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider) {
    return proxyAddTokenViewModelFactory(module, addTokenInteractProvider.get(), findDefaultWalletInteractProvider.get());
  }

  public static ConfirmationCreateModule_AddTokenViewModelFactoryFactory create(
      ConfirmationCreateModule module,
      Provider<AddTokenInteract> addTokenInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider) {
    return new ConfirmationCreateModule_AddTokenViewModelFactoryFactory(module, addTokenInteractProvider, findDefaultWalletInteractProvider);
  }

  /**
   * This is the single place that invokes the module method, whether the call comes through get()
   * or provideInstance.
   */
  public static AddTokenViewModelFactory proxyAddTokenViewModelFactory(
      ConfirmationCreateModule instance, AddTokenInteract addTokenInteract, FindDefaultWalletInteract findDefaultWalletInteract) {
    // The module method is not marked @Nullable, so a null return makes checkNotNull throw
    // NullPointerException with this message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.addTokenViewModelFactory(addTokenInteract, findDefaultWalletInteract), "Cannot return null from a non-@Nullable @Provides method");
  }
}
