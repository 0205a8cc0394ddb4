/*
 * Receives nine wallet-management dependencies through constructor injection and passes them to a
 * new WalletsViewModel whenever a ViewModelProvider asks for one. It holds no other state, so
 * every create call builds a fresh view model over the same shared instances.
 */
package com.wallet.crypto.utcapp.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.wallet.crypto.utcapp.interact.CreateWalletInteract;
import com.wallet.crypto.utcapp.interact.DeleteWalletInteract;
import com.wallet.crypto.utcapp.interact.ExportWalletInteract;
import com.wallet.crypto.utcapp.interact.FetchWalletsInteract;
import com.wallet.crypto.utcapp.interact.FindDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.SetDefaultWalletInteract;
import com.wallet.crypto.utcapp.interact.UpdateWalletBackupFlag;
import com.wallet.crypto.utcapp.router.ImportWalletRouter;
import com.wallet.crypto.utcapp.service.AccountKeystoreService;

import javax.inject.Inject;

public class WalletsViewModelFactory implements ViewModelProvider.Factory {
    private final CreateWalletInteract createWalletInteract;
    private final SetDefaultWalletInteract setDefaultWalletInteract;
    private final DeleteWalletInteract deleteWalletInteract;
    private final FetchWalletsInteract fetchWalletsInteract;
    private final FindDefaultWalletInteract findDefaultWalletInteract;
    private final ExportWalletInteract exportWalletInteract;
    private final ImportWalletRouter importWalletRouter;
    private final AccountKeystoreService accountKeystoreService;
    private final UpdateWalletBackupFlag updateWalletBackupFlag;

    @Inject
    public WalletsViewModelFactory(CreateWalletInteract createWalletInteract,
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
        this.exportWalletInteract = exportWalletInteract;
        this.importWalletRouter = importWalletRouter;
        this.accountKeystoreService = accountKeystoreService;
        this.updateWalletBackupFlag = updateWalletBackupFlag;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The arguments follow WalletsViewModel's constructor order; modelClass is not consulted,
        // so this factory serves only WalletsViewModel.
        return (T) new WalletsViewModel(createWalletInteract, setDefaultWalletInteract, deleteWalletInteract,
                fetchWalletsInteract, findDefaultWalletInteract, exportWalletInteract, importWalletRouter,
                accountKeystoreService, updateWalletBackupFlag);
    }
}
