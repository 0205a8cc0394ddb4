/*
 * Provides app-wide tools: the application Context, one Gson, one OkHttpClient that logs through
 * LogInterceptor, and a PasswordStore backed by TrustPasswordStore. Each Singleton binding is
 * created once per component that carries that scope. The password store is built from the Context
 * binding above.
 */
package com.wallet.crypto.utcapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.App;
import com.wallet.crypto.utcapp.repository.PasswordStore;
import com.wallet.crypto.utcapp.repository.TrustPasswordStore;
import com.wallet.crypto.utcapp.util.LogInterceptor;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

@dagger.Module
class ToolsModule {

    @Provides
    Context provideContext(App application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new LogInterceptor())
                .build();
    }

    @Provides
    @Singleton
    PasswordStore passwordStore(Context context) {
        return new TrustPasswordStore(context);
    }

    // Keeps the cookies of the last response in memory and sends them with every request.
    class LocalCookieJar implements CookieJar {

        /**
         * Null until the first saveFromResponse; each response replaces the whole list rather than
         * merging into it.
         */
        List<Cookie> cookies;

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // Returns the stored list whatever the url, since the url argument is not read; before
            // any response it returns an empty list.
            if (cookies != null) {
                return cookies;
            }
            return new ArrayList<Cookie>();
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            this.cookies = cookies;
        }
    }
}
