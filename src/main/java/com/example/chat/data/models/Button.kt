/*
 * Alert button model; the url-only constructor leaves title and theme empty and analytics null, so
 * primary is false.
 */
package com.example.chat.data.models

data class Button(
    val title: String,
    val url: String,
    private val theme: String,
    val analyticsEventName: String?,
    val analyticsEventParams: List<AnalyticsEventParam>?,
) {
    constructor(url: String) : this("", url, "", null, null)

    val primary
        get() = theme == "primary"
}
