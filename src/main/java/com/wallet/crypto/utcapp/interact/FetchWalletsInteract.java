/*
 * Lists all wallets from the wallet repository and delivers them on the Android main thread; which
 * thread subscribes upstream is left to the repository.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FetchWalletsInteract {
    private final WalletRepositoryType walletRepository;

    public FetchWalletsInteract(WalletRepositoryType walletRepository) {
        this.walletRepository = walletRepository;
    }

    public Single<Wallet[]> fetch() {
        return walletRepository.fetchWallets().observeOn(AndroidSchedulers.mainThread());
    }
}
