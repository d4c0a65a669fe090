/*
 * Predicate that ignores its argument and returns the captured model's isBannedSkk flag.
 */
package com.example.chat.dialog.presentation

import com.example.chat.data.models.Messages

internal class BannedSkkCheck(private val model: Messages) : Function1<Int?, Boolean> {
    override fun invoke(it: Int?) = model.isBannedSkk
}
