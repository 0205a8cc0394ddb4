/*
 * Key-value settings the repositories share: the current wallet's address, the selected network's
 * name, gas defaults and a per-address backup-skipped flag.
 */
package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.GasSettings;

public interface PreferenceRepositoryType {
    String getCurrentWalletAddress();

    void setCurrentWalletAddress(String address);

    String getDefaultNetwork();

    void setDefaultNetwork(String networkName);

    GasSettings getGasSettings(boolean forTokenTransfer);

    boolean isBackupSkipped(String address);

    void setBackupSkipped(String address, boolean skipped);
}
