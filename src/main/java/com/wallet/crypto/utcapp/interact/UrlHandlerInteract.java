package com.wallet.crypto.utcapp.interact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Links that a web page cannot follow itself (other schemes than http and https) go to the system. */
public class UrlHandlerInteract {

    public boolean handleUrl(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
