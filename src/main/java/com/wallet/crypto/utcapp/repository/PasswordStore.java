package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.Wallet;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The password that each wallet's keystore is encrypted with; the user never types it. */
public interface PasswordStore {
    Single<String> getPassword(Wallet wallet);

    Completable setPassword(Wallet wallet, String password);

    Single<String> generatePassword();
}
