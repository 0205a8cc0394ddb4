/*
 * A wallet is identified by its address; sameAddress ignores case, so "0xAB" and "0xab" match, and
 * a null argument gives false.
 */
package com.wallet.crypto.utcapp.entity;

import java.io.Serializable;

public class Wallet implements Serializable {
    public final String address;
    public boolean isBackUp;

    public Wallet(String address) {
        this.address = address;
    }

    public boolean sameAddress(String address) {
        return this.address.equalsIgnoreCase(address);
    }
}
