/*
 * Holds the state of the home screen. prepare finds the default network and then the default
 * wallet. onDefaultWallet then checks whether that wallet is mnemonic-based and calls getBalance,
 * which loads the balance map and after it the token list. While no wallet is known, getBalance
 * falls back to prepare, so a screen may call it at any time. The show and open methods only start
 * routers, and homeExportPhrase posts the wallet's recovery phrase as separate words.
 */
package com.wallet.crypto.utcapp.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.Token;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.ExportWalletInteract;
import com.wallet.crypto.utcapp.interact.FetchTokensInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.GetDefaultWalletBalance;
import com.wallet.crypto.utcapp.router.AddTokenRouter;
import com.wallet.crypto.utcapp.router.ExternalBrowserRouter;
import com.wallet.crypto.utcapp.router.MyAddressRouter;
import com.wallet.crypto.utcapp.router.SendRouter;
import com.wallet.crypto.utcapp.router.SendTokenRouter;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Home's state: the default network and wallet first, then the wallet's balance map and tokens.
 */
public class HomeViewModel extends BaseViewModel {
    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    /**
     * Public as well as exposed through defaultWalletBalance(), so callers can also write to it
     * directly.
     */
    public final MutableLiveData<Map<String, String>> defaultWalletBalance = new MutableLiveData<>();
    private final MutableLiveData<Token[]> tokens = new MutableLiveData<>();
    /**
     * Holds AccountKeystoreService's answer on whether the default wallet is mnemonic-based; stays
     * unset if that check fails.
     */
    private final MutableLiveData<Boolean> isMneMonic = new MutableLiveData<>();
    private final MutableLiveData<String[]> phrase = new MutableLiveData<>();

    private final FindDefaultNetworkInteract findDefaultNetworkInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final GetDefaultWalletBalance getDefaultWalletBalance;
    private final FetchTokensInteract fetchTokensInteract;
    private final ExportWalletInteract exportWalletInteract;
    private final AccountKeystoreService accountKeystoreService;

    HomeViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract,
                  FindDefaultWalletInteract findDefaultWalletInteract,
                  GetDefaultWalletBalance getDefaultWalletBalance,
                  FetchTokensInteract fetchTokensInteract,
                  ExportWalletInteract exportWalletInteract,
                  AccountKeystoreService accountKeystoreService) {
        this.findDefaultNetworkInteract = findDefaultNetworkInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.getDefaultWalletBalance = getDefaultWalletBalance;
        this.fetchTokensInteract = fetchTokensInteract;
        this.exportWalletInteract = exportWalletInteract;
        this.accountKeystoreService = accountKeystoreService;
    }

    public LiveData<NetworkInfo> defaultNetwork() { return defaultNetwork; }
    public LiveData<Wallet> defaultWallet() { return defaultWallet; }
    public LiveData<Map<String, String>> defaultWalletBalance() { return defaultWalletBalance; }
    public LiveData<Token[]> tokens() { return tokens; }
    public LiveData<Boolean> isMneMonic() { return isMneMonic; }
    public LiveData<String[]> phrase() { return phrase; }

    public void prepare() {
        progress.setValue(true);
        disposable = findDefaultNetworkInteract.find()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(network -> {
                    defaultNetwork.setValue(network);
                    return findDefaultWalletInteract.find();
                })
                .subscribe(this::onDefaultWallet, this::onError);
    }

    private void onDefaultWallet(Wallet wallet) {
        defaultWallet.setValue(wallet);
        accountKeystoreService.isMnemonic(wallet.address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isMneMonic::setValue, e -> { });
        getBalance();
    }

    /** Reloads the balance map, then the token list. */
    public void getBalance() {
        Wallet wallet = defaultWallet.getValue();
        // With no wallet yet, the prepare chain runs instead. It sets the wallet before calling
        // back here, so the second call goes on to load the balance.
        if (wallet == null) {
            prepare();
            return;
        }
        progress.setValue(true);
        disposable = getDefaultWalletBalance.get(wallet)
                .flatMap(balance -> {
                    defaultWalletBalance.setValue(balance);
                    return fetchTokensInteract.fetch(wallet);
                })
                .subscribe(items -> {
                    // Progress is cleared only after the token list arrives.
                    progress.setValue(false);
                    tokens.setValue(items);
                }, this::onError);
    }

    public void tryAgain() {
        prepare();
    }

    public void showSend(Activity context, String symbol, String amount, String balance, String image, String price) {
        new SendRouter().open(context, symbol, amount, balance, image, price);
    }

    public void showSendToken(Activity context, String address, String symbol, int decimals, String networkSymbol,
                              String amount, String balance, String image, String price) {
        new SendTokenRouter().open(context, address, symbol, decimals, networkSymbol, amount, balance, image, price);
    }

    public void showMyAddress(Context context) {
        // Passes the current wallet, which is null if prepare has not delivered one yet.
        new MyAddressRouter().open(context, defaultWallet.getValue());
    }

    public void showAddToken(Context context) {
        new AddTokenRouter().open(context);
    }

    /** Posts the wallet's words on phrase(). */
    public void homeExportPhrase(Wallet wallet) {
        disposable = exportWalletInteract.exportPhrase(wallet)
                .subscribe(s -> phrase.setValue(s.split(" ")), this::onError);
    }

    public void openDeposit(Context context, Uri uri) {
        new ExternalBrowserRouter().open(context, uri);
    }
}
