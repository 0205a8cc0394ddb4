/*
 * Supplies CreateTransactionInteract objects from
 * ConfirmationCreateModule.provideCreateTransactionInteract, which takes a
 * TransactionRepositoryType and a PasswordStore. get() forwards to the static provideInstance.
 * provideInstance resolves the two providers in that order and hands the values to
 * proxyProvideCreateTransactionInteract, which calls the module and rejects a null result. No
 * value is cached here, so each get() goes back to the module.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.CreateTransactionInteract;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationCreateModule_ProvideCreateTransactionInteractFactory implements Factory<CreateTransactionInteract> {
  private final ConfirmationCreateModule module;

  private final Provider<TransactionRepositoryType> transactionRepositoryProvider;

  /**
   * The PasswordStore provider is asked only after the transaction repository has been obtained.
   */
  private final Provider<PasswordStore> passwordStoreProvider;

  public ConfirmationCreateModule_ProvideCreateTransactionInteractFactory(
      ConfirmationCreateModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.passwordStoreProvider = passwordStoreProvider;
  }

  @Override
  public CreateTransactionInteract get() {
    return provideInstance(module, transactionRepositoryProvider, passwordStoreProvider);
  }

  /**
   * If transactionRepositoryProvider.get() throws, passwordStoreProvider is never called and the
   * module method does not run.
   */
  public static CreateTransactionInteract provideInstance(ConfirmationCreateModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return proxyProvideCreateTransactionInteract(module, transactionRepositoryProvider.get(), passwordStoreProvider.get());
  }

  /**
   * Same effect as the constructor; it stores the module and providers without calling them.
   */
  public static ConfirmationCreateModule_ProvideCreateTransactionInteractFactory create(
      ConfirmationCreateModule module,
      Provider<TransactionRepositoryType> transactionRepositoryProvider,
      Provider<PasswordStore> passwordStoreProvider) {
    return new ConfirmationCreateModule_ProvideCreateTransactionInteractFactory(module, transactionRepositoryProvider, passwordStoreProvider);
  }

  public static CreateTransactionInteract proxyProvideCreateTransactionInteract(
      ConfirmationCreateModule instance, TransactionRepositoryType transactionRepository,
      PasswordStore passwordStore) {
    // checkNotNull throws NullPointerException with this message if
    // provideCreateTransactionInteract returns null.
    return Preconditions.checkNotNull(instance.provideCreateTransactionInteract(transactionRepository, passwordStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
