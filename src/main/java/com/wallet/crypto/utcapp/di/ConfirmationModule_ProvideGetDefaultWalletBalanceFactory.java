/*
 * Supplies GetDefaultWalletBalance objects by calling
 * ConfirmationModule.provideGetDefaultWalletBalance. It takes the same four dependencies as the
 * ConfirmationCreateModule factory, but it is bound to a ConfirmationModule instance. The factory
 * stores the module and four providers through create. Each get then resolves the providers and
 * passes their results through proxyProvideGetDefaultWalletBalance, which checks the module's
 * return value for null. No instance is kept between calls.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.TokenLocalSource;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.service.TaijiTokensType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmationModule_ProvideGetDefaultWalletBalanceFactory
    implements Factory<GetDefaultWalletBalance> {
  /**
   * The module whose provide method builds each balance interactor; it is held by reference.
   */
  private final ConfirmationModule module;

  /**
   * The four providers are stored unresolved and are read only when get runs.
   */
  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider;

  private final Provider<TaijiTokensType> taijiTokensServiceProvider;

  private final Provider<TokenLocalSource> tokenLocalSourceProvider;

  public ConfirmationModule_ProvideGetDefaultWalletBalanceFactory(
      ConfirmationModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.ethereumNetworkRepositoryProvider = ethereumNetworkRepositoryProvider;
    this.taijiTokensServiceProvider = taijiTokensServiceProvider;
    this.tokenLocalSourceProvider = tokenLocalSourceProvider;
  }

  /**
   * This forwards to the static provideInstance, so the same build path is reachable without
   * constructing a factory.
   */
  @Override
  public GetDefaultWalletBalance get() {
    return provideInstance(
        module,
        walletRepositoryProvider,
        ethereumNetworkRepositoryProvider,
        taijiTokensServiceProvider,
        tokenLocalSourceProvider);
  }

  public static GetDefaultWalletBalance provideInstance(
      ConfirmationModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    // The dependencies are resolved in this order: wallet repository, network repository, tokens
    // service, local token source. A failure in any of them stops the build before the module
    // method runs.
    return proxyProvideGetDefaultWalletBalance(
        module,
        walletRepositoryProvider.get(),
        ethereumNetworkRepositoryProvider.get(),
        taijiTokensServiceProvider.get(),
        tokenLocalSourceProvider.get());
  }

  /**
   * This records its arguments unchanged and resolves nothing, so null providers go unnoticed
   * until get.
   */
  public static ConfirmationModule_ProvideGetDefaultWalletBalanceFactory create(
      ConfirmationModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    return new ConfirmationModule_ProvideGetDefaultWalletBalanceFactory(
        module,
        walletRepositoryProvider,
        ethereumNetworkRepositoryProvider,
        taijiTokensServiceProvider,
        tokenLocalSourceProvider);
  }

  public static GetDefaultWalletBalance proxyProvideGetDefaultWalletBalance(
      ConfirmationModule instance,
      WalletRepositoryType walletRepository,
      EthereumNetworkRepositoryType ethereumNetworkRepository,
      TaijiTokensType taijiTokensService,
      TokenLocalSource tokenLocalSource) {
    // A null from the module method throws a NullPointerException with this message; a non-null
    // result is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideGetDefaultWalletBalance(
            walletRepository,
            ethereumNetworkRepository,
            taijiTokensService,
            tokenLocalSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
