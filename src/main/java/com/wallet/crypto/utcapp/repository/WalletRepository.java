/*
 * Wallet operations over three collaborators: the keystore service holds the accounts and does key
 * work, the preference repository stores which address is the default, and the network repository
 * supplies the node client for balances. The default wallet is resolved by reading that address
 * and finding it among the keystore's accounts, so it must name an existing account.
 */
package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;

import org.web3j.protocol.core.DefaultBlockParameterName;

import java.math.BigInteger;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class WalletRepository implements WalletRepositoryType {
    private final PreferenceRepositoryType preferenceRepositoryType;
    private final AccountKeystoreService accountKeystoreService;
    private final EthereumNetworkRepositoryType networkRepository;

    public WalletRepository(PreferenceRepositoryType preferenceRepositoryType,
                            AccountKeystoreService accountKeystoreService,
                            EthereumNetworkRepositoryType networkRepository) {
        this.preferenceRepositoryType = preferenceRepositoryType;
        this.accountKeystoreService = accountKeystoreService;
        this.networkRepository = networkRepository;
    }

    @Override
    public Single<Wallet[]> fetchWallets() {
        return accountKeystoreService.fetchAccounts();
    }

    @Override
    public Single<Wallet> findWallet(String address) {
        // Scans every account and fails the Single when none matches.
        return fetchWallets().map(wallets -> {
            for (Wallet wallet : wallets) {
                if (wallet.sameAddress(address)) return wallet;
            }
            throw new IllegalArgumentException("No wallet " + address);
        });
    }

    @Override
    public Single<Wallet> createWallet(String password) {
        return accountKeystoreService.createAccount(password);
    }

    @Override
    public Single<Wallet> importMnemonicToWallet(String phrase, String password) {
        return accountKeystoreService.importMnemonic(phrase, password);
    }

    @Override
    public Single<String> exportWallet(Wallet wallet, String password, String newPassword) {
        return accountKeystoreService.exportAccount(wallet, password, newPassword);
    }

    @Override
    public Single<String> exportPrivateKey(Wallet wallet, String password) {
        return accountKeystoreService.exportPrivateKey(wallet, password);
    }

    @Override
    public Single<String> exportPhrase(Wallet wallet, String password) {
        return accountKeystoreService.exportPhrase(wallet, password);
    }

    /** Deleting the default wallet makes the first remaining wallet, if any, the default. */
    @Override
    public Completable deleteWallet(String address) {
        // Fetching after the delete means the list no longer holds the removed account.
        return accountKeystoreService.deleteAccount(address)
                .andThen(fetchWallets())
                .flatMapCompletable(wallets -> Completable.fromAction(() -> {
                    // equalsIgnoreCase gives false for a null stored address, so nothing changes
                    // when no default is set. Example: accounts A, B, C with B as default;
                    // deleting B leaves A, C and makes A the default, and deleting the last
                    // account stores null.
                    if (address.equalsIgnoreCase(preferenceRepositoryType.getCurrentWalletAddress())) {
                        preferenceRepositoryType.setCurrentWalletAddress(wallets.length > 0 ? wallets[0].address : null);
                    }
                }));
    }

    @Override
    public Completable setDefaultWallet(Wallet wallet) {
        // Deferred until subscription; the wallet is not checked against the keystore's accounts.
        return Completable.fromAction(() -> preferenceRepositoryType.setCurrentWalletAddress(wallet.address));
    }

    @Override
    public Single<Wallet> getDefaultWallet() {
        // With no address stored the callable gives null, which RxJava 2 turns into a
        // NullPointerException error, so the Single fails instead of emitting.
        return Single.fromCallable(preferenceRepositoryType::getCurrentWalletAddress)
                .flatMap(this::findWallet);
    }

    @Override
    public Single<byte[]> signMessage(Wallet wallet, String password, byte[] message) {
        return accountKeystoreService.signMessage(wallet, password, message);
    }

    @Override
    public Single<BigInteger> balanceInWei(Wallet wallet) {
        // Reads the balance at the latest block on whatever network is the default when
        // subscribed, on the io scheduler.
        return Single.fromCallable(() -> networkRepository.web3j()
                .ethGetBalance(wallet.address, DefaultBlockParameterName.LATEST).send().getBalance())
                .subscribeOn(Schedulers.io());
    }
}
