/*
 * Immutable pair of gas price and gas limit for one transaction, both held as BigInteger.
 */
package com.wallet.crypto.utcapp.entity;

import java.math.BigInteger;

public class GasSettings {
    public final BigInteger gasPrice;
    public final BigInteger gasLimit;

    public GasSettings(BigInteger gasPrice, BigInteger gasLimit) {
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
    }
}
