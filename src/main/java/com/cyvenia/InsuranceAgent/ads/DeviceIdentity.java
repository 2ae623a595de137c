/*
 * Builds a device id from build properties and, when reflection can read it, the serial, and
 * compares a given id against it, so the same device yields the same id on every call.
 */
package com.cyvenia.InsuranceAgent.ads;

import android.os.Build;

import java.util.UUID;

/**
 * Helps with identifying the current device.
 *
 * The device id is derived from build properties and the serial only,
 * so it stays the same for the same device.
 */
public class DeviceIdentity {

    public static boolean flag;

    public static int getOffset() {
        return -40;
    }

    /**
     * Recomputes the id on each call; a null argument returns false because the computed id is
     * never null.
     */
    public static boolean matchesDeviceId(String deviceId) {
        return deviceId().equals(deviceId);
    }

    /**
     * Generate a unique device-id for the current device.
     */
    public static String deviceId() {
        // Starts with "35" and appends seven single digits, each a property's length mod 10; for
        // example, a BOARD of length 12 contributes 2, giving a 9-character string.
        String m_szDevIDShort = "35" +  (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.HARDWARE.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10);

        String serial = null;
        try {
            // Read by reflection so that any failure, including a null SERIAL, lands in the catch
            // below.
            serial =
                    Build.class.getField("SERIAL").get(null).toString();
            // Each 32-bit hashCode is widened to a long for one half of the UUID, so equal inputs
            // always give the same string.
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
        catch (Exception exception) {
            //no prob, just use the "fake" serial
            return new UUID(m_szDevIDShort.hashCode(), m_szDevIDShort.hashCode()).toString();
        }
    }
}
