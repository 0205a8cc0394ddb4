package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;

import java.math.BigInteger;

import io.reactivex.Single;

public interface TransactionRepositoryType {
    /** The wallet's history on the default network, newest first, pending ones included. */
    Single<Transaction[]> fetchTransaction(Wallet wallet);

    /** Signs and sends a transaction with the given nonce (null: the node's next one); gives its hash. */
    Single<Transaction> createTransaction(Wallet from, String toAddress, BigInteger subunitAmount,
                                          BigInteger gasPrice, BigInteger gasLimit, String data,
                                          BigInteger nonce, String password);

    /** Gives the address of the contract that a mined transaction created. */
    Single<String> contractAddress(String transactionHash);

    Single<BigInteger> getNonce(String address);
}
