/*
 * Looks up the default network as soon as the view model is built and exposes it on
 * defaultNetwork(). If the lookup fails, onError posts the error and the LiveData stays empty.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.interact.FindDefaultNetworkInteract;

public class GasSettingsViewModel extends BaseViewModel {
    private final MutableLiveData<NetworkInfo> defaultNetwork = new MutableLiveData<>();

    GasSettingsViewModel(FindDefaultNetworkInteract findDefaultNetworkInteract) {
        disposable = findDefaultNetworkInteract.find().subscribe(defaultNetwork::setValue, this::onError);
    }

    public LiveData<NetworkInfo> defaultNetwork() {
        return defaultNetwork;
    }
}
