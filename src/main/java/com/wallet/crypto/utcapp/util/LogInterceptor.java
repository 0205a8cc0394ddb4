/*
 * Interceptor that passes each request down the rest of the chain and then logs its method, URL
 * and response status code at debug level.
 */
package com.wallet.crypto.utcapp.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The log line is written only after proceed returns, so a request whose call throws
        // IOException is never logged.
        Response response = chain.proceed(request);
        Log.d("HTTP", request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
