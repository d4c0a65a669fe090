/*
 * Builds a paragraph-based alert from an AlertData and an AlertTemplate whose JSON data supplies
 * the theme and the paragraphs. The companion get fills in each paragraph through AlertHelpers
 * template substitution. The class then joins the paragraphs into body, which also serves as the
 * preview.
 */
package com.example.chat.data.alerts.schemes

import com.example.chat.data.alerts.AlertHelpers
import com.example.chat.data.models.AlertData
import com.example.chat.data.models.AlertTemplate
import com.example.chat.data.models.AlertTheme
import com.example.chat.data.models.Button

class AlertSchema1(
    override val id: Int,
    override val time: String,
    override val rawTime: String,
    override val messageId: Int,
    val theme: String,
    val paragraphs: List<String>,
    override val buttons: List<Button>,
    override val isSuspicious: Boolean,
    override val hideLink: Boolean
): AlertSchema {
    /**
     * Paragraphs are separated by one empty line, so Hi and Bye become Hi, an empty line, then
     * Bye; an empty list gives an empty string.
     */
    val body = paragraphs.joinToString("\n\n")

    /**
     * If fromName throws for the stored theme string, the theme falls back to NORMAL rather than
     * failing.
     */
    override val themeEnum: AlertTheme?
        get() = try { AlertTheme.fromName(theme) } catch (e: Exception) { AlertTheme.NORMAL }
    override val preview: String
        get() = body
    companion object {
        fun get (data: AlertData, template: AlertTemplate) = AlertSchema1(
            id = data.id,
            time = data.time,
            rawTime = data.rawTime,
            messageId = data.messageId,
            theme = template.data[THEME]?.asString ?: "",
            paragraphs = template.data.getAsJsonArray(PARAGRAPHS)
                ?.map { AlertHelpers.tryToChangeTemplates(it.asString, data.templateArgs) }
                ?: emptyList(),
            buttons = AlertHelpers.getButtons(template.data, data.templateArgs),
            isSuspicious = data.isMessageExternal(),
            hideLink = data.isFishingMessage()
        )
    }
}
