/*
 * Picks default gas settings for a kind of transaction from the preference repository.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.GasSettings;
import com.wallet.crypto.utcapp.repository.PreferenceRepositoryType;

import java.math.BigInteger;

public class FetchGasSettingsInteract {
    public static final String DEFAULT_CREATE_TOKEN_GAS_TYPE = "DEFAULT_CREATE_TOKEN_GAS_TYPE";
    public static final String TOKEN_TRANSFER_GAS_TYPE = "TOKEN_TRANSFER_GAS_TYPE";
    private static final BigInteger CREATE_TOKEN_GAS_LIMIT = BigInteger.valueOf(2_000_000);

    private final PreferenceRepositoryType repository;

    public FetchGasSettingsInteract(PreferenceRepositoryType repository) {
        this.repository = repository;
    }

    /** The default gas for a kind of transaction: a coin transfer unless the type names another. */
    public GasSettings fetch(String type) {
        // Token creation keeps the stored coin-transfer gas price but replaces the limit with a
        // fixed 2,000,000.
        if (DEFAULT_CREATE_TOKEN_GAS_TYPE.equals(type)) {
            return new GasSettings(repository.getGasSettings(false).gasPrice, CREATE_TOKEN_GAS_LIMIT);
        }
        // The flag is true only for TOKEN_TRANSFER_GAS_TYPE; a null or unknown type asks the
        // repository with false and gets the coin-transfer settings.
        return repository.getGasSettings(TOKEN_TRANSFER_GAS_TYPE.equals(type));
    }
}
