/*
 * Signs a message with the default wallet by chaining three lookups: the repository finds the
 * default wallet, the password store gives that wallet's stored password, and the repository signs
 * with both. A failure at any step ends the Single with that error, and results are delivered on
 * Android's main thread.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SignMessageInteract {
    private final WalletRepositoryType walletRepository;
    private final PasswordStore passwordStore;

    public SignMessageInteract(WalletRepositoryType walletRepository, PasswordStore passwordStore) {
        this.walletRepository = walletRepository;
        this.passwordStore = passwordStore;
    }

    /** Signs with the default wallet's key, as an Ethereum signed message. */
    public Single<byte[]> sign(byte[] message) {
        return walletRepository.getDefaultWallet()
                .flatMap(wallet -> passwordStore.getPassword(wallet)
                        .flatMap(password -> walletRepository.signMessage(wallet, password, message)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
