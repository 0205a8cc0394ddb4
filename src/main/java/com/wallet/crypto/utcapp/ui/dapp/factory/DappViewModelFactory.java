package com.wallet.crypto.utcapp.ui.dapp.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.SignMessageInteract;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;

public class DappViewModelFactory implements ViewModelProvider.Factory {
    private final WalletRepositoryType walletRepository;
    private final SignMessageInteract signMessageInteract;

    public DappViewModelFactory(WalletRepositoryType walletRepository, SignMessageInteract signMessageInteract) {
        this.walletRepository = walletRepository;
        this.signMessageInteract = signMessageInteract;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) new DappViewModel(walletRepository, signMessageInteract);
    }
}
