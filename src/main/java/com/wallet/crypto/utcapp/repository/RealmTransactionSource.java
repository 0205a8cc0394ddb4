/*
 * Keeps pending transactions in lists keyed by network name and lowercased wallet address, all
 * guarded by the lock on the shared map. Writers replace by nonce and remove by hash, while
 * readers take an array copy, so find iterates a snapshot outside the lock.
 */
package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's pending transactions, per network and wallet, held for the life of the process. Every
 * instance shares the same records.
 */
public class RealmTransactionSource {
    private static final Map<String, List<Transaction>> PENDING = new HashMap<>();

    public void putPending(NetworkInfo network, Wallet wallet, Transaction transaction) {
        synchronized (PENDING) {
            List<Transaction> list = list(network, wallet);
            // A new send with the same nonce replaces the older record, so each list holds at most
            // one pending transaction per nonce.
            list.removeIf(t -> t.nonce == transaction.nonce);
            list.add(transaction);
        }
    }

    public Transaction[] fetchPending(NetworkInfo network, Wallet wallet) {
        synchronized (PENDING) {
            // Returned as a fresh array, so callers may remove entries from the store while
            // iterating it.
            return list(network, wallet).toArray(new Transaction[0]);
        }
    }

    public void removePending(NetworkInfo network, Wallet wallet, String hash) {
        synchronized (PENDING) {
            list(network, wallet).removeIf(t -> t.hash.equalsIgnoreCase(hash));
        }
    }

    public boolean isHasSameNoncePending(NetworkInfo network, Wallet wallet, int nonce) {
        return find(network, wallet, nonce) != null;
    }

    /** True when a pending transaction has this nonce and the new gas price (wei) is higher than its own. */
    public boolean isGasAddCheckPending(NetworkInfo network, Wallet wallet, int nonce, String gasPrice) {
        Transaction pending = find(network, wallet, nonce);
        // Both prices are decimal wei strings; for example a pending "20000000000" against a new
        // "25000000000" gives true, and equal prices give false.
        return pending != null && new BigInteger(gasPrice).compareTo(new BigInteger(pending.gasPrice)) > 0;
    }

    private Transaction find(NetworkInfo network, Wallet wallet, int nonce) {
        for (Transaction transaction : fetchPending(network, wallet)) {
            if (transaction.nonce == nonce) return transaction;
        }
        return null;
    }

    /**
     * Must run under the PENDING lock; creates the list on first use. Example key: network "main"
     * and address "0xAB" give "main-0xab".
     */
    private static List<Transaction> list(NetworkInfo network, Wallet wallet) {
        String key = network.name + "-" + wallet.address.toLowerCase();
        List<Transaction> list = PENDING.get(key);
        if (list == null) {
            list = new ArrayList<>();
            PENDING.put(key, list);
        }
        return list;
    }
}
