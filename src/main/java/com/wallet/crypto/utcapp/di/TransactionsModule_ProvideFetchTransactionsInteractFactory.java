/*
 * Supplies a FetchTransactionsInteract that TransactionsModule builds from a
 * TransactionRepositoryType. The factory holds the module and a repository provider. get() passes
 * them to provideInstance, which resolves the repository and hands it to
 * proxyProvideFetchTransactionsInteract for the module call and the null check.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchTransactionsInteract;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideFetchTransactionsInteractFactory implements Factory<FetchTransactionsInteract> {
  private final TransactionsModule module;

  private final Provider<TransactionRepositoryType> transactionRepositoryProvider;

  public TransactionsModule_ProvideFetchTransactionsInteractFactory(TransactionsModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public FetchTransactionsInteract get() {
    return provideInstance(module, transactionRepositoryProvider);
  }

  public static FetchTransactionsInteract provideInstance(TransactionsModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider) {
    // The repository is read from its provider on every request, so any sharing of the repository
    // object comes from the provider's scope, not from this factory.
    return proxyProvideFetchTransactionsInteract(module, transactionRepositoryProvider.get());
  }

  public static TransactionsModule_ProvideFetchTransactionsInteractFactory create(
      TransactionsModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider) {
    return new TransactionsModule_ProvideFetchTransactionsInteractFactory(module, transactionRepositoryProvider);
  }

  public static FetchTransactionsInteract proxyProvideFetchTransactionsInteract(
      TransactionsModule instance, TransactionRepositoryType transactionRepository) {
    // A null from the module method ends in a NullPointerException with the fixed message rather
    // than an injected null.
    return Preconditions.checkNotNull(instance.provideFetchTransactionsInteract(transactionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
