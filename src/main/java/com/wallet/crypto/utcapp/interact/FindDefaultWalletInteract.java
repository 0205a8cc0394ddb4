/*
 * Falls back from the stored default wallet to the first of all wallets, and saves that choice so
 * later calls find it directly.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/** The default wallet; with none set, the first wallet becomes the default. */
public class FindDefaultWalletInteract {
    private final WalletRepositoryType walletRepository;

    @Inject
    public FindDefaultWalletInteract(WalletRepositoryType walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Single<Wallet> find() {
        return walletRepository.getDefaultWallet()
                .onErrorResumeNext(walletRepository.fetchWallets()
                        .map(wallets -> wallets[0])
                        .flatMap(wallet -> walletRepository.setDefaultWallet(wallet).toSingleDefault(wallet)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
