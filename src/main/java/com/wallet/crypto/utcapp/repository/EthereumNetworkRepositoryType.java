/*
 * Contract for reading and changing the selected network, listing all networks, and getting a node
 * client for the selection.
 */
package com.wallet.crypto.utcapp.repository;

import com.wallet.crypto.utcapp.entity.NetworkInfo;

import org.web3j.protocol.Web3j;

public interface EthereumNetworkRepositoryType {
    NetworkInfo getDefaultNetwork();

    void setDefaultNetworkInfo(NetworkInfo networkInfo);

    NetworkInfo[] getAvailableNetworkList();

    /** A client of the default network's node. */
    Web3j web3j();
}
