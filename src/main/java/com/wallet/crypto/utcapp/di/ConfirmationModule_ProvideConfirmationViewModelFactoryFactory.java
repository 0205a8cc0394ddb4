/*
 * Supplies ConfirmationViewModelFactory objects to the Dagger graph by calling
 * ConfirmationModule.provideConfirmationViewModelFactory. The factory holds the module and five
 * providers for the interactors and the router that the view-model factory needs. On each get,
 * provideInstance resolves every provider and hands the results to
 * proxyProvideConfirmationViewModelFactory, which also checks the result for null. The providers
 * may themselves be factories in this package, such as the ones for CreateTransactionInteract or
 * GetDefaultWalletBalance, so one get can build that whole chain of objects.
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

public final class ConfirmationModule_ProvideConfirmationViewModelFactoryFactory
    implements Factory<ConfirmationViewModelFactory> {
  /**
   * The module instance whose provide method assembles the view-model factory; it is shared by
   * reference, never rebuilt.
   */
  private final ConfirmationModule module;

  /**
   * Five providers follow, one per argument of the module method, each kept unresolved until get
   * runs.
   */
  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider;

  private final Provider<CreateTransactionInteract> createTransactionInteractProvider;

  private final Provider<GasSettingsRouter> gasSettingsRouterProvider;

  private final Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider;

  public ConfirmationModule_ProvideConfirmationViewModelFactoryFactory(
      ConfirmationModule module,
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

  /**
   * Each call goes through provideInstance and resolves every dependency again, so two calls can
   * yield view-model factories wired to different interactor instances.
   */
  @Override
  public ConfirmationViewModelFactory get() {
    return provideInstance(
        module,
        findDefaultWalletInteractProvider,
        fetchGasSettingsInteractProvider,
        createTransactionInteractProvider,
        gasSettingsRouterProvider,
        getDefaultWalletBalanceProvider);
  }

  public static ConfirmationViewModelFactory provideInstance(
      ConfirmationModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider) {
    // The providers are resolved left to right: find-wallet, gas settings, create-transaction,
    // router, then balance. An exception from one skips the rest and the module call. Reordering
    // these arguments must match the module method's parameter order, since all of them are passed
    // positionally.
    return proxyProvideConfirmationViewModelFactory(
        module,
        findDefaultWalletInteractProvider.get(),
        fetchGasSettingsInteractProvider.get(),
        createTransactionInteractProvider.get(),
        gasSettingsRouterProvider.get(),
        getDefaultWalletBalanceProvider.get());
  }

  /**
   * This builds the factory from the module and providers without touching any of them; a null
   * argument surfaces only later, at get.
   */
  public static ConfirmationModule_ProvideConfirmationViewModelFactoryFactory create(
      ConfirmationModule module,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchGasSettingsInteract> fetchGasSettingsInteractProvider,
      Provider<CreateTransactionInteract> createTransactionInteractProvider,
      Provider<GasSettingsRouter> gasSettingsRouterProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider) {
    return new ConfirmationModule_ProvideConfirmationViewModelFactoryFactory(
        module,
        findDefaultWalletInteractProvider,
        fetchGasSettingsInteractProvider,
        createTransactionInteractProvider,
        gasSettingsRouterProvider,
        getDefaultWalletBalanceProvider);
  }

  public static ConfirmationViewModelFactory proxyProvideConfirmationViewModelFactory(
      ConfirmationModule instance,
      FindDefaultWalletInteract findDefaultWalletInteract,
      FetchGasSettingsInteract fetchGasSettingsInteract,
      CreateTransactionInteract createTransactionInteract,
      GasSettingsRouter gasSettingsRouter,
      GetDefaultWalletBalance getDefaultWalletBalance) {
    // The non-null check turns a null from the module method into an immediate
    // NullPointerException with this message, instead of letting it reach a view.
    return Preconditions.checkNotNull(
        instance.provideConfirmationViewModelFactory(
            findDefaultWalletInteract,
            fetchGasSettingsInteract,
            createTransactionInteract,
            gasSettingsRouter,
            getDefaultWalletBalance),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
