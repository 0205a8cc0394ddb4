package com.wallet.crypto.utcapp.util;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Loads a picture from a URL into an image view; a failed load leaves the view as it is. */
public class ImageLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void load(ImageView view, String url) {
        if (url == null || url.isEmpty()) return;
        Single.fromCallable(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setImageBitmap, e -> { });
    }
}
