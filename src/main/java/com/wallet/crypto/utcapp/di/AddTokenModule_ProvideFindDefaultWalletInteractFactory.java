/*
 * Supplies FindDefaultWalletInteract instances by calling AddTokenModule with a wallet repository
 * taken from its provider. get() goes through provideInstance, which resolves the repository at
 * call time, to proxyProvideFindDefaultWalletInteract. That method invokes the module and turns a
 * null result into a NullPointerException. Nothing is cached, so every get() yields whatever the
 * module returns on that call.
 */
package com.wallet.crypto.utcapp.di;

import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddTokenModule_ProvideFindDefaultWalletInteractFactory implements Factory<FindDefaultWalletInteract> {
    private final AddTokenModule module;
    private final Provider<WalletRepositoryType> walletRepositoryTypeProvider;

    public AddTokenModule_ProvideFindDefaultWalletInteractFactory(AddTokenModule module,
            Provider<WalletRepositoryType> walletRepositoryTypeProvider) {
        this.module = module;
        this.walletRepositoryTypeProvider = walletRepositoryTypeProvider;
    }

    @Override
    public FindDefaultWalletInteract get() {
        return provideInstance(module, walletRepositoryTypeProvider);
    }

    public static FindDefaultWalletInteract provideInstance(AddTokenModule module,
            Provider<WalletRepositoryType> walletRepositoryTypeProvider) {
        // The repository is fetched here, once per request, not when the factory is constructed.
        return proxyProvideFindDefaultWalletInteract(module, walletRepositoryTypeProvider.get());
    }

    public static AddTokenModule_ProvideFindDefaultWalletInteractFactory create(AddTokenModule module,
            Provider<WalletRepositoryType> walletRepositoryTypeProvider) {
        return new AddTokenModule_ProvideFindDefaultWalletInteractFactory(module, walletRepositoryTypeProvider);
    }

    public static FindDefaultWalletInteract proxyProvideFindDefaultWalletInteract(AddTokenModule instance,
            WalletRepositoryType walletRepository) {
        // Throws with this message when the module returns null, since the provider method is not
        // @Nullable.
        return Preconditions.checkNotNull(instance.provideFindDefaultWalletInteract(walletRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
