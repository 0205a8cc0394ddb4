package com.wallet.crypto.utcapp.service;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.entity.DappItem;
import com.wallet.crypto.utcapp.entity.TokensResponse;
import com.wallet.crypto.utcapp.entity.Transaction;
import com.wallet.crypto.utcapp.entity.UpdateVersionInfo;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TaijiTokensService implements TaijiTokensType {
    private final OkHttpClient httpClient;
    private final Gson gson;
    private final String baseUrl;

    public TaijiTokensService(OkHttpClient httpClient, Gson gson, String baseUrl) {
        this.httpClient = httpClient;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    @Override
    public Single<TokensResponse> fetchPrice(String symbol) {
        return get(HttpUrl.parse(baseUrl + "api/price").newBuilder().addQueryParameter("symbol", symbol).build(), TokensResponse.class);
    }

    @Override
    public Single<TokensResponse> fetchTokens(String networkSymbol, String[] contracts) {
        return get(HttpUrl.parse(baseUrl + "api/tokens").newBuilder()
                .addQueryParameter("network", networkSymbol)
                .addQueryParameter("contracts", String.join(",", contracts)).build(), TokensResponse.class);
    }

    @Override
    public Single<UpdateVersionInfo> latestVersion() {
        return get(HttpUrl.parse(baseUrl + "api/version"), UpdateVersionInfo.class);
    }

    @Override
    public Single<DappItem[]> fetchDapps() {
        return get(HttpUrl.parse(baseUrl + "api/dapps"), DappItem[].class);
    }

    @Override
    public Single<Transaction[]> fetchTransactions(String networkSymbol, String address) {
        return get(HttpUrl.parse(baseUrl + "api/transactions").newBuilder()
                .addQueryParameter("network", networkSymbol)
                .addQueryParameter("address", address).build(), Transaction[].class);
    }

    <T> Single<T> get(HttpUrl url, Class<T> type) {
        return Single.fromCallable(() -> {
            try (Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                return gson.fromJson(response.body().charStream(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
