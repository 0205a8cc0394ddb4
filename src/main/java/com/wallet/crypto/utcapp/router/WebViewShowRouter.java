package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.net.Uri;

/** Shows a web page, such as the terms, in the system's browser. */
public class WebViewShowRouter {
    public void open(Context context, String url, String title) {
        new ExternalBrowserRouter().open(context, Uri.parse(url));
    }
}
