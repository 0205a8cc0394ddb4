/*
 * Backs a wallet list screen: the UI observes the LiveData streams below and calls the public
 * methods, each of which starts an RxJava chain through one injected interactor or service. Most
 * actions set the shared progress flag before subscribing and clear it on success; failures of
 * create and export clear their flag and post one of the integer codes to dealError. Loading is
 * two-staged: fetchWallets computes each wallet's isBackUp flag, publishes the array, then looks
 * up the default wallet and publishes it separately.
 */
package com.wallet.crypto.utcapp.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.ErrorEnvelope;
import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.CreateWalletInteract;
import com.wallet.crypto.utcapp.interact.DeleteWalletInteract;
import com.wallet.crypto.utcapp.interact.ExportWalletInteract;
import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.SetDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.router.HomeRouter;
import com.wallet.crypto.utcapp.router.ImportWalletRouter;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletsViewModel extends BaseViewModel {
    /**
     * Separate from the inherited progress flag; only newWallet and its error handler toggle it,
     * so wallet creation can show its own indicator.
     */
    protected final MutableLiveData<Boolean> progressCreate = new MutableLiveData<>();
    /**
     * Receives the exported mnemonic as individual words, produced by exportPhrase splitting on
     * single spaces.
     */
    private final MutableLiveData<String[]> phrase = new MutableLiveData<>();
    private final MutableLiveData<Wallet[]> wallets = new MutableLiveData<>();
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<Wallet> createdWallet = new MutableLiveData<>();
    /**
     * Holds one of the codes declared below, so a single observer can tell which of create,
     * keystore, private key or phrase export failed.
     */
    private final MutableLiveData<Integer> dealError = new MutableLiveData<>();
    private final MutableLiveData<String> exportedStore = new MutableLiveData<>();
    private final MutableLiveData<String> exportedPrivateKey = new MutableLiveData<>();
    private final MutableLiveData<ErrorEnvelope> exportWalletError = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> isMneMonic = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> deleteSuccess = new MutableLiveData<>();
    /**
     * Codes posted to dealError: 0 from newWallet, 1 from exportPhrase, 2 from exportWallet, 3
     * from exportPrivate failures.
     */
    public static int CREATE_ERROR = 0;
    public static int EXPORT_PHRASE_ERROR = 1;
    public static int EXPORT_KEYSTORE_ERROR = 2;
    public static int EXPORT_PRIVATE_ERROR = 3;

    private final CreateWalletInteract createWalletInteract;
    private final SetDefaultWalletInteract setDefaultWalletInteract;
    private final DeleteWalletInteract deleteWalletInteract;
    private final FetchWalletsInteract fetchWalletsInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final ImportWalletRouter importWalletRouter;
    private final ExportWalletInteract exportWalletInteract;
    private final AccountKeystoreService accountKeystoreService;
    private final UpdateWalletBackupFlag updateWalletBackupFlag;

    /**
     * Package-private; every collaborator is stored as passed and none is checked for null here.
     */
    WalletsViewModel(
            CreateWalletInteract createWalletInteract,
            SetDefaultWalletInteract setDefaultWalletInteract,
            DeleteWalletInteract deleteWalletInteract,
            FetchWalletsInteract fetchWalletsInteract,
            FindDefaultWalletInteract findDefaultWalletInteract,
            ExportWalletInteract exportWalletInteract,
            ImportWalletRouter importWalletRouter,
            AccountKeystoreService accountKeystoreService,
            UpdateWalletBackupFlag updateWalletBackupFlag) {
        this.createWalletInteract = createWalletInteract;
        this.setDefaultWalletInteract = setDefaultWalletInteract;
        this.deleteWalletInteract = deleteWalletInteract;
        this.fetchWalletsInteract = fetchWalletsInteract;
        this.findDefaultWalletInteract = findDefaultWalletInteract;
        this.importWalletRouter = importWalletRouter;
        this.exportWalletInteract = exportWalletInteract;
        this.accountKeystoreService = accountKeystoreService;
        this.updateWalletBackupFlag = updateWalletBackupFlag;
    }

    public LiveData<String[]> phrase() { return phrase; }
    public LiveData<Boolean> createProgress() { return progressCreate; }
    public LiveData<Wallet[]> wallets() {
        return wallets;
    }
    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }
    public LiveData<Wallet> createdWallet() {
        return createdWallet;
    }
    public LiveData<Integer> dealError() {
        return dealError;
    }
    public LiveData<String> exportedStore() { return exportedStore; }
    public LiveData<String> exportedPrivateKey() { return exportedPrivateKey; }
    public LiveData<Boolean> isMneMonic() { return isMneMonic; }
    public LiveData<Boolean> deleteSuccess() { return deleteSuccess; }


    /**
     * Does not raise progress itself; once the set completes, the same wallet object is published
     * as the default and progress is cleared.
     */
    public void setDefaultWallet(Wallet wallet) {
        disposable = setDefaultWalletInteract
                .set(wallet)
                .subscribe(() -> onDefaultWalletChanged(wallet), this::onError);
    }

    /**
     * deleteSuccess is updated with setValue, which LiveData permits only on the main thread,
     * whereas progress uses postValue and may be posted from any thread.
     */
    public void deleteWallet(Wallet wallet) {
        progress.postValue(true);
        disposable = deleteWalletInteract
                .delete(wallet)
                .subscribe(() -> {
                    progress.postValue(false);
                    deleteSuccess.setValue(true);

                }, this::onError);
    }

    /**
     * Reached only after fetchWallets' map step, so each wallet already carries isBackUp. The
     * default wallet lookup swallows errors with an empty handler, leaving defaultWallet at its
     * previous value.
     */
    private void onFetchWallets(Wallet[] items) {
        progress.postValue(false);
        wallets.postValue(items);
        disposable = findDefaultWalletInteract
                .find()
                .subscribe(this::onDefaultWalletChanged, e -> {
                });
    }

    /**
     * Uses setValue, so it must run on the main thread; checkIsMnemonic arranges that with
     * observeOn.
     */
    private void onIsMnemonic(boolean isMnemonic) {
        progress.postValue(false);
        isMneMonic.setValue(isMnemonic);
    }

    /**
     * Shared by setDefaultWallet and the default lookup in onFetchWallets.
     */
    private void onDefaultWalletChanged(Wallet wallet) {
        progress.postValue(false);
        defaultWallet.postValue(wallet);
    }

    /**
     * The map step calls blockingGet for each wallet's mnemonic check in turn, waiting on whatever
     * thread fetch emits. Example: [A mnemonic not skipped, B mnemonic skipped, C not mnemonic]
     * yields isBackUp true, false, true. A null or empty array passes through unchanged.
     */
    @SuppressLint("CheckResult")
    public void fetchWallets() {
        progress.postValue(true);
        disposable = fetchWalletsInteract
                .fetch()
                .map(wallets -> {
                    if (wallets != null && wallets.length > 0) {
                        for (int i = 0; i < wallets.length; i++) {
                            Wallet wallet = wallets[i];

                            // Mnemonic wallets count as backed up unless the backup was skipped; others always do
                            if (accountKeystoreService
                                    .isMnemonic(wallets[i].address)
                                    .blockingGet()) {
                                wallet.isBackUp = !updateWalletBackupFlag.getIsSkip(wallet);
                                wallets[i] = wallet;
                            } else {
                                wallet.isBackUp = true;
                                wallets[i] = wallet;
                            }
                        }
                    }
                    return wallets;
                })
                .subscribe(this::onFetchWallets, this::onError);
    }

    /**
     * Does not touch progress on start, though onIsMnemonic clears it on success.
     */
    public void checkIsMnemonic(Wallet wallet) {
        disposable = accountKeystoreService
                .isMnemonic(wallet.address)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onIsMnemonic, this::onError);
    }

    /**
     * Creation runs on the io scheduler and results arrive on the main thread, which the setValue
     * calls on progressCreate need; progressCreate is cleared whether creation succeeds or fails.
     */
    @SuppressLint("CheckResult")
    public void newWallet() {
        progressCreate.setValue(true);
        createWalletInteract
                .create()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wallet -> {
                    progressCreate.setValue(false);
                    createdWallet.postValue(wallet);
                }, this::onDealCreateError);
    }

    /**
     * The password is handed to the export interactor unchanged; the resulting string goes to
     * exportedStore, and failure posts code 2.
     */
    @SuppressLint("CheckResult")
    public void exportWallet(Wallet wallet, String storePassword) {
        progress.postValue(true);
        exportWalletInteract.export(wallet, storePassword)
                .subscribe(s -> {
                    progress.postValue(false);
                    exportedStore.postValue(s);
                }, this::onDealExportKeyStoreError);
    }

    /**
     * The resulting key string goes to exportedPrivateKey; failure posts code 3.
     */
    @SuppressLint("CheckResult")
    public void exportPrivate(Wallet wallet) {
        progress.postValue(true);

        exportWalletInteract.exportPrivateKey(wallet)
                .subscribe(s -> {
                    progress.postValue(false);
                    exportedPrivateKey.postValue(s);
                }, this::onDealExportPrivateError);
    }

    /**
     * Splitting on one space turns "a b c" into ["a","b","c"]; a double space would add an empty
     * word. Failure posts code 1.
     */
    @SuppressLint("CheckResult")
    public void exportPhrase(Wallet wallet) {
        progress.postValue(true);
        exportWalletInteract.exportPhrase(wallet)
                .subscribe(s -> {
                    progress.postValue(false);
                    phrase.postValue(s.split(" "));
                }, this::onDealExportPhraseError);
    }

    private void onExportError(Throwable throwable){
        exportWalletError.postValue(new ErrorEnvelope(1, null));
    }

    /**
     * Each of these handlers clears the flag its action raised, then posts that action's code.
     */
    private void onDealCreateError(Throwable throwable){
        progressCreate.setValue(false);
        dealError.postValue(CREATE_ERROR);
    }

    private void onDealExportKeyStoreError(Throwable throwable){
        progress.setValue(false);
        dealError.postValue(EXPORT_KEYSTORE_ERROR);
    }
    private void onDealExportPrivateError(Throwable throwable){
        progress.setValue(false);
        dealError.postValue(EXPORT_PRIVATE_ERROR);
    }
    private void onDealExportPhraseError(Throwable throwable){
        progress.setValue(false);
        dealError.postValue(EXPORT_PHRASE_ERROR);
    }

    /**
     * 1001 is the request code the calling Activity will see again in its result callback.
     */
    public void importWallet(Activity activity) {
        importWalletRouter.openForResult(activity, 1001);
    }

    /**
     * Both navigation methods open HomeRouter with false, so they currently behave identically.
     */
    public void showTransactions(Context context) {
        new HomeRouter().open(context, false);
    }

    public void showTransactionsClearAll(Context context) {
        new HomeRouter().open(context, false);
    }
    
}
