/*
 * Loads a wallet's transactions through the transaction repository and hands the array to the
 * Android main thread. No subscribeOn is added, so where the fetch runs depends on the
 * repository's own scheduling.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.TransactionRepositoryType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FetchTransactionsInteract {
    private final TransactionRepositoryType transactionRepository;

    public FetchTransactionsInteract(TransactionRepositoryType transactionRepository) {
        this.transactionRepository = transactionRepository;
    }

    public Single<Transaction[]> fetch(Wallet wallet) {
        return transactionRepository.fetchTransaction(wallet).observeOn(AndroidSchedulers.mainThread());
    }
}
