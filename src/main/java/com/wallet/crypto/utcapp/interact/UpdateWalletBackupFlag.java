/*
 * Reads and clears a per-wallet flag in the preference repository; nothing here sets it to true.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.Wallet;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;

import javax.inject.Inject;

/** Whether a wallet's phrase backup is still open (skipped so far). */
public class UpdateWalletBackupFlag {
    private final PreferenceRepositoryType preferenceRepository;

    @Inject
    public UpdateWalletBackupFlag(PreferenceRepositoryType preferenceRepository) {
        this.preferenceRepository = preferenceRepository;
    }

    public boolean getIsSkip(Wallet wallet) {
        // A null wallet counts as not skipped, which also keeps the address lookup from running on
        // null.
        return wallet != null && preferenceRepository.isBackupSkipped(wallet.address);
    }

    public void backedUp(Wallet wallet) {
        preferenceRepository.setBackupSkipped(wallet.address, false);
    }
}
