/*
 * Builds the network list once from a string-array resource, stores the user's choice as a network
 * name in preferences, and caches one Web3j client per RPC URL. Each web3j call resolves the
 * default anew, so a change of network takes effect on the next request.
 */
package com.wallet.crypto.utcapp.repository;

import android.content.Context;

import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.NetworkInfo;

import org.web3j.protocol.Web3j;
import org.web3j.protocol.http.HttpService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/** The networks come from the settings resource R.array.networks; the first is the default. */
public class EthereumNetworkRepository implements EthereumNetworkRepositoryType {
    private final PreferenceRepositoryType preferences;
    private final OkHttpClient httpClient;
    private final NetworkInfo[] networks;
    private final Map<String, Web3j> clients = new HashMap<>();

    public EthereumNetworkRepository(Context context, PreferenceRepositoryType preferences, OkHttpClient httpClient) {
        this.preferences = preferences;
        this.httpClient = httpClient;
        String[] items = context.getResources().getStringArray(R.array.networks);
        networks = new NetworkInfo[items.length];
        for (int i = 0; i < items.length; i++) {
            // Each entry is five '|'-separated fields (escaped, since split takes a regex) in
            // NetworkInfo's constructor order; the third must parse as an int, and a shorter entry
            // throws here, during construction.
            String[] f = items[i].split("\\|");
            networks[i] = new NetworkInfo(f[0], f[1], Integer.parseInt(f[2]), f[3], f[4]);
        }
    }

    @Override
    public NetworkInfo getDefaultNetwork() {
        String name = preferences.getDefaultNetwork();
        for (NetworkInfo network : networks) {
            if (network.name.equals(name)) return network;
        }
        // An unset or unknown stored name falls back to the first entry, so the resource needs at
        // least one.
        return networks[0];
    }

    @Override
    public void setDefaultNetworkInfo(NetworkInfo networkInfo) {
        preferences.setDefaultNetwork(networkInfo.name);
    }

    @Override
    public NetworkInfo[] getAvailableNetworkList() {
        return networks;
    }

    @Override
    public synchronized Web3j web3j() {
        String url = getDefaultNetwork().rpcServerUrl;
        Web3j client = clients.get(url);
        if (client == null) {
            client = Web3j.build(new HttpService(url, httpClient));
            clients.put(url, client);
        }
        return client;
    }
}
