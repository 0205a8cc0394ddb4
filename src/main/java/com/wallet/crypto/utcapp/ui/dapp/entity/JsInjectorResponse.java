package com.wallet.crypto.utcapp.ui.dapp.entity;

/** A fetched page with the wallet's scripts in it, ready for WebView.loadDataWithBaseURL. */
public class JsInjectorResponse {
    public final String data;
    public final String url;
    public final String mime;
    public final String charset;
    public final boolean isRedirect;

    public JsInjectorResponse(String data, String url, String mime, String charset, boolean isRedirect) {
        this.data = data;
        this.url = url;
        this.mime = mime;
        this.charset = charset;
        this.isRedirect = isRedirect;
    }
}
