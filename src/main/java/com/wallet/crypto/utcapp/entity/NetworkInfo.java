/*
 * Immutable description of one network: display name, coin symbol, chain ID, RPC server address
 * and block explorer address, all set once in the constructor.
 */
package com.wallet.crypto.utcapp.entity;

public class NetworkInfo {
    public final String name;
    public final String symbol;
    public final int chainId;
    public final String rpcServerUrl;
    public final String explorerUrl;

    public NetworkInfo(String name, String symbol, int chainId, String rpcServerUrl, String explorerUrl) {
        this.name = name;
        this.symbol = symbol;
        this.chainId = chainId;
        this.rpcServerUrl = rpcServerUrl;
        this.explorerUrl = explorerUrl;
    }
}
