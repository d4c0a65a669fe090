/*
 * Builds a paragraph alert that also carries an image URL, which is filled in the same way as the
 * text. The companion get reads theme, paragraphs and img_url from the template JSON and runs each
 * text through AlertHelpers.tryToChangeTemplates with the alert's templateArgs. It copies the ids,
 * times and the two link flags from AlertData.
 */
package com.example.chat.data.alerts.schemes

import com.example.chat.data.alerts.AlertHelpers
import com.example.chat.data.models.AlertData
import com.example.chat.data.models.AlertTemplate
import com.example.chat.data.models.AlertTheme
import com.example.chat.data.models.Button

class AlertSchema2(
    override val id: Int,
    override val time: String,
    override val rawTime: String,
    override val messageId: Int,
    val theme: String,
    val paragraphs: List<String>,
    val imageUrl: String,
    override val buttons: List<Button>,
    override val isSuspicious: Boolean,
    override val hideLink: Boolean
): AlertSchema {
    val body = paragraphs.joinToString("\n\n")

    override val themeEnum: AlertTheme?
        get() = try { AlertTheme.fromName(theme) } catch (e: Exception) { AlertTheme.NORMAL }
    override val preview: String
        get() = body

    companion object {
        /**
         * A missing paragraphs array yields no paragraphs, and a missing img_url is substituted as
         * an empty string, so neither absence throws here. isSuspicious comes from
         * isMessageExternal and hideLink from isFishingMessage.
         */
        fun get (data: AlertData, template: AlertTemplate) = AlertSchema2(
            id = data.id,
            time = data.time,
            rawTime = data.rawTime,
            messageId = data.messageId,
            theme = template.data[THEME]?.asString ?: "",
            paragraphs = template.data.getAsJsonArray(PARAGRAPHS)
                ?.map { AlertHelpers.tryToChangeTemplates(it.asString, data.templateArgs) }
                ?: emptyList(),
            imageUrl = AlertHelpers.tryToChangeTemplates(template.data[IMG_URL]?.asString ?: "", data.templateArgs),
            buttons = AlertHelpers.getButtons(template.data, data.templateArgs),
            isSuspicious = data.isMessageExternal(),
            hideLink = data.isFishingMessage()
        )
    }
}
