/*
 * Both paths generate a fresh password, have the repository create or import the wallet with it,
 * and pass the result to keep. keep records the backup flag in preferences and on the wallet,
 * stores the password for the wallet and makes the wallet the default, emitting that same wallet
 * once both steps succeed.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Single;

/**
 * A created wallet gets a new phrase, whose backup stays open until the phrase has been shown; an
 * imported wallet counts as backed up. Either becomes the default wallet.
 */
public class CreateWalletInteract {
    private final WalletRepositoryType walletRepository;
    private final PasswordStore passwordStore;
    private final PreferenceRepositoryType preferenceRepository;

    public CreateWalletInteract(WalletRepositoryType walletRepository, PasswordStore passwordStore,
                                PreferenceRepositoryType preferenceRepository) {
        this.walletRepository = walletRepository;
        this.passwordStore = passwordStore;
        this.preferenceRepository = preferenceRepository;
    }

    public Single<Wallet> create() {
        return passwordStore.generatePassword()
                .flatMap(password -> walletRepository.createWallet(password)
                        .flatMap(wallet -> keep(wallet, password, true)));
    }

    public Single<Wallet> importMnemonic(String phrase) {
        return passwordStore.generatePassword()
                .flatMap(password -> walletRepository.importMnemonicToWallet(phrase, password)
                        .flatMap(wallet -> keep(wallet, password, false)));
    }

    private Single<Wallet> keep(Wallet wallet, String password, boolean backupOpen) {
        // This preference is written as soon as keep is called, before the password is stored, so
        // if setPassword or setDefaultWallet fails later the flag is already saved.
        preferenceRepository.setBackupSkipped(wallet.address, backupOpen);
        wallet.isBackUp = !backupOpen;
        // andThen starts setDefaultWallet only after setPassword completes, so the default is not
        // switched to a wallet whose password is not yet stored.
        return passwordStore.setPassword(wallet, password)
                .andThen(walletRepository.setDefaultWallet(wallet))
                .toSingleDefault(wallet);
    }
}
