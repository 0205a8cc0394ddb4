/*
 * View model that passes a token's details to AddTokenInteract and posts true on result() once the
 * save completes, with progress on while it runs.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wallet.crypto.utcapp.interact.AddTokenInteract;

public class AddTokenViewModel extends BaseViewModel {
    private final AddTokenInteract addTokenInteract;
    private final MutableLiveData<Boolean> result = new MutableLiveData<>();

    AddTokenViewModel(AddTokenInteract addTokenInteract) {
        this.addTokenInteract = addTokenInteract;
    }

    public LiveData<Boolean> result() {
        return result;
    }

    /** Stores the token for the default wallet on the default network. */
    public void save(String address, String name, String symbol, int decimals, String totalSupply) {
        progress.setValue(true);
        // Only completion is handled here. A failure goes to BaseViewModel.onError, which clears
        // progress and posts the error, so result() stays unset.
        disposable = addTokenInteract.add(address, name, symbol, decimals, totalSupply)
                .subscribe(() -> {
                    progress.setValue(false);
                    result.setValue(true);
                }, this::onError);
    }
}
