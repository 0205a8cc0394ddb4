/*
 * Signs and sends transactions from a wallet with the password that PasswordStore keeps for it.
 * create fetches that password, then passes it with the transaction fields to the repository.
 * createContract runs create with no recipient and zero value, then asks the repository for the
 * contract address that belongs to the transaction hash. Results arrive on the Android main
 * thread; no subscribeOn is set here, so the upstream threads come from the store and the
 * repository.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;

import java.math.BigInteger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreateTransactionInteract {
    private final TransactionRepositoryType transactionRepository;
    private final PasswordStore passwordStore;

    public CreateTransactionInteract(TransactionRepositoryType transactionRepository, PasswordStore passwordStore) {
        this.transactionRepository = transactionRepository;
        this.passwordStore = passwordStore;
    }

    /** Sends value or calls a contract; a null recipient deploys the data as a contract. */
    public Single<Transaction> create(Wallet from, String to, BigInteger subunitAmount, BigInteger gasPrice,
                                      BigInteger gasLimit, String data, BigInteger nonce) {
        return passwordStore.getPassword(from)
                .flatMap(password -> transactionRepository.createTransaction(from, to, subunitAmount,
                        gasPrice, gasLimit, data, nonce, password))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Deploys a contract and gives its address once the node has mined it. */
    public Single<String> createContract(Wallet from, String data, BigInteger gasPrice, BigInteger gasLimit, BigInteger nonce) {
        // The second observeOn is needed because contractAddress emits on its own scheduler after
        // create's observeOn has already run, so without it the address could reach callers off
        // the main thread.
        return create(from, null, BigInteger.ZERO, gasPrice, gasLimit, data, nonce)
                .flatMap(transaction -> transactionRepository.contractAddress(transaction.hash))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<BigInteger> getNonce(String address) {
        return transactionRepository.getNonce(address).observeOn(AndroidSchedulers.mainThread());
    }
}
