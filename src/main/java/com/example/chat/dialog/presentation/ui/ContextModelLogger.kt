/*
 * Writes each received context model to the debug log under the CONTEXT_MODEL tag. The fragment is
 * held but not used.
 */
package com.example.chat.dialog.presentation.ui

import com.example.chat.data.models.ContextModel
import com.example.logger.Logger

internal class ContextModelLogger(private val fragment: DialogFragment) : (ContextModel?) -> Unit {

    override fun invoke(model: ContextModel?) {
        // A null model is logged as the text "null", since Kotlin's toString on a nullable
        // receiver does not throw.
        Logger.debug("CONTEXT_MODEL", model.toString())
    }

}
