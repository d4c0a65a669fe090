/*
 * Turns the button section of an alert template's JSON into Button models, filling "{key}"
 * placeholders in every string field from a parameter map. getButtons reads each button object and
 * passes its title, url, theme, optional analytics event name and analytics key/value pairs
 * through tryToChangeTemplates. It falls back to an empty list when any required part is missing
 * or malformed.
 */
package com.example.chat.data.alerts

import com.example.chat.data.models.AnalyticsEventParam
import com.example.chat.data.models.Button
import com.google.gson.JsonObject

private const val THEME = "theme"

private const val BUTTONS = "buttons"
private const val TITLE = "title"
private const val URL = "url"

private const val ANALYTICS_EVENT_NAME = "analytics_event_name"
private const val ANALYTICS_EVENT_PARAMS = "analytics_event_params"
private const val KEY = "key"
private const val VALUE = "value"



object AlertHelpers {

    /**
     * Replaces each "{key}" with its value in map order, so "item {id}" with id=7 gives "item 7";
     * placeholders with no matching key stay as written.
     */
    fun tryToChangeTemplates(source: String, params: Map<String, String>): String {
        var result = source
        params.forEach { entry -> result = result.replace("{${entry.key}}", entry.value) }
        return result
    }

    fun getButtons(source: JsonObject, params: Map<String, String>): List<Button> =
        try {
            source.getAsJsonArray(BUTTONS).map {
                val button = it.asJsonObject
                val title = tryToChangeTemplates(button.get(TITLE).asString, params)
                val url = tryToChangeTemplates(button.get(URL).asString, params)
                val theme = tryToChangeTemplates(button.get(THEME).asString, params)
                // A missing or non-string event name becomes null here instead of discarding every
                // button.
                val analyticsEventName = try {
                    button.get(ANALYTICS_EVENT_NAME)?.asString?.let { name -> tryToChangeTemplates(name, params) }
                } catch (e: Exception) { null }
                val analyticsEventParams = button.getAsJsonArray(ANALYTICS_EVENT_PARAMS)
                    .filterIsInstance<JsonObject>()
                    .map {
                        val key = tryToChangeTemplates(it.get(KEY).asString, params)
                        val value = tryToChangeTemplates(it.get(VALUE).asString, params)
                        AnalyticsEventParam(key, value)
                    }

                Button(title, url, theme, analyticsEventName, analyticsEventParams)

            }
        } catch (e: Exception) {
            e.printStackTrace()
            listOf()
        }
}
