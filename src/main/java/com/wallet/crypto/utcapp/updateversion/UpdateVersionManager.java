/*
 * Looks up the newest release and lets the user install it, sharing one OkHttpClient between the
 * version check and the package download. checkVersion must run first: showUpdataDialog reads the
 * value it posts and shows nothing until that value reaches the main thread. The dialog's button
 * starts the download, which reports only through updateResult. stopCheckThread cancels only the
 * most recent check.
 */
package com.wallet.crypto.utcapp.updateversion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.wallet.crypto.utcapp.R;
import com.wallet.crypto.utcapp.entity.UpdateVersionInfo;
import com.wallet.crypto.utcapp.service.TaijiTokensService;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the API, on its own thread, for the app's latest version and posts it on updateInfo() when
 * it is newer than this app. Its dialog downloads the package and hands it to the system installer,
 * posting RESULT_OK or RESULT_FAILED on updateResult().
 */
public class UpdateVersionManager {
    /**
     * RESULT_OK means the installer screen was launched, not that the installation finished.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_FAILED = 0;

    private final MutableLiveData<UpdateVersionInfo> updateInfo = new MutableLiveData<>();
    private final MutableLiveData<Integer> updateResult = new MutableLiveData<>();
    private final OkHttpClient httpClient = new OkHttpClient();
    /**
     * Each checkVersion call replaces this, so an earlier check thread is no longer reachable for
     * stopping.
     */
    private Thread checkThread;

    public LiveData<UpdateVersionInfo> updateInfo() {
        return updateInfo;
    }

    public LiveData<Integer> updateResult() {
        return updateResult;
    }

    public void checkVersion(Context context) {
        // The base URL and installed version are read on the caller's thread, so the background
        // thread never touches the Context.
        String baseUrl = context.getString(R.string.api_base_url);
        int current = currentVersion(context);
        checkThread = new Thread(() -> {
            try {
                UpdateVersionInfo info = new TaijiTokensService(httpClient, new Gson(), baseUrl).latestVersion().blockingGet();
                // Only a strictly higher code is posted: server 42 against installed 41 shows the
                // update, while 41 against 41 posts nothing. An interrupt from stopCheckThread
                // during the request drops the result.
                if (!Thread.currentThread().isInterrupted() && info.versionCode > current) {
                    // When nothing newer is found or the request fails, updateInfo keeps whatever
                    // value it had before.
                    updateInfo.postValue(info);
                }
            } catch (RuntimeException ignored) {
            }
        }, "update-check");
        checkThread.start();
    }

    public void showUpdataDialog(FragmentActivity activity) {
        UpdateVersionInfo info = updateInfo.getValue();
        // This is null until a check has found a newer version and its post has been delivered.
        if (info == null) return;
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_title, info.versionName))
                .setMessage(info.description)
                .setPositiveButton(R.string.update_now, (d, w) -> download(activity.getApplicationContext(), info))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void download(Context context, UpdateVersionInfo info) {
        new Thread(() -> {
            try (Response response = httpClient.newCall(new Request.Builder().url(info.url).build()).execute();
                 InputStream in = response.body().byteStream()) {
                // A non-2xx status goes to the catch block, which posts RESULT_FAILED.
                if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                File apk = new File(context.getCacheDir(), "update.apk");
                // The file has a fixed name, so each download overwrites the previous package.
                Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // The authority must match a declared FileProvider whose paths cover the cache
                // directory. Otherwise this throws, and the catch posts RESULT_FAILED.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
                updateResult.postValue(RESULT_OK);
            } catch (Exception e) {
                updateResult.postValue(RESULT_FAILED);
            }
        }, "update-download").start();
    }

    public void stopCheckThread() {
        if (checkThread != null) {
            checkThread.interrupt();
        }
    }

    private static int currentVersion(Context context) {
        try {
            // If the lookup fails, the installed version counts as 0, so any server version above
            // 0 is treated as newer.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
