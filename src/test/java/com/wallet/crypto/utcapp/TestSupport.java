package com.wallet.crypto.utcapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/** Waiting for the stubs and for work that the app does on other threads. */
public final class TestSupport {
    /** The node's funded accounts come from this phrase (stubs/server.js). */
    public static final String FUNDED_PHRASE = "myth like bonus scare over problem client lizard pioneer submit female collect";
    public static final String FUNDED_ADDRESS = "0x90f8bf6a479f320ead074411a4b0e7944ea8c9c1";

    private TestSupport() {
    }

    public static void waitForStubs() throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8600/api/version").openConnection();
                if (c.getResponseCode() == 200) return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) throw e;
            }
            Thread.sleep(200);
        }
    }

    /** Waits for a showing dialog with this title, and gives it. */
    public static AlertDialog dialog(String title) {
        AlertDialog[] found = new AlertDialog[1];
        until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView view = d.findViewById(R.id.alertTitle);
                if (d.isShowing() && view != null && title.equals(view.getText().toString())) found[0] = (AlertDialog) d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper until the condition holds (the app's background work posts back to it). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
