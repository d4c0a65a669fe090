/*
 * Adds a context model, buy-button visibility and load flag to messages.
 */
package com.example.chat.dialog.models

import androidx.databinding.ObservableBoolean
import com.example.chat.data.models.ContextModel

interface MessageContext {
    val contextModel: ContextModel
    val showBuyButton: ObservableBoolean
    var loadedInfo: Boolean
}
