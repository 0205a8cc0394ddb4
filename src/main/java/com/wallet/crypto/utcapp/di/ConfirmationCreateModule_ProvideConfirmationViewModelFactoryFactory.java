/*
 * Supplies ConfirmationViewModelFactory objects by calling provideConfirmationViewModelFactory on
 * a ConfirmationCreateModule with five dependencies: FindDefaultWalletInteract,
 * FetchGasSettingsInteract, CreateTransactionInteract, GasSettingsRouter and
 * GetDefaultWalletBalance. get() forwards to the static provideInstance, which pulls one value
 * from each provider. proxyProvideConfirmationViewModelFactory then calls the module and checks
 * its result. Constructor, create, provideInstance and the proxy all take the dependencies in the
 * same order, so changing the module method's parameters means keeping all four in step.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.CreateTransactionInteract;
import com.wallet.crypto.utcapp.interact.FetchGasSettingsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.GasSettingsRouter;
import com.wallet.crypto.utcapp.viewmodel.ConfirmationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationCreateModule_ProvideConfirmationViewModelFactoryFactory implements Factory<ConfirmationViewModelFactory> {
  /**
   * The module whose provideConfirmationViewModelFactory builds each result; it is held for the
   * life of this factory.
   */
  private final ConfirmationCreateModule module;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  private final Provider<GasSettingsRouter> gasSettingsRouterProvider;

  /**
   * The last of the five providers, and the last one asked in provideInstance.
   */
  private final Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public ConfirmationCreateModule_ProvideConfirmationViewModelFactoryFactory(
      ConfirmationCreateModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider) {
    this.module = module;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.fetchGasSettingsInteractProvider = fetchGasSettingsInteractProvider;
    this.createTransactionInteractProvider = createTransactionInteractProvider;
    this.gasSettingsRouterProvider = gasSettingsRouterProvider;
    this.getDefaultWalletBalanceProvider = getDefaultWalletBalanceProvider;
  }

  @Override
  public ConfirmationViewModelFactory get() {
    // The module and providers go through in the same order the constructor stored them.
    return provideInstance(module, findDefaultWalletInteractProvider, fetchGasSettingsInteractProvider, createTransactionInteractProvider, gasSettingsRouterProvider, getDefaultWalletBalanceProvider);
  }

  /**
   * Java evaluates the get() calls left to right: wallet finder, gas settings, transaction
   * creator, router, balance. For example, if the gas settings provider throws, the transaction
   * creator, router and balance providers are never asked, and the module method is not reached.
   */
  public static ConfirmationViewModelFactory provideInstance(ConfirmationCreateModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider) {
    return proxyProvideConfirmationViewModelFactory(module, findDefaultWalletInteractProvider.get(), fetchGasSettingsInteractProvider.get(), createTransactionInteractProvider.get(), gasSettingsRouterProvider.get(), getDefaultWalletBalanceProvider.get());
  }

  /**
   * Equivalent to the constructor; it takes the same six arguments in the same order.
   */
  public static ConfirmationCreateModule_ProvideConfirmationViewModelFactoryFactory create(
      ConfirmationCreateModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider) {
    return new ConfirmationCreateModule_ProvideConfirmationViewModelFactoryFactory(module, findDefaultWalletInteractProvider, fetchGasSettingsInteractProvider, createTransactionInteractProvider, gasSettingsRouterProvider, getDefaultWalletBalanceProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this directly and skip the providers.
   */
  public static ConfirmationViewModelFactory proxyProvideConfirmationViewModelFactory(
      ConfirmationCreateModule instance, FindDefaultWalletInteract findDefaultWalletInteract,
      FetchGasSettingsInteract fetchGasSettingsInteract,
      CreateTransactionInteract createTransactionInteract, GasSettingsRouter gasSettingsRouter,
      GetDefaultWalletBalance getDefaultWalletBalance) {
    // A null from the module method becomes a NullPointerException carrying this message, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideConfirmationViewModelFactory(findDefaultWalletInteract, fetchGasSettingsInteract, createTransactionInteract, gasSettingsRouter, getDefaultWalletBalance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
