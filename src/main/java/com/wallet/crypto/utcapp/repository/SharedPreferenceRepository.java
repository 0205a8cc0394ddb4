/*
 * Stores wallet address, network name and backup flags in the app's default shared preferences,
 * and answers gas settings from fixed constants without reading storage. Writes use apply, so they
 * reach disk asynchronously while later reads see the new value at once.
 */
package com.wallet.crypto.utcapp.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.wallet.crypto.utcapp.entity.GasSettings;

import java.math.BigInteger;

public class SharedPreferenceRepository implements PreferenceRepositoryType {
    private static final String CURRENT_ACCOUNT_ADDRESS_KEY = "current_account_address";
    private static final String DEFAULT_NETWORK_NAME_KEY = "default_network_name";
    private static final String BACKUP_SKIPPED_KEY = "backup_skipped_";
    /**
     * 20,000,000,000 wei, that is 20 gwei.
     */
    private static final BigInteger GAS_PRICE = BigInteger.valueOf(20_000_000_000L);
    /**
     * 21,000 is the fixed gas cost of a plain value transfer with no data.
     */
    private static final BigInteger GAS_LIMIT = BigInteger.valueOf(21_000);
    private static final BigInteger GAS_LIMIT_FOR_TOKENS = BigInteger.valueOf(100_000);

    private final SharedPreferences pref;

    public SharedPreferenceRepository(Context context) {
        pref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public String getCurrentWalletAddress() {
        // Null when nothing has been stored.
        return pref.getString(CURRENT_ACCOUNT_ADDRESS_KEY, null);
    }

    @Override
    public void setCurrentWalletAddress(String address) {
        pref.edit().putString(CURRENT_ACCOUNT_ADDRESS_KEY, address).apply();
    }

    @Override
    public String getDefaultNetwork() {
        // Null when unset, which EthereumNetworkRepository treats as its first network.
        return pref.getString(DEFAULT_NETWORK_NAME_KEY, null);
    }

    @Override
    public void setDefaultNetwork(String networkName) {
        pref.edit().putString(DEFAULT_NETWORK_NAME_KEY, networkName).apply();
    }

    @Override
    public GasSettings getGasSettings(boolean forTokenTransfer) {
        return new GasSettings(GAS_PRICE, forTokenTransfer ? GAS_LIMIT_FOR_TOKENS : GAS_LIMIT);
    }

    @Override
    public boolean isBackupSkipped(String address) {
        // The key appends the lowercased address to the prefix, so checksummed and lowercase forms
        // share one flag; an address never written reads as false.
        return pref.getBoolean(BACKUP_SKIPPED_KEY + address.toLowerCase(), false);
    }

    @Override
    public void setBackupSkipped(String address, boolean skipped) {
        pref.edit().putBoolean(BACKUP_SKIPPED_KEY + address.toLowerCase(), skipped).apply();
    }
}
