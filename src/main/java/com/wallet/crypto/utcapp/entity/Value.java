/*
 * Exposes one BigDecimal amount per object; MainToken returns its total field here.
 */
package com.wallet.crypto.utcapp.entity;

import java.math.BigDecimal;

public interface Value {
    public BigDecimal getValue();
}
