package com.wallet.crypto.utcapp.service;

import com.wallet.crypto.utcapp.entity.DappItem;
import com.wallet.crypto.utcapp.entity.TokensResponse;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.UpdateVersionInfo;

import io.reactivex.Single;

/** The app maker's API: prices and logos, token descriptions and the latest app version. */
public interface TaijiTokensType {
    /** Price and logo of a network's main coin. */
    Single<TokensResponse> fetchPrice(String symbol);

    /** Price and image of each of the given token contracts on a network. */
    Single<TokensResponse> fetchTokens(String networkSymbol, String[] contracts);

    Single<UpdateVersionInfo> latestVersion();

    Single<DappItem[]> fetchDapps();

    /** The history of an address on a network, as the API computes it from the node's blocks. */
    Single<Transaction[]> fetchTransactions(String networkSymbol, String address);
}
