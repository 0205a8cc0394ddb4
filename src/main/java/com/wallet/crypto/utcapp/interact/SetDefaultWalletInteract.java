/*
 * Passes the chosen wallet to the repository to become the default; the returned Completable does
 * the work only when subscribed.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Completable;

public class SetDefaultWalletInteract {
    private final WalletRepositoryType walletRepository;

    public SetDefaultWalletInteract(WalletRepositoryType walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Completable set(Wallet wallet) {
        return walletRepository.setDefaultWallet(wallet);
    }
}
