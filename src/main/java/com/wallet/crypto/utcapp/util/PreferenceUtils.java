/*
 * Static helpers over the app's default SharedPreferences: the app password, a display name per
 * wallet address, and a gate that lets update checks through once per interval.
 */
package com.wallet.crypto.utcapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtils {
    private static final String PASSWORD = "app_password";
    private static final String LAST_UPDATE_CHECK = "last_update_check";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds, one day.
     */
    private static final long UPDATE_CHECK_INTERVAL = 24 * 60 * 60 * 1000L;

    private static SharedPreferences pref(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** True at most once a day: the day's first call records the check. */
    public static boolean IsNeedUpdateApp(Context context) {
        long now = System.currentTimeMillis();
        // With no stored check the default of 0 makes the difference the full current time, so the
        // very first call returns true and stores now.
        if (now - pref(context).getLong(LAST_UPDATE_CHECK, 0) < UPDATE_CHECK_INTERVAL) return false;
        pref(context).edit().putLong(LAST_UPDATE_CHECK, now).apply();
        return true;
    }

    public static String getWalletName(Context context, String address) {
        // The key lowercases the address so different letter cases share one name. The default
        // name takes characters 2 to 7 as written, so "0xAbCdEf12…" gives "Wallet AbCdEf". An
        // address shorter than 8 characters throws.
        return pref(context).getString("wallet_name_" + address.toLowerCase(), "Wallet " + address.substring(2, 8));
    }

    /** The app password; the empty one until a password is saved. */
    public static String getPw(Context context) {
        return pref(context).getString(PASSWORD, "");
    }

    public static void savePw(Context context, String password) {
        pref(context).edit().putString(PASSWORD, password).apply();
    }
}
