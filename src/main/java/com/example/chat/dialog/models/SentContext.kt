/*
 * Outgoing message with a context model that inherits SentMessage's status observables and send
 * timeout. temporaryId defaults to empty and requestId to zero.
 */
package com.example.chat.dialog.models

import androidx.databinding.ObservableBoolean
import com.example.chat.data.models.ContextModel

class SentContext(
    override var id: Int,
    override val time: String,
    override val rawTime: String,
    status: SentMessage.Status,
    override val contextModel: ContextModel,
    override val temporaryId: String = "",
    override val requestId: Int = 0,
    override val showBuyButton: ObservableBoolean = ObservableBoolean(false),
): SentMessage(status), MessageContext {
    override var loadedInfo: Boolean = false
}
