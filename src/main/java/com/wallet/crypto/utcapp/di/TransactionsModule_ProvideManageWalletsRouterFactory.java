/*
 * Supplies a ManageWalletsRouter from TransactionsModule with no other inputs. get() goes through
 * provideInstance to proxyProvideManageWalletsRouter, which calls the module's
 * provideManageWalletsRouter on every request and throws a NullPointerException with the fixed
 * message when it returns null.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.router.ManageWalletsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsModule_ProvideManageWalletsRouterFactory implements Factory<ManageWalletsRouter> {
  private final TransactionsModule module;

  public TransactionsModule_ProvideManageWalletsRouterFactory(TransactionsModule module) {
    this.module = module;
  }

  @Override
  public ManageWalletsRouter get() {
    return provideInstance(module);
  }

  public static ManageWalletsRouter provideInstance(TransactionsModule module) {
    return proxyProvideManageWalletsRouter(module);
  }

  /**
   * Static alternative to the constructor; only the module is held, so the factory can be made
   * without any other binding.
   */
  public static TransactionsModule_ProvideManageWalletsRouterFactory create(
      TransactionsModule module) {
    return new TransactionsModule_ProvideManageWalletsRouterFactory(module);
  }

  public static ManageWalletsRouter proxyProvideManageWalletsRouter(TransactionsModule instance) {
    return Preconditions.checkNotNull(instance.provideManageWalletsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
