/*
 * Builds a SplashViewModel from the fetch interactor it was given, so that a ViewModelProvider can
 * create and keep it.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;

public class SplashViewModelFactory implements ViewModelProvider.Factory {
    private final FetchWalletsInteract fetchWalletsInteract;

    public SplashViewModelFactory(FetchWalletsInteract fetchWalletsInteract) {
        this.fetchWalletsInteract = fetchWalletsInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not consulted: every call returns a new SplashViewModel, cast
        // unchecked to T.
        return (T) new SplashViewModel(fetchWalletsInteract);
    }
}
