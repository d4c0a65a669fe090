/*
 * Wraps raw alert parameters as strings and reads typed values from them. The nested template args
 * and opts arrive as serialized maps and are parsed again on each access. A parse failure is
 * logged and treated as an empty map.
 */
package com.example.chat.data.models

import com.example.global.extensions.parse
import com.example.logger.Logger

class AlertData(
    val id: Int,
    val time: String,
    val rawTime: String,
    val params: Map<String, String>
) {

    /**
     * Every ".0" is removed, so "12.0" becomes "12"; a missing id gives an empty string.
     */
    val widgetId = (params[WIDGET_ID] ?: "").replace(".0", "")
    /**
     * A missing or non-numeric id becomes -1.
     */
    val messageId = params[MESSAGE_ID]?.toIntOrNull() ?: -1

    val templateArgs: Map<String, String>
        get() {
            var templateArgs = getMap(TEMPLATE_ARGS)
            return templateArgs.mapValues {
                var value = it.value
                // A value such as "5.0" becomes "5".
                if (value.endsWith(".0")) value = value.replace(".0", "")
                value
            }
        }

    private val opts: Map<String, String>
        get() = getMap(OPTS)

    fun isMessageExternal(): Boolean {
        return opts[EXTERNAL_RESOURCE]?.toBoolean() ?: false
    }

    fun isFishingMessage(): Boolean {
        // Any value under the phishing key, even "false", makes this true.
        return opts[PHISHING_LINK] != null
    }

    private fun getMap(name: String): Map<String, String> {
        return try {
            val map = ((params[name])?.parse<Map<String, Any>>() ?: emptyMap())
            map.mapValues { it.value.toString() }
        } catch (e: Exception) {
            Logger.debug("BESIDA_WIDGET_", "error: $e")
            emptyMap()
        }

    }

}
