/*
 * Plays one short tap vibration, and the platform level decides which vibrate call is used.
 */
package com.lanrivel.core_components.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Short haptic feedback for taps.
 */
class VibratorManager(private val context: Context) {

    @Suppress("DEPRECATION")
    fun clickVibration() {
        // A missing service or a device without a vibrator skips the feedback instead of failing.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // VibrationEffect exists only from API 26; older devices take the deprecated duration-only
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(CLICK_DURATION, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(CLICK_DURATION)
        }
    }

    private companion object {
        const val CLICK_DURATION = 20L
    }
}
