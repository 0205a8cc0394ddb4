/*
 * Removes a wallet by its address through the wallet repository, with the work on the io scheduler
 * and the result on the Android main thread. Only the address is passed, so the wallet's other
 * fields play no part.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DeleteWalletInteract {
    private final WalletRepositoryType walletRepository;

    public DeleteWalletInteract(WalletRepositoryType walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Completable delete(Wallet wallet) {
        return walletRepository.deleteWallet(wallet.address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
