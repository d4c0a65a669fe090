/*
 * Type check usable as a predicate that keeps only AlertSchema items.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.alerts.schemes.AlertSchema

object AlertSchemaFilter : Function1<Any?, Boolean> {
    override fun invoke(item: Any?) = item is AlertSchema
}
