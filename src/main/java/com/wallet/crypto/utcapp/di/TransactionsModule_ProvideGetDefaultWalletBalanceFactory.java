/*
 * Supplies GetDefaultWalletBalance, which TransactionsModule builds from four inputs: a
 * WalletRepositoryType, an EthereumNetworkRepositoryType, a TaijiTokensType and a
 * TokenLocalSource. The factory stores a provider for each. get() hands them to provideInstance,
 * which resolves all four and passes them to proxyProvideGetDefaultWalletBalance, the only step
 * that calls the module. None of the four is resolved until an instance is requested, and they are
 * resolved again on every request.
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

public final class TransactionsModule_ProvideGetDefaultWalletBalanceFactory implements Factory<GetDefaultWalletBalance> {
  private final TransactionsModule module;

  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider;

  private final Provider<TaijiTokensType> taijiTokensServiceProvider;

  private final Provider<TokenLocalSource> tokenLocalSourceProvider;

  public TransactionsModule_ProvideGetDefaultWalletBalanceFactory(TransactionsModule module,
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

  @Override
  public GetDefaultWalletBalance get() {
    return provideInstance(module, walletRepositoryProvider, ethereumNetworkRepositoryProvider, taijiTokensServiceProvider, tokenLocalSourceProvider);
  }

  public static GetDefaultWalletBalance provideInstance(TransactionsModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    // Arguments are evaluated left to right, so the wallet repository is resolved first and the
    // token local source last. If one provider throws, the later ones are not asked and no balance
    // object is built.
    return proxyProvideGetDefaultWalletBalance(module, walletRepositoryProvider.get(), ethereumNetworkRepositoryProvider.get(), taijiTokensServiceProvider.get(), tokenLocalSourceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same five arguments in the same order. The
   * four provider types differ, so a swapped pair does not compile.
   */
  public static TransactionsModule_ProvideGetDefaultWalletBalanceFactory create(
      TransactionsModule module, Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    return new TransactionsModule_ProvideGetDefaultWalletBalanceFactory(module, walletRepositoryProvider, ethereumNetworkRepositoryProvider, taijiTokensServiceProvider, tokenLocalSourceProvider);
  }

  public static GetDefaultWalletBalance proxyProvideGetDefaultWalletBalance(
      TransactionsModule instance, WalletRepositoryType walletRepository,
      EthereumNetworkRepositoryType ethereumNetworkRepository,
      TaijiTokensType taijiTokensService, TokenLocalSource tokenLocalSource) {
    // A null from the module method becomes a NullPointerException carrying the fixed message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideGetDefaultWalletBalance(walletRepository, ethereumNetworkRepository, taijiTokensService, tokenLocalSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
