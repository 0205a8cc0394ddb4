/*
 * Supplies GetDefaultWalletBalance objects to the Dagger graph by calling
 * ConfirmationCreateModule.provideGetDefaultWalletBalance. The graph builds the factory through
 * create, which stores the module and four dependency providers without resolving them. Each get
 * call then resolves the four providers in order and passes their results through
 * proxyProvideGetDefaultWalletBalance to the module method. Nothing is cached here, so every get
 * calls the module method again.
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

public final class ConfirmationCreateModule_ProvideGetDefaultWalletBalanceFactory
    implements Factory<GetDefaultWalletBalance> {
  /**
   * The module whose provideGetDefaultWalletBalance builds each result; it is held by reference
   * for the factory's whole lifetime.
   */
  private final ConfirmationCreateModule module;

  /**
   * The providers are stored unresolved, so each dependency is looked up only when get runs, not
   * when the factory is built.
   */
  private final Provider<WalletRepositoryType> walletRepositoryProvider;

  private final Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider;

  private final Provider<TaijiTokensType> taijiTokensServiceProvider;

  private final Provider<TokenLocalSource> tokenLocalSourceProvider;

  public ConfirmationCreateModule_ProvideGetDefaultWalletBalanceFactory(
      ConfirmationCreateModule module,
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
   * This forwards to the static provideInstance, which lets callers that hold only the module and
   * providers build an instance without a factory object.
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
      ConfirmationCreateModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    // The providers are resolved in parameter order: wallet repository, network repository, tokens
    // service, then local token source. If any of them throws, the module method is never called.
    return proxyProvideGetDefaultWalletBalance(
        module,
        walletRepositoryProvider.get(),
        ethereumNetworkRepositoryProvider.get(),
        taijiTokensServiceProvider.get(),
        tokenLocalSourceProvider.get());
  }

  /**
   * This only stores its arguments and resolves nothing, so a null provider is not detected until
   * get dereferences it.
   */
  public static ConfirmationCreateModule_ProvideGetDefaultWalletBalanceFactory create(
      ConfirmationCreateModule module,
      Provider<WalletRepositoryType> walletRepositoryProvider,
      Provider<EthereumNetworkRepositoryType> ethereumNetworkRepositoryProvider,
      Provider<TaijiTokensType> taijiTokensServiceProvider,
      Provider<TokenLocalSource> tokenLocalSourceProvider) {
    return new ConfirmationCreateModule_ProvideGetDefaultWalletBalanceFactory(
        module,
        walletRepositoryProvider,
        ethereumNetworkRepositoryProvider,
        taijiTokensServiceProvider,
        tokenLocalSourceProvider);
  }

  public static GetDefaultWalletBalance proxyProvideGetDefaultWalletBalance(
      ConfirmationCreateModule instance,
      WalletRepositoryType walletRepository,
      EthereumNetworkRepositoryType ethereumNetworkRepository,
      TaijiTokensType taijiTokensService,
      TokenLocalSource tokenLocalSource) {
    // A null return from the module method fails here with a NullPointerException carrying this
    // message, because the provide method is not marked @Nullable. A non-null value is returned as
    // is.
    return Preconditions.checkNotNull(
        instance.provideGetDefaultWalletBalance(
            walletRepository,
            ethereumNetworkRepository,
            taijiTokensService,
            tokenLocalSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
