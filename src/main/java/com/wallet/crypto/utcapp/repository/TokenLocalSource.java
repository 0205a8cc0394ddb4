/*
 * Keeps each wallet's token list per network as one JSON array string in a private preferences
 * file named "tokens". put rewrites the whole array under a lock and fetch reads and parses it;
 * both run only on subscription.
 */
package com.wallet.crypto.utcapp.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.entity.NetworkInfo;
import com.wallet.crypto.utcapp.entity.TokenInfo;
import com.wallet.crypto.utcapp.entity.Wallet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/** The tokens added to each wallet, per network, kept as JSON in the app's private preferences. */
public class TokenLocalSource {
    private final SharedPreferences preferences;
    private final Gson gson;

    public TokenLocalSource(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences("tokens", Context.MODE_PRIVATE);
        this.gson = gson;
    }

    public Completable put(NetworkInfo network, Wallet wallet, TokenInfo tokenInfo) {
        return Completable.fromAction(() -> {
            // The lock makes read, change and write one step per instance, so two concurrent puts
            // cannot drop each other's token.
            synchronized (this) {
                List<TokenInfo> tokens = new ArrayList<>(Arrays.asList(read(network, wallet)));
                // A token with the same contract address, in any letter case, is replaced; the new
                // entry goes to the end of the list.
                tokens.removeIf(t -> t.address.equalsIgnoreCase(tokenInfo.address));
                tokens.add(tokenInfo);
                preferences.edit().putString(key(network, wallet), gson.toJson(tokens.toArray(new TokenInfo[0]))).commit();
            }
        });
    }

    public Single<TokenInfo[]> fetch(NetworkInfo network, Wallet wallet) {
        return Single.fromCallable(() -> read(network, wallet));
    }

    private TokenInfo[] read(NetworkInfo network, Wallet wallet) {
        String json = preferences.getString(key(network, wallet), null);
        // No stored string gives an empty array rather than null.
        return json == null ? new TokenInfo[0] : gson.fromJson(json, TokenInfo[].class);
    }

    private static String key(NetworkInfo network, Wallet wallet) {
        return network.name + "-" + wallet.address.toLowerCase();
    }
}
