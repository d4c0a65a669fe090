/*
 * Incoming message carrying a context model. It exposes an observable buy-button flag that starts
 * false, and a mutable loadedInfo flag that starts false.
 */
package com.example.chat.dialog.models

import androidx.databinding.ObservableBoolean
import com.example.chat.data.models.ContextModel

class ReceivedContext(
    override val id: Int,
    override val time: String,
    override val rawTime: String,
    override val contextModel: ContextModel,
    override val showBuyButton: ObservableBoolean = ObservableBoolean(false)
): ReceivedMessage, MessageContext {
    override var loadedInfo: Boolean = false
}
