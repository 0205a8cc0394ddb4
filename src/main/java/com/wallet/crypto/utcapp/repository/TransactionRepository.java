/*
 * Reads, sends and tracks transactions on the default network. Sent transactions are recorded in
 * the pending store, and fetchTransaction merges that store with the service's history, dropping a
 * pending record once its hash appears there. createTransaction takes the nonce from the node when
 * none is given, signs through the keystore service and broadcasts the raw bytes; contractAddress
 * polls for a receipt.
 */
package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;
import com.wallet.crypto.utcapp.service.TaijiTokensType;

import org.web3j.crypto.RawTransaction;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.utils.Numeric;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class TransactionRepository implements TransactionRepositoryType {
    private final EthereumNetworkRepositoryType networkRepository;
    private final AccountKeystoreService accountKeystoreService;
    private final TaijiTokensType tokensService;
    private final RealmTransactionSource pendingSource = new RealmTransactionSource();

    public TransactionRepository(EthereumNetworkRepositoryType networkRepository,
                                 AccountKeystoreService accountKeystoreService,
                                 TaijiTokensType tokensService) {
        this.networkRepository = networkRepository;
        this.accountKeystoreService = accountKeystoreService;
        this.tokensService = tokensService;
    }

    /** A pending record gives way once the history holds its hash. */
    @Override
    public Single<Transaction[]> fetchTransaction(Wallet wallet) {
        // Read at call time; the same network names the pending list and the service query.
        NetworkInfo network = networkRepository.getDefaultNetwork();
        return tokensService.fetchTransactions(network.symbol, wallet.address).map(history -> {
            List<Transaction> all = new ArrayList<>();
            for (Transaction pending : pendingSource.fetchPending(network, wallet)) {
                boolean mined = false;
                // The |= keeps scanning all of the history; hashes match in any letter case.
                for (Transaction t : history) mined |= t.hash.equalsIgnoreCase(pending.hash);
                // The loop walks the copy fetchPending returned, so removing from the store does
                // not disturb it.
                if (mined) pendingSource.removePending(network, wallet, pending.hash);
                else all.add(pending);
            }
            all.addAll(Arrays.asList(history));
            // Sorts newest first by timeStamp alone; pending records are stamped in seconds since
            // the epoch.
            all.sort((a, b) -> Long.compare(b.timeStamp, a.timeStamp));
            return all.toArray(new Transaction[0]);
        });
    }

    @Override
    public Single<Transaction> createTransaction(Wallet from, String toAddress, BigInteger subunitAmount,
                                                 BigInteger gasPrice, BigInteger gasLimit, String data,
                                                 BigInteger nonce, String password) {
        NetworkInfo network = networkRepository.getDefaultNetwork();
        // A given nonce is used as is, which lets a caller resend with an earlier transaction's
        // nonce; otherwise the node's count of mined transactions is used.
        return (nonce != null ? Single.just(nonce) : getNonce(from.address))
                .flatMap(n -> {
                    // A null recipient makes a contract creation with data as its init code;
                    // otherwise a call or transfer to toAddress.
                    RawTransaction raw = toAddress == null
                            ? RawTransaction.createContractTransaction(n, gasPrice, gasLimit, subunitAmount, data)
                            : RawTransaction.createTransaction(n, gasPrice, gasLimit, toAddress, subunitAmount, data);
                    // The chain id goes into the signature, so the signed bytes are valid only on
                    // this network.
                    return accountKeystoreService.signTransaction(from, password, raw, network.chainId)
                            .map(signed -> {
                                EthSendTransaction sent = networkRepository.web3j()
                                        .ethSendRawTransaction(Numeric.toHexString(signed)).send();
                                // A node error fails the Single before anything is recorded as
                                // pending.
                                if (sent.hasError()) throw new IllegalStateException(sent.getError().getMessage());
                                Transaction transaction = new Transaction();
                                transaction.hash = sent.getTransactionHash();
                                transaction.from = from.address;
                                transaction.to = toAddress;
                                transaction.value = subunitAmount.toString();
                                transaction.gasPrice = gasPrice.toString();
                                transaction.gasLimit = gasLimit.toString();
                                transaction.nonce = n.longValue();
                                transaction.timeStamp = System.currentTimeMillis() / 1000;
                                transaction.isPending = true;
                                // Same nonce replaces any pending record, so a resend with a
                                // higher gas price takes the place of the original in the list.
                                pendingSource.putPending(network, from, transaction);
                                return transaction;
                            });
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<String> contractAddress(String transactionHash) {
        return Single.fromCallable(() -> {
            // Up to 100 tries with 300 ms pauses, about 30 seconds of waiting plus request time,
            // before giving up with an error.
            for (int i = 0; i < 100; i++) {
                Optional<TransactionReceipt> receipt = networkRepository.web3j()
                        .ethGetTransactionReceipt(transactionHash).send().getTransactionReceipt();
                if (receipt.isPresent()) {
                    // A mined but reverted transaction fails the Single instead of giving an
                    // address.
                    if (!receipt.get().isStatusOK()) throw new IllegalStateException("The transaction failed");
                    return receipt.get().getContractAddress();
                }
                Thread.sleep(300);
            }
            throw new IllegalStateException("No receipt for " + transactionHash);
        }).subscribeOn(Schedulers.io());
    }

    /** The count of the address's mined transactions: the nonce its next transaction takes. */
    @Override
    public Single<BigInteger> getNonce(String address) {
        // LATEST leaves out pending transactions, so a send made while an earlier one is still
        // pending gets that one's nonce and replaces its pending record.
        return Single.fromCallable(() -> networkRepository.web3j()
                .ethGetTransactionCount(address, DefaultBlockParameterName.LATEST).send().getTransactionCount())
                .subscribeOn(Schedulers.io());
    }
}
