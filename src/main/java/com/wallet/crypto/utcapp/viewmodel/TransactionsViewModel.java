/*
 * Drives a transactions screen. prepare() looks up the default network, then the default wallet,
 * then fetches that wallet's transactions, and publishes each result through its own LiveData as
 * the chain moves forward, with the inherited progress flag set around the chain. showDetails
 * hands a chosen transaction to the detail router. The constructor only stores what these two
 * methods use.
 */
package com.wallet.crypto.utcapp.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.FetchTransactionsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.router.ManageWalletsRouter;
import com.wallet.crypto.utcapp.router.MyAddressRouter;
import com.wallet.crypto.utcapp.router.SendRouter;
import com.wallet.crypto.utcapp.router.TransactionDetailRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TransactionsViewModel extends BaseViewModel {
    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<Transaction[]> transactions = new MutableLiveData<>();

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final FetchTransactionsInteract fetchTransactionsInteract;
    private final TransactionDetailRouter transactionDetailRouter;

    TransactionsViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract,
                          FindDefaultWalletInteract findDefaultWalletInteract,
                          FetchTransactionsInteract fetchTransactionsInteract,
                          GetDefaultWalletBalance getDefaultWalletBalance,
                          ManageWalletsRouter manageWalletsRouter,
                          SendRouter sendRouter,
                          TransactionDetailRouter transactionDetailRouter,
                          MyAddressRouter myAddressRouter,
                          ExternalBrowserRouter externalBrowserRouter) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.fetchTransactionsInteract = fetchTransactionsInteract;
        this.transactionDetailRouter = transactionDetailRouter;
    }

    public LiveData<NetworkInfo> defaultNetwork() { return defaultNetwork; }
    public LiveData<Wallet> defaultWallet() { return defaultWallet; }
    public LiveData<Transaction[]> transactions() { return transactions; }

    /** Loads the default wallet's transactions on the default network. */
    public void prepare() {
        // Progress is switched on before anything runs and switched off only in the success
        // callback; a failure goes to onError instead.
        progress.setValue(true);
        // The whole network, wallet and transactions chain is one subscription, held in the
        // inherited disposable field.
        disposable = findDefaultNetworkInteract.find()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(network -> {
                    // The network is published before the wallet lookup starts, so observers
                    // already have it even if a later step fails.
                    defaultNetwork.setValue(network);
                    return findDefaultWalletInteract.find();
                })
                .flatMap(wallet -> {
                    // The wallet is likewise published before its transactions are fetched, and
                    // the fetch receives that same wallet object.
                    defaultWallet.setValue(wallet);
                    return fetchTransactionsInteract.fetch(wallet);
                })
                .subscribe(items -> {
                    progress.setValue(false);
                    transactions.setValue(items);
                }, this::onError);
    }

    public void showDetails(Context context, Transaction transaction) {
        transactionDetailRouter.open(context, transaction);
    }
}
