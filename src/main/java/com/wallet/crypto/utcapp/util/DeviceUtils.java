/*
 * Static device probes: one identifier built from a network MAC address or the Android id, and a
 * check that opens and releases the camera.
 */
package com.wallet.crypto.utcapp.util;

import android.content.Context;
import android.hardware.Camera;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtils {

    /** The MAC address of the first network interface that has one, else the device's Android id. */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Loopback interfaces and interfaces without a hardware address are skipped; the
                // first that qualifies, in enumeration order, wins.
                if (mac == null || mac.length == 0 || nif.isLoopback()) continue;
                StringBuilder sb = new StringBuilder();
                // Bytes 0x0A and 0xFF give "0A:FF".
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // This is also the result when the enumeration throws.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** True when the camera can be opened now. */
    public static boolean isCameraCanUse() {
        try {
            Camera camera = Camera.open();
            if (camera == null) return false;
            // Releasing right away keeps the probe from holding the camera.
            camera.release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
