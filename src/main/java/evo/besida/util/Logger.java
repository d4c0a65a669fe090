/*
 * Writes debug lines under one fixed tag, but only after enableLog(true) is called, because
 * logging starts switched off.
 */
package evo.besida.util;

import android.util.Log;

public class Logger {

    private static boolean mEnable;

    public static void enableLog(boolean enable) {
        mEnable = enable;
    }

    public static void log(String message) {
        if(mEnable) {
            Log.d("BesidaClient", message);
        }
    }
}
