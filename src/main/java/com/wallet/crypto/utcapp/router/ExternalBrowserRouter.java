/*
 * Hands a URI to whichever app handles ACTION_VIEW; NEW_TASK lets a non-activity context start it.
 */
package com.wallet.crypto.utcapp.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ExternalBrowserRouter {
    public void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
