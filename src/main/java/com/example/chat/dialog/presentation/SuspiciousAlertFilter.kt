/*
 * Predicate that keeps only alerts whose isSuspicious flag is set.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.alerts.schemes.AlertSchema

internal object SuspiciousAlertFilter : Function1<AlertSchema, Boolean> {
    override fun invoke(it: AlertSchema) = it.isSuspicious
}
