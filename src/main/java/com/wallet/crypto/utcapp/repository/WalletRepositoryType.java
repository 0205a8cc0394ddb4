package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.Wallet;

import java.math.BigInteger;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WalletRepositoryType {
    Single<Wallet[]> fetchWallets();

    Single<Wallet> findWallet(String address);

    Single<Wallet> createWallet(String password);

    Single<Wallet> importMnemonicToWallet(String phrase, String password);

    Single<String> exportWallet(Wallet wallet, String password, String newPassword);

    Single<String> exportPrivateKey(Wallet wallet, String password);

    Single<String> exportPhrase(Wallet wallet, String password);

    Completable deleteWallet(String address);

    Completable setDefaultWallet(Wallet wallet);

    Single<Wallet> getDefaultWallet();

    /** Signs a message as an Ethereum signed message; gives r, s and v (65 bytes). */
    Single<byte[]> signMessage(Wallet wallet, String password, byte[] message);

    /** The wallet's balance on the default network's node. */
    Single<BigInteger> balanceInWei(Wallet wallet);
}
