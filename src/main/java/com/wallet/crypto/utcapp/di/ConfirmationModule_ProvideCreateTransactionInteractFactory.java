/*
 * Supplies CreateTransactionInteract objects by calling
 * ConfirmationModule.provideCreateTransactionInteract with a transaction repository and a password
 * store. Both come from providers that are resolved afresh on every get, and the result is checked
 * for null before it is returned.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.CreateTransactionInteract;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ProvideCreateTransactionInteractFactory
    implements Factory<CreateTransactionInteract> {
  /**
   * The module is held by reference and used only to call its provide method.
   */
  private final ConfirmationModule module;

  private final Provider<TransactionRepositoryType> transactionRepositoryProvider;

  /**
   * The password store provider is resolved after the transaction repository on each call.
   */
  private final Provider<PasswordStore> passwordStoreProvider;

  public ConfirmationModule_ProvideCreateTransactionInteractFactory(
      ConfirmationModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    // Nothing is cached, so each get yields whatever a new call to the module method returns.
    return provideInstance(module, transactionRepositoryProvider, passwordStoreProvider);
  }

  public static CreateTransactionInteract provideInstance(
      ConfirmationModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return proxyProvideCreateTransactionInteract(
        module, transactionRepositoryProvider.get(), passwordStoreProvider.get());
  }

  /**
   * This stores the module and the two providers unchanged; no dependency is resolved until get.
   */
  public static ConfirmationModule_ProvideCreateTransactionInteractFactory create(
      ConfirmationModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new ConfirmationModule_ProvideCreateTransactionInteractFactory(
        module, transactionRepositoryProvider, passwordStoreProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(
      ConfirmationModule instance,
      TransactionRepositoryType transactionRepository,
      PasswordStore passwordStore) {
    // The module method must not return null; if it does, this throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        instance.provideCreateTransactionInteract(transactionRepository, passwordStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
