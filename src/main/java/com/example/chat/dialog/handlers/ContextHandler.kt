/*
 * Callbacks for a ContextModel item: a plain click and a buy click.
 */
package com.example.chat.dialog.handlers

import com.example.chat.data.models.ContextModel

interface ContextHandler {
    fun onContextClicked(contextModel: ContextModel)
    fun onBuyClicked(contextModel: ContextModel)
}
