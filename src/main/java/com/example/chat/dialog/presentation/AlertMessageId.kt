/*
 * Maps an alert schema to its message id, for use as a function value.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.alerts.schemes.AlertSchema

internal object AlertMessageId : Function1<AlertSchema, Int> {
    override fun invoke(it: AlertSchema) = it.messageId
}
