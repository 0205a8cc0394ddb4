/*
 * Looks up the default network and the default wallet as soon as it is built and republishes each
 * through LiveData. showMoreDetails later appends a transaction's hash to the network's explorer
 * URL and hands the result to the external browser router. Both lookups start in the constructor,
 * so callers should observe the LiveData rather than read it straight away.
 */
package com.wallet.crypto.utcapp.viewmodel;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;

public class TransactionDetailViewModel extends BaseViewModel {
    private final ExternalBrowserRouter externalBrowserRouter;
    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();

    TransactionDetailViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract,
                               FindDefaultWalletInteract findDefaultWalletInteract,
                               ExternalBrowserRouter externalBrowserRouter) {
        this.externalBrowserRouter = externalBrowserRouter;
        findDefaultNetworkInteract.find().subscribe(defaultNetwork::setValue, this::onError);
        disposable = findDefaultWalletInteract.find().subscribe(defaultWallet::setValue, this::onError);
    }

    public LiveData<NetworkInfo> defaultNetwork() { return defaultNetwork; }
    public LiveData<Wallet> defaultWallet() { return defaultWallet; }

    /** Opens the network's explorer page of the transaction. */
    public void showMoreDetails(Context context, Transaction transaction) {
        // The explorer URL and the hash are joined as plain strings, so explorerUrl must already
        // end with whatever the page path needs; a base ending in "/tx/" with hash "0xab" gives
        // ".../tx/0xab". getValue() is null until the network lookup has delivered, so this must
        // only run after defaultNetwork holds a value.
        externalBrowserRouter.open(context, Uri.parse(defaultNetwork.getValue().explorerUrl + transaction.hash));
    }
}
