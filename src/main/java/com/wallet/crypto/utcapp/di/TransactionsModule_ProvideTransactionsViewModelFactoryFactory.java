/*
 * Builds a TransactionsViewModelFactory for the dependency graph from nine collaborators: four
 * interact objects and five routers. Each collaborator arrives as a Provider, and nothing is
 * fetched from those providers until get() or provideInstance runs. At that point each provider's
 * get() is called once, in constructor order, and the results go in the same order to
 * TransactionsModule.provideTransactionsViewModelFactory. The static proxy method holds the shared
 * null check and the instance get() repeats it inline, so a null from the module always ends in a
 * NullPointerException.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchTransactionsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.router.MyAddressRouter;
import com.wallet.crypto.utcapp.router.SendRouter;
import com.wallet.crypto.utcapp.router.TransactionDetailRouter;
import com.wallet.crypto.utcapp.viewmodel.TransactionsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideTransactionsViewModelFactoryFactory
 implements Factory<TransactionsViewModelFactory> {
  /**
   * Does the actual construction through its provide method and must be non-null by the time get()
   * runs.
   */
  private final TransactionsModule module;

  /**
   * The nine providers are kept unresolved so that building this factory does not build the
   * interacts or routers; their order here matches the parameter order of the module method.
   */
  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider;

  private final Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider;

  private final Provider<ManageWalletsRouter> manageWalletsRouterProvider;

  private final Provider<SendRouter> sendRouterProvider;

  private final Provider<TransactionDetailRouter> transactionDetailRouterProvider;

  private final Provider<MyAddressRouter> myAddressRouterProvider;

  private final Provider<ExternalBrowserRouter> externalBrowserRouterProvider;

  /**
   * Only assigns fields and neither checks nor resolves any argument, so a null provider shows up
   * later as a NullPointerException inside get().
   */
  public TransactionsModule_ProvideTransactionsViewModelFactoryFactory(
      TransactionsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider,
      Provider<ManageWalletsRouter> manageWalletsRouterProvider,
      Provider<SendRouter> sendRouterProvider,
      Provider<TransactionDetailRouter> transactionDetailRouterProvider,
      Provider<MyAddressRouter> myAddressRouterProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider) {  
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.fetchTransactionsInteractProvider = fetchTransactionsInteractProvider;
    this.getDefaultWalletBalanceProvider = getDefaultWalletBalanceProvider;
    this.manageWalletsRouterProvider = manageWalletsRouterProvider;
    this.sendRouterProvider = sendRouterProvider;
    this.transactionDetailRouterProvider = transactionDetailRouterProvider;
    this.myAddressRouterProvider = myAddressRouterProvider;
    this.externalBrowserRouterProvider = externalBrowserRouterProvider;
  }

  /**
   * Resolves all nine providers on every call, so each provider's scope decides whether a
   * dependency is shared or fresh. If a provider throws, the module is never reached and no
   * factory is returned. For example, two get() calls make two provideTransactionsViewModelFactory
   * calls and eighteen provider lookups.
   */
  @Override
  public TransactionsViewModelFactory get() {  
    return Preconditions.checkNotNull(
        module.provideTransactionsViewModelFactory(findDefaultNetworkInteractProvider.get(), findDefaultWalletInteractProvider.get(), fetchTransactionsInteractProvider.get(), getDefaultWalletBalanceProvider.get(), manageWalletsRouterProvider.get(), sendRouterProvider.get(), transactionDetailRouterProvider.get(), myAddressRouterProvider.get(), externalBrowserRouterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the providers the same way get() does but needs no factory object; it hands plain
   * instances to the proxy method, which applies the null check.
   */
  public static TransactionsViewModelFactory provideInstance(
      TransactionsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider,
      Provider<ManageWalletsRouter> manageWalletsRouterProvider,
      Provider<SendRouter> sendRouterProvider,
      Provider<TransactionDetailRouter> transactionDetailRouterProvider,
      Provider<MyAddressRouter> myAddressRouterProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider) {
    return proxyProvideTransactionsViewModelFactory(module, findDefaultNetworkInteractProvider.get(), findDefaultWalletInteractProvider.get(), fetchTransactionsInteractProvider.get(), getDefaultWalletBalanceProvider.get(), manageWalletsRouterProvider.get(), sendRouterProvider.get(), transactionDetailRouterProvider.get(), myAddressRouterProvider.get(), externalBrowserRouterProvider.get());
  }

  /**
   * Wraps the constructor and takes its arguments in the same order; because all nine provider
   * types differ, two of them cannot be swapped without a compile error.
   */
  public static TransactionsModule_ProvideTransactionsViewModelFactoryFactory create(
      TransactionsModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<FetchTransactionsInteract> fetchTransactionsInteractProvider,
      Provider<GetDefaultWalletBalance> getDefaultWalletBalanceProvider,
      Provider<ManageWalletsRouter> manageWalletsRouterProvider,
      Provider<SendRouter> sendRouterProvider,
      Provider<TransactionDetailRouter> transactionDetailRouterProvider,
      Provider<MyAddressRouter> myAddressRouterProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider) {
    return new TransactionsModule_ProvideTransactionsViewModelFactoryFactory(module, findDefaultNetworkInteractProvider, findDefaultWalletInteractProvider, fetchTransactionsInteractProvider, getDefaultWalletBalanceProvider, manageWalletsRouterProvider, sendRouterProvider, transactionDetailRouterProvider, myAddressRouterProvider, externalBrowserRouterProvider);
  }

  /**
   * Accepts already-resolved collaborators, so a caller holding instances can skip Provider
   * wrapping; they go to the module unchanged and a null return is rejected.
   */
  public static TransactionsViewModelFactory proxyProvideTransactionsViewModelFactory(
      TransactionsModule instance,
      FindDefaultNetworkInteract findDefaultNetworkInteract,
      FindDefaultWalletInteract findDefaultWalletInteract,
      FetchTransactionsInteract fetchTransactionsInteract,
      GetDefaultWalletBalance getDefaultWalletBalance,
      ManageWalletsRouter manageWalletsRouter,
      SendRouter sendRouter,
      TransactionDetailRouter transactionDetailRouter,
      MyAddressRouter myAddressRouter,
      ExternalBrowserRouter externalBrowserRouter) {
    // The message names the @Provides contract: the module method is not marked @Nullable, so null
    // is treated as a programming error and not as a valid value.
    return Preconditions.checkNotNull(
        instance.provideTransactionsViewModelFactory(findDefaultNetworkInteract, findDefaultWalletInteract, fetchTransactionsInteract, getDefaultWalletBalance, manageWalletsRouter, sendRouter, transactionDetailRouter, myAddressRouter, externalBrowserRouter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
