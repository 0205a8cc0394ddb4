package com.wallet.crypto.utcapp.util;

import java.math.BigDecimal;
import java.math.BigInteger;

public class BalanceUtils {
    private static final BigDecimal WEI_IN_ETH = BigDecimal.TEN.pow(18);
    private static final BigDecimal WEI_IN_GWEI = BigDecimal.TEN.pow(9);

    public static BigDecimal weiToEth(BigInteger wei) {
        return strip(new BigDecimal(wei).divide(WEI_IN_ETH));
    }

    public static String weiToGwei(BigInteger wei) {
        return strip(new BigDecimal(wei).divide(WEI_IN_GWEI)).toPlainString();
    }

    public static BigInteger gweiToWei(BigDecimal gwei) {
        return gwei.multiply(WEI_IN_GWEI).toBigIntegerExact();
    }

    /** An amount in whole units as the integer count of the smallest unit, for the given decimals. */
    public static BigInteger baseToSubunit(BigDecimal amount, int decimals) {
        return amount.multiply(BigDecimal.TEN.pow(decimals)).toBigIntegerExact();
    }

    /** The integer count of the smallest unit in whole units. */
    public static BigDecimal subunitToBase(BigInteger subunit, int decimals) {
        return strip(new BigDecimal(subunit).divide(BigDecimal.TEN.pow(decimals)));
    }

    private static BigDecimal strip(BigDecimal value) {
        return value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }
}
