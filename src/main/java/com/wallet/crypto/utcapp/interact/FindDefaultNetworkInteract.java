/*
 * Wraps the repository's default network lookup in a Single. fromCallable defers the call until
 * subscription and repeats it on each one, so a changed default shows up at the next subscribe; no
 * scheduler is set.
 */
package com.wallet.crypto.utcapp.interact;

import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;

import io.reactivex.Single;

import javax.inject.Inject;

public class FindDefaultNetworkInteract {
    private final EthereumNetworkRepositoryType networkRepository;

    @Inject
    public FindDefaultNetworkInteract(EthereumNetworkRepositoryType networkRepository) {
        this.networkRepository = networkRepository;
    }

    public Single<NetworkInfo> find() {
        return Single.fromCallable(networkRepository::getDefaultNetwork);
    }
}
