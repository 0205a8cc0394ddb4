/*
 * Keeps one password per wallet under the lowercased address in a private preferences file; every
 * method defers its work until subscription.
 */
package com.wallet.crypto.utcapp.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.wallet.crypto.utcapp.entity.Wallet;

import org.web3j.utils.Numeric;

import java.security.SecureRandom;

import io.reactivex.Completable;
import io.reactivex.Single;

/** Generated passwords, one per wallet, kept in the app's private preferences. */
public class TrustPasswordStore implements PasswordStore {
    private final SharedPreferences preferences;

    public TrustPasswordStore(Context context) {
        preferences = context.getSharedPreferences("wallet_passwords", Context.MODE_PRIVATE);
    }

    @Override
    public Single<String> getPassword(Wallet wallet) {
        return Single.fromCallable(() -> {
            String password = preferences.getString(wallet.address.toLowerCase(), null);
            // A wallet without a stored password fails the Single, so signing through
            // SignMessageInteract fails as well.
            if (password == null) throw new IllegalStateException("No password for " + wallet.address);
            return password;
        });
    }

    @Override
    public Completable setPassword(Wallet wallet, String password) {
        // commit writes to disk before the Completable completes.
        return Completable.fromAction(() -> preferences.edit().putString(wallet.address.toLowerCase(), password).commit());
    }

    @Override
    public Single<String> generatePassword() {
        return Single.fromCallable(() -> {
            // 32 random bytes give a 64-character hex string with no 0x prefix.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            return Numeric.toHexStringNoPrefix(bytes);
        });
    }
}
