/*
 * Stores a token under the current default wallet. The wallet repository yields that wallet, then
 * the token repository saves a TokenInfo built from the given fields for it. The work runs on the
 * io scheduler, and completion is delivered on the Android main thread.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.TokenInfo;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddTokenInteract {
    private final TokenRepositoryType tokenRepository;
    private final WalletRepositoryType walletRepository;

    public AddTokenInteract(TokenRepositoryType tokenRepository, WalletRepositoryType walletRepository) {
        this.tokenRepository = tokenRepository;
        this.walletRepository = walletRepository;
    }

    /** Adds the token to the default wallet on the default network. */
    public Completable add(String address, String name, String symbol, int decimals, String totalSupply) {
        // An error from getDefaultWallet ends the Completable, and addToken is not called.
        return walletRepository.getDefaultWallet()
                .flatMapCompletable(wallet -> tokenRepository.addToken(wallet,
                        new TokenInfo(address, name, symbol, decimals, totalSupply)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
