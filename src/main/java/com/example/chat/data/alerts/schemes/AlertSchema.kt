/*
 * Declares the common shape of an alert message: its source message id, theme, buttons, link flags
 * and preview text.
 */
package com.example.chat.data.alerts.schemes

import com.example.chat.data.models.AlertTheme
import com.example.chat.data.models.Button
import com.example.chat.dialog.models.Message

interface AlertSchema: Message {
    val messageId: Int
    val themeEnum: AlertTheme?
    val buttons: List<Button>
    val isSuspicious: Boolean
    val hideLink: Boolean
    val preview: String?
}
