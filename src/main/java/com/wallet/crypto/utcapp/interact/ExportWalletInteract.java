/*
 * Gives out a wallet's secrets in three forms: an encrypted keystore, the private key or the
 * phrase. Each method first reads the wallet's stored password from PasswordStore and passes it to
 * the matching repository call, then delivers the result on the Android main thread. An error from
 * the password store ends the Single before the repository is called.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ExportWalletInteract {
    private final WalletRepositoryType walletRepository;
    private final PasswordStore passwordStore;

    @Inject
    public ExportWalletInteract(WalletRepositoryType walletRepository, PasswordStore passwordStore) {
        this.walletRepository = walletRepository;
        this.passwordStore = passwordStore;
    }

    /** The keystore JSON, encrypted with the new password. */
    public Single<String> export(Wallet wallet, String backupPassword) {
        return passwordStore.getPassword(wallet)
                .flatMap(password -> walletRepository.exportWallet(wallet, password, backupPassword))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<String> exportPrivateKey(Wallet wallet) {
        return passwordStore.getPassword(wallet)
                .flatMap(password -> walletRepository.exportPrivateKey(wallet, password))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The words, joined by single spaces. */
    public Single<String> exportPhrase(Wallet wallet) {
        return passwordStore.getPassword(wallet)
                .flatMap(password -> walletRepository.exportPhrase(wallet, password))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
