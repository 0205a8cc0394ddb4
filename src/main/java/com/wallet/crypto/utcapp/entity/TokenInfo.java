/*
 * Mutable description of a token. The constructor fills address, name, symbol, decimals and total
 * supply, while image and price stay null until set directly.
 */
package com.wallet.crypto.utcapp.entity;

public class TokenInfo {
    public String address;
    public String name;
    public String symbol;
    public int decimals;
    public String totalSupply;
    public String image;
    public String price;

    public TokenInfo(String address, String name, String symbol, int decimals, String totalSupply) {
        this.address = address;
        this.name = name;
        this.symbol = symbol;
        this.decimals = decimals;
        this.totalSupply = totalSupply;
    }
}
