package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.TokenInfo;
import com.wallet.crypto.utcapp.entity.Wallet;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TokenRepositoryType {
    /** The wallet's tokens on the default network, with their balances read from the node. */
    Single<Token[]> fetch(Wallet wallet);

    Completable addToken(Wallet wallet, TokenInfo tokenInfo);
}
