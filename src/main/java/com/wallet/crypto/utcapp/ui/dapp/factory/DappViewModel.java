package com.wallet.crypto.utcapp.ui.dapp.factory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.interact.SignMessageInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.viewmodel.BaseViewModel;

import org.web3j.utils.Numeric;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** The dapp browser's wallet and its message signatures, each answering a request of the page. */
public class DappViewModel extends BaseViewModel {
    private final SignMessageInteract signMessageInteract;
    private final MutableLiveData<Wallet> defaultWallet = new MutableLiveData<>();
    private final MutableLiveData<String[]> signature = new MutableLiveData<>();

    DappViewModel(WalletRepositoryType walletRepository, SignMessageInteract signMessageInteract) {
        this.signMessageInteract = signMessageInteract;
        disposable = walletRepository.getDefaultWallet()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(defaultWallet::setValue, this::onError);
    }

    public LiveData<Wallet> defaultWallet() {
        return defaultWallet;
    }

    /** Posts {callback id, signature as 0x hex} for each signed message. */
    public LiveData<String[]> signature() {
        return signature;
    }

    public void signMessage(String callbackId, byte[] message) {
        disposable = signMessageInteract.sign(message)
                .subscribe(s -> signature.setValue(new String[]{callbackId, Numeric.toHexString(s)}), this::onError);
    }
}
