/*
 * Builds a link-card alert whose title, description, image and target URL come from the template
 * JSON. Its theme is always NORMAL and its preview is the description. An extra Button is built
 * from the url when the object is created.
 */
package com.example.chat.data.alerts.schemes

import com.example.chat.data.alerts.AlertHelpers
import com.example.chat.data.models.AlertData
import com.example.chat.data.models.AlertTemplate
import com.example.chat.data.models.AlertTheme
import com.example.chat.data.models.Button

class AlertSchema3(
    override val id: Int,
    override val time: String,
    override val rawTime: String,
    override val messageId: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    override val buttons: List<Button>,
    override val isSuspicious: Boolean,
    override val hideLink: Boolean
): AlertSchema {
    override val themeEnum: AlertTheme?
        get() = AlertTheme.NORMAL
    override val preview: String
        get() = description

    val button = Button(url)
    companion object {
        // Reads key p from the template data, using an empty string when the key is absent, and
        // applies the alert's template arguments to it.
        private fun changeTemplates(template: AlertTemplate, data: AlertData, p: String) =
            AlertHelpers.tryToChangeTemplates( template.data[p]?.asString ?: "", data.templateArgs)

        // The arguments are positional and four of them are Strings, so they must stay in the
        // order title, description, image URL, url to match the constructor.
        fun get (data: AlertData, template: AlertTemplate) =
            AlertSchema3(
                data.id,
                data.time,
                data.rawTime,
                data.messageId,
                changeTemplates(template, data, "title"),
                changeTemplates(template, data, "description"),
                changeTemplates(template, data, IMG_URL),
                changeTemplates(template, data, "url"),
                AlertHelpers.getButtons(template.data, data.templateArgs),
                data.isMessageExternal(),
                data.isFishingMessage()
            )
    }
}
