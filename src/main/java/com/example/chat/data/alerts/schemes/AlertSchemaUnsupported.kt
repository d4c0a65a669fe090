/*
 * Represents an alert with no usable template. get copies only the ids and times from AlertData.
 * The link flags start as false, there are no buttons, and the theme is NORMAL.
 */
package com.example.chat.data.alerts.schemes

import com.example.chat.data.models.AlertData
import com.example.chat.data.models.AlertTheme
import com.example.chat.data.models.Button

class AlertSchemaUnsupported(
    override val id: Int,
    override val time: String,
    override val rawTime: String,
    override val messageId: Int
): AlertSchema {
    override var isSuspicious: Boolean = false
        private set
    override var hideLink: Boolean = false
        private set
    override val buttons: List<Button> = emptyList()
    override val themeEnum: AlertTheme?
        get() = AlertTheme.NORMAL
    // Fixed emoji shown as the preview of an unsupported alert
    override val preview: String
        get() = String(Character.toChars(0x1F3D9))
    /**
     * Takes no template, so nothing in the template data affects this alert.
     */
    companion object {
        fun get (data: AlertData) =
            AlertSchemaUnsupported(
                data.id,
                data.time,
                data.rawTime,
                data.messageId
            )
    }
}
