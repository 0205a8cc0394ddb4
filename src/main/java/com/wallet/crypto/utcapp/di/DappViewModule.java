/*
 * A Dagger module that binds the objects used by the dapp browser view: its view-model factory,
 * the message-signing interactor, the JavaScript injector interactor and the URL handler. The
 * wallet repository, password store, network repository and Android Context these methods take
 * must be bound elsewhere in the graph. None of the methods carries a scope annotation, so each
 * request creates a new object.
 */
package com.wallet.crypto.utcapp.di;

import android.content.Context;

import com.wallet.crypto.utcapp.interact.SignMessageInteract;
import com.wallet.crypto.utcapp.interact.UrlHandlerInteract;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.factory.DappViewModelFactory;
import com.wallet.crypto.utcapp.ui.dapp.interact.JsInjectorInteract;

import dagger.Module;
import dagger.Provides;

@Module
public class DappViewModule {

    /**
     * DappViewModule_DappViewModelFactoryFactory calls this method by name, so renaming it breaks
     * that factory.
     */
    @Provides
    DappViewModelFactory dappViewModelFactory(
            WalletRepositoryType walletRepository,
            SignMessageInteract signMessageInteract) {

        return new DappViewModelFactory(walletRepository, signMessageInteract);
    }

    /**
     * This binding can satisfy the SignMessageInteract parameter of dappViewModelFactory, giving
     * it the wallet repository together with the password store.
     */
    @Provides
    SignMessageInteract provideSignMessageInteract(
            WalletRepositoryType walletRepository,
            PasswordStore passwordStore) {

        return new SignMessageInteract(
                walletRepository,
                passwordStore
        );
    }

    /**
     * The Android Context comes from the enclosing graph, since this module does not bind one.
     */
    @Provides
    JsInjectorInteract provideJsInjectorInteract(Context context,
                                                 WalletRepositoryType walletRepositoryType,
                                                 EthereumNetworkRepositoryType ethereumNetworkRepositoryType) {

        return new JsInjectorInteract(context, walletRepositoryType, ethereumNetworkRepositoryType);
    }

    /**
     * This takes no dependencies and builds a new UrlHandlerInteract on every request.
     */
    @Provides
    UrlHandlerInteract urlHandlerInteract() {

        return new UrlHandlerInteract();
    }
}
