/*
 * Supplies AddTokenInteract instances to the Dagger graph by wrapping the AddTokenModule provider
 * method. get() hands off to the static provideInstance. provideInstance pulls a token repository
 * and a wallet repository from their providers at call time and passes them to
 * proxyProvideAddTokenInteract. That method calls the module and rejects a null result. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.AddTokenInteract;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTokenModule_ProvideAddTokenInteractFactory implements Factory<AddTokenInteract> {
    private final AddTokenModule module;
    private final Provider<TokenRepositoryType> tokenRepositoryProvider;
    private final Provider<WalletRepositoryType> walletRepositoryTypeProvider;

    public AddTokenModule_ProvideAddTokenInteractFactory(AddTokenModule module,
            Provider<TokenRepositoryType> tokenRepositoryProvider,
            Provider<WalletRepositoryType> walletRepositoryTypeProvider) {
        this.module = module;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
    }

    @Override
    public AddTokenInteract get() {
        // The repositories are resolved on every call, so how long each repository lives is
        // decided by its own provider, not by this factory.
        return provideInstance(module, tokenRepositoryProvider, walletRepositoryTypeProvider);
    }

    public static AddTokenInteract provideInstance(AddTokenModule module,
            Provider<TokenRepositoryType> tokenRepositoryProvider,
            Provider<WalletRepositoryType> walletRepositoryTypeProvider) {
        return proxyProvideAddTokenInteract(module, tokenRepositoryProvider.get(), walletRepositoryTypeProvider.get());
    }

    /**
     * Static way to build the factory; it only stores the module and providers and resolves
     * nothing until get() runs.
     */
    public static AddTokenModule_ProvideAddTokenInteractFactory create(AddTokenModule module,
            Provider<TokenRepositoryType> tokenRepositoryProvider,
            Provider<WalletRepositoryType> walletRepositoryTypeProvider) {
        return new AddTokenModule_ProvideAddTokenInteractFactory(module, tokenRepositoryProvider, walletRepositoryTypeProvider);
    }

    public static AddTokenInteract proxyProvideAddTokenInteract(AddTokenModule instance,
            TokenRepositoryType tokenRepository, WalletRepositoryType walletRepository) {
        // If the module method returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message, because the provider method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(instance.provideAddTokenInteract(tokenRepository, walletRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
