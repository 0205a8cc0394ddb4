/*
 * Returns a wallet's tokens from the token repository, delivered on the Android main thread; the
 * repository decides which thread does the work. @Inject lets Dagger build this class directly.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.TokenRepositoryType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class FetchTokensInteract {
    private final TokenRepositoryType tokenRepository;

    @Inject
    public FetchTokensInteract(TokenRepositoryType tokenRepository) {
        this.tokenRepository = tokenRepository;
    }

    public Single<Token[]> fetch(Wallet wallet) {
        return tokenRepository.fetch(wallet).observeOn(AndroidSchedulers.mainThread());
    }
}
