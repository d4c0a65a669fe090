/*
 * Predicate that ignores its argument and returns the captured model's isDeactivatedSkk flag.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.models.Messages

internal class DeactivatedSkkCheck(private val model: Messages) : Function1<Int?, Boolean> {
    override fun invoke(it: Int?) = model.isDeactivatedSkk
}
