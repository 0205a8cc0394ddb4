/*
 * Fetches a page over OkHttp and returns its body with wallet JavaScript added, wrapped in a
 * JsInjectorResponse with URL, MIME type, charset and a redirect flag. loadUrl and loadJs both
 * build a GET request, run it as a blocking call and pass the response on. loadUrl's path inserts
 * a script tag into the HTML, and loadJs's path puts the bare script in front of the body. The
 * script comes from assembleJs, which reads asset files, caches three of them in fields and
 * formats trust_init.js afresh each time. The static C.uuid is filled here from the wallet address
 * when empty.
 */
package com.wallet.crypto.utcapp.ui.dapp.interact;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.wallet.crypto.utcapp.C;
import com.wallet.crypto.utcapp.repository.EthereumNetworkRepositoryType;
import com.wallet.crypto.utcapp.repository.WalletRepositoryType;
import com.wallet.crypto.utcapp.ui.dapp.entity.JsInjectorResponse;
import com.wallet.crypto.utcapp.ui.dapp.network.WebViewCookieJar;

import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JsInjectorInteract {
    private static final String DEFAULT_CHARSET = "utf-8";
    private static final String DEFAULT_MIME_TYPE = "text/html";
    /**
     * Uses only the first two format arguments, so String.format in assembleJs keeps trustJs and
     * initJs and drops promisesJs and trustProviderJs. JS_TAG_TEMPLATE has the same effect.
     */
    private static final String JS_TEMPLATE = "%1$s%2$s";
    private static final String JS_TAG_TEMPLATE = "<script type=\"text/javascript\">" + JS_TEMPLATE + "</script>";

    private final Context context;
    private final OkHttpClient httpClient;
    private final WalletRepositoryType walletRepositoryType;
    private final EthereumNetworkRepositoryType ethereumNetworkRepositoryType;

    /**
     * Asset text cached after the first load. Null means not yet loaded, which makes the
     * fromCallable in assembleJs fail and fall back to reading the file.
     */
    private String trustLibrary;
    private String promisesLibrary;
    private String trustProviderLibrary;

    public JsInjectorInteract(final Context context, WalletRepositoryType walletRepositoryType, EthereumNetworkRepositoryType ethereumNetworkRepositoryType) {
        this.context = context;
        this.walletRepositoryType = walletRepositoryType;
        this.httpClient = createHttpClient();
        this.ethereumNetworkRepositoryType = ethereumNetworkRepositoryType;
    }

    private Single<JsInjectorResponse> buildJsResponse(final Context context, final Response response) {
        return Single.zip(Single.just(response.request()), Single.fromCallable(() -> {
                    return response.body().string();
                }),
                assembleJs(context.getAssets(), JS_TEMPLATE),
                Single.fromCallable(() -> (response.priorResponse() != null && response.isRedirect())),
                (rq, rs, js, redir) -> {
                    // The script goes before the body as plain text with no tag, since JS_TEMPLATE
                    // has none, so script and page come back as one string.
                    String result = js + "\n" + rs;
                    String contentType = getContentTypeHeader(response);
                    String charset = getCharset(contentType);
                    String mimeType = getMimeType(contentType);
                    return new JsInjectorResponse(result, rq.url().toString(), mimeType, charset, redir);
                });
    }

    private Single<Request> buildRequest(final String url, final Map<String, String> headers) {
        return Single.zip(
                Single.fromCallable(() -> HttpUrl.parse(url)),
                Single.just(headers),
                (httpUrl, httpHeaders) -> {
                    // Every header in the map is added with addHeader, so an empty map sends a
                    // bare GET. An unparseable URL makes HttpUrl.parse return null, and RxJava
                    // fails the Single when fromCallable yields null.
                    Request.Builder builder = new Request.Builder().get().url(httpUrl);
                    for (String key : headers.keySet()) {
                        String value = headers.get(key);
                        builder.addHeader(key, value);
                    }

                    return builder.build();
                }
        );
    }

    private Single<JsInjectorResponse> buildResponse(final Context context, final Response response) {
        return Single.zip(Single.just(response.request()),
                Single.fromCallable(() -> {
                    try {
                        return response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                }),
                assembleJs(context.getAssets(), JS_TAG_TEMPLATE),
                Single.fromCallable(() -> (response.priorResponse() != null && response.isRedirect())),
                (rq, rs, js, redir) -> {
                    // Unlike buildJsResponse, this puts the script tag inside the HTML at
                    // getInjectionPosition. If no spot is found, the page comes back unchanged.
                    String result = injectJS(rs, js);
                    String charset = getCharset(getContentTypeHeader(response));
                    String mimeType = getMimeType(getContentTypeHeader(response));

                    return new JsInjectorResponse(result, rq.url().toString(), mimeType, charset, redir);
                });
    }

    private OkHttpClient createHttpClient() {
        //创建请求客户端
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        return builder.cookieJar(new WebViewCookieJar()).build(); //自动处理cookie
    }

    private String getCharset(final String contentType) {
        String charsetRegex = "charset=([a-zA-Z0-9-]+)";
        Pattern pattern = Pattern.compile(charsetRegex);
        Matcher matcher = pattern.matcher(contentType);

        // For "text/html; charset=ISO-8859-1", group 1 is "ISO-8859-1". With no charset parameter
        // the result is "utf-8".
        if (matcher.find() && matcher.groupCount() >= 1) {
            return matcher.group(1);
        }
        return DEFAULT_CHARSET;
    }

    private String getContentTypeHeader(final Response response) {
        Headers headers = response.headers();
        // Falls back to "text/data; charset=utf-8" when both lookups are empty, so the result is
        // never null and getCharset and getMimeType always get a string.
        String contentType = TextUtils.isEmpty(headers.get("Content-Type"))
                ? TextUtils.isEmpty(headers.get("content-Type"))
                ? "text/data; charset=utf-8"
                : headers.get("content-Type")
                : headers.get("Content-Type");

        return (contentType != null)
                ? contentType.trim()
                : contentType;
    }

    private int getInjectionPosition(final String html) {
        // indexOf gives -1 when the tag is missing, which makes insertPosHtml 5. Any value of 6 or
        // less goes to the comment and </head branch. For "<!DOCTYPE html><html><head>" the tag
        // starts at 15, so the script goes at 21, right after "<html>".
        int insertPosHtml = html.toLowerCase().indexOf("<html>") + 6;
        int insertPosIE = html.toLowerCase().indexOf("<!--[if");
        int insertPosHead = html.toLowerCase().indexOf("</head");
        // Without a usable <html> position, the earlier of the conditional comment and </head is
        // chosen. If only one of them exists, that one is used.
        if (insertPosHtml <= 6) {
            if (insertPosIE < 0) {
                insertPosIE = insertPosHead;
            } else if (insertPosHead >= 0) {
                insertPosIE = Math.min(insertPosHead, insertPosIE);
            }
        } else {
            insertPosIE = insertPosHtml;
        }

        // Only reached when </head is missing and, in the first branch, the conditional comment is
        // too. This search then gives -1 again, which injectJS treats as nowhere to insert.
        if (insertPosIE < 0) {
            insertPosIE = html.toLowerCase().indexOf("</head");
        }
        return insertPosIE;
    }

    private String getMimeType(final String contentType) {
        // The match runs up to the first semicolon, so "a; b; c" gives "a", and a value with no
        // semicolon, such as "application/json", is its own MIME type.
        String mimeRegex = "^[^;]+";

        Pattern pattern = Pattern.compile(mimeRegex);
        Matcher matcher = pattern.matcher(contentType);
        if (matcher.find()) {
            return matcher.group();
        }
        // Reached when the content type is empty or starts with a semicolon.
        return DEFAULT_MIME_TYPE;
    }

    private String injectJS(final String html, final String js)
    {
        // Empty or null HTML is returned as is. Position 0 also fails the > 0 test, so a page that
        // starts with "</head" gets no script.
        if (TextUtils.isEmpty(html)) return html;
        int insertPos = getInjectionPosition(html);
        if (insertPos > 0)
        {
            return html.substring(0, insertPos) + js
                    + html.substring(insertPos);
        }
        else
        {
            return html;
        }
    }

    private Single<String> loadFile(final AssetManager assetManager, final String jsName) {
        return Single.fromCallable(() -> {
            byte[] buffer = new byte[0];
            try (InputStream input = assetManager.open(jsName)) {
                // Reads available() bytes in a single read. Any exception is logged and not
                // rethrown, so the Single still succeeds, returning an empty string if the asset
                // can't be opened.
                int size = input.available();
                buffer = new byte[size];
                if (input.read(buffer) < 1) throw new IOException("Nothing is read.");
            } catch (Exception e) {
                Log.d("READ_JS_TAG", "Ex", e);
            }
            return new String(buffer);
        });
    }

    private Single<String> loadInitJs(final AssetManager assetManager) {
        return Single.zip(loadFile(assetManager, "trust_init.js"), walletRepositoryType.getDefaultWallet(),
                (template, wallet) -> {
                    // The first default wallet seen fills C.uuid. Later calls leave it alone even
                    // if the wallet changes.
                    if (TextUtils.isEmpty(C.uuid)) {
                        C.uuid = wallet.address;
                    }
                    // The asset text is used as a format template with five arguments: address,
                    // RPC URL, chain id, uuid and a fixed string, in that order. Placeholders
                    // decide which of them appear.
                    return String.format(template,
                            wallet.address,
                            ethereumNetworkRepositoryType.getDefaultNetwork().rpcServerUrl,
                            ethereumNetworkRepositoryType.getDefaultNetwork().chainId,
                            C.uuid,
                            "dzpksignname");
                });
    }

    public Single<String> assembleJs(final AssetManager assetManager, final String template) {
        return Single.zip(
                Single.fromCallable(() -> trustLibrary)
                        .onErrorResumeNext(loadFile(assetManager, "trust.js"))
                        .doOnSuccess(js -> { trustLibrary = js; }),
                loadInitJs(assetManager),
                Single.fromCallable(() -> promisesLibrary)
                        .onErrorResumeNext(loadFile(assetManager, "promises.js"))
                        .doOnSuccess(js -> { promisesLibrary = js; }),
                Single.fromCallable(() -> trustProviderLibrary)
                        .onErrorResumeNext(loadFile(assetManager, "trust_provider.js"))
                        .doOnSuccess(js -> { trustProviderLibrary = js; }),
                (trustJs, initJs, promisesJs, trustProviderJs) ->
                        String.format(template, trustJs, initJs, promisesJs, trustProviderJs));
    }

    public Single<JsInjectorResponse> loadJs(String url, Map<String, String> headers) {
        // call.execute() blocks whichever thread subscribes. An IOException is printed and
        // rethrown, which fails the Single.
        return buildRequest(url, headers).map(httpClient::newCall)
                .map(call -> {
                    try {
                        return call.execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                }).flatMap((response) -> buildJsResponse(context, response));
    }

    public Single<JsInjectorResponse> loadUrl(String url, final String userAgent) {
        Map<String, String> headers = new HashMap<>();
        // Sends only this one header, as the single entry of a new map.
        headers.put("User-Agent", userAgent);
        return loadUrl(url, headers);
    }

    public Single<JsInjectorResponse> loadUrl(String url, Map<String, String> headers) {
        return buildRequest(url, headers).map(httpClient::newCall)
                .map(call -> {
                    try {
                        return call.execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                }).flatMap((response) -> buildResponse(context, response));
    }
}
