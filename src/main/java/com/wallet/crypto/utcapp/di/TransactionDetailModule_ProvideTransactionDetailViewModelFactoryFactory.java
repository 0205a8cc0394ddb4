/*
 * Supplies the TransactionDetailViewModelFactory by combining three other bindings: a
 * FindDefaultNetworkInteract, a FindDefaultWalletInteract and an ExternalBrowserRouter. The
 * factory keeps only providers for them. get() calls provideInstance, which resolves all three and
 * passes them with the module to proxyProvideTransactionDetailViewModelFactory. There
 * TransactionDetailModule builds the result and a null return is refused. None of the inputs is
 * resolved until an instance is requested.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.viewmodel.TransactionDetailViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory implements Factory<TransactionDetailViewModelFactory> {
  private final TransactionDetailModule module;

  private final Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider;

  private final Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider;

  private final Provider<ExternalBrowserRouter> externalBrowserRouterProvider;

  public TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory(
      TransactionDetailModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider) {
    this.module = module;
    this.findDefaultNetworkInteractProvider = findDefaultNetworkInteractProvider;
    this.findDefaultWalletInteractProvider = findDefaultWalletInteractProvider;
    this.externalBrowserRouterProvider = externalBrowserRouterProvider;
  }

  @Override
  public TransactionDetailViewModelFactory get() {
    return provideInstance(module, findDefaultNetworkInteractProvider, findDefaultWalletInteractProvider, externalBrowserRouterProvider);
  }

  public static TransactionDetailViewModelFactory provideInstance(TransactionDetailModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider) {
    // Java evaluates the arguments left to right, so the network interact is resolved first. If
    // one provider throws, the later ones are not asked and no view-model factory is built.
    return proxyProvideTransactionDetailViewModelFactory(module, findDefaultNetworkInteractProvider.get(), findDefaultWalletInteractProvider.get(), externalBrowserRouterProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same four arguments in the same order.
   */
  public static TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory create(
      TransactionDetailModule module,
      Provider<FindDefaultNetworkInteract> findDefaultNetworkInteractProvider,
      Provider<FindDefaultWalletInteract> findDefaultWalletInteractProvider,
      Provider<ExternalBrowserRouter> externalBrowserRouterProvider) {
    return new TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory(module, findDefaultNetworkInteractProvider, findDefaultWalletInteractProvider, externalBrowserRouterProvider);
  }

  /**
   * This takes already resolved inputs, so a caller holding the three objects can build the
   * view-model factory without any providers. The module call's result is checked, and a null
   * raises a NullPointerException with the fixed message.
   */
  public static TransactionDetailViewModelFactory proxyProvideTransactionDetailViewModelFactory(
      TransactionDetailModule instance,
      FindDefaultNetworkInteract findDefaultNetworkInteract,
      FindDefaultWalletInteract findDefaultWalletInteract,
      ExternalBrowserRouter externalBrowserRouter) {
    return Preconditions.checkNotNull(instance.provideTransactionDetailViewModelFactory(findDefaultNetworkInteract, findDefaultWalletInteract, externalBrowserRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
