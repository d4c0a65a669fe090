/*
 * Alert themes, each tied to the background drawable used to draw it.
 */
package com.example.chat.data.models

import com.example.chat.R
import java.util.Locale

enum class AlertTheme(val backgroundId: Int) {
    NORMAL(R.drawable.back_alert_casual),
    RECOMMENDATION(R.drawable.back_alert_recomendation),
    WARNING(R.drawable.back_alert_warning);

    companion object {
        /**
         * Matching ignores case, and any other name, such as "info", falls back to NORMAL.
         */
        fun fromName(name: String) = when (name.lowercase(Locale.getDefault())) {
            "recommendation" -> RECOMMENDATION
            "warning" -> WARNING
            else -> NORMAL
        }
    }
}
