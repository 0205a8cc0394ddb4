package com.wallet.crypto.utcapp.entity;

import java.math.BigDecimal;

/** A token of a wallet: its description and its raw balance (in the token's smallest unit). */
public class Token {
    public final TokenInfo tokenInfo;
    public final BigDecimal balance;

    public Token(TokenInfo tokenInfo, BigDecimal balance) {
        this.tokenInfo = tokenInfo;
        this.balance = balance;
    }
}
