/*
 * Supplies a FetchWalletsInteract by calling SplashModule.provideFetchWalletInteract with a
 * WalletRepositoryType. The repository provider is stored at construction but called only inside
 * provideInstance. Each get() therefore fetches a repository and asks the module for a new result,
 * and this class caches nothing. The proxy method wraps the module call in a null check.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideFetchWalletInteractFactory implements Factory<FetchWalletsInteract> {
    private final SplashModule module;

    /**
     * Held as a Provider, so the repository is obtained on each get() and follows whatever scope
     * its own binding has.
     */
    private final Provider<WalletRepositoryType> walletRepositoryProvider;

    public SplashModule_ProvideFetchWalletInteractFactory(SplashModule module,
                                                          Provider<WalletRepositoryType> walletRepositoryProvider) {
        this.module = module;
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    @Override
    public FetchWalletsInteract get() {
        return provideInstance(module, walletRepositoryProvider);
    }

    public static FetchWalletsInteract provideInstance(SplashModule module,
                                                       Provider<WalletRepositoryType> walletRepositoryProvider) {
        return proxyProvideFetchWalletInteract(module, walletRepositoryProvider.get());
    }

    public static SplashModule_ProvideFetchWalletInteractFactory create(SplashModule module,
                                                                        Provider<WalletRepositoryType> walletRepositoryProvider) {
        return new SplashModule_ProvideFetchWalletInteractFactory(module, walletRepositoryProvider);
    }

    public static FetchWalletsInteract proxyProvideFetchWalletInteract(SplashModule instance,
                                                                       WalletRepositoryType walletRepository) {
        // A null from the module method ends in a NullPointerException with this message instead
        // of an injected null.
        return Preconditions.checkNotNull(instance.provideFetchWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
